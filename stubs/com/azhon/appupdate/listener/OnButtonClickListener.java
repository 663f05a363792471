// Stand-in for AppUpdate 2.x (OnButtonClickListener): the member this app implements, written from its callers.
package com.azhon.appupdate.listener;

/** a(id) is onButtonClick: 0 for the update button, 1 for cancel. */
public interface OnButtonClickListener {
    void a(int id);
}
