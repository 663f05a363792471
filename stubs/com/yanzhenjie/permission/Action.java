// Stand-in for AndPermission 2.0 (Action): the members this app calls, written from its callers.
package com.yanzhenjie.permission;

/** A callback with the permissions it concerns. */
public interface Action<T> {

    void onAction(T data);
}
