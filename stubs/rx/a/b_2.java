// Stand-in for RxJava 1.3 (functions.Action1, obfuscated as a.b): the members this app calls, written from its callers.
package rx.a;

import rx.functions.Action1;

/** The obfuscated name of Action1. */
public interface b_2<T> extends Action1<T> {
}
