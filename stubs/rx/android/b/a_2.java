// Stand-in for RxAndroid 1.2 (schedulers.AndroidSchedulers, obfuscated as b.a): the members this app calls, written from its callers.
package rx.android.b;

import rx.android.schedulers.AndroidSchedulers;

/** The obfuscated name of AndroidSchedulers: a_2.a() is the main-thread scheduler. */
public final class a_2 extends AndroidSchedulers {

    private a_2() {
    }
}
