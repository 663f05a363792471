// Stand-in for RxJava 1.3 (schedulers.Schedulers, obfuscated as d.a): the members this app calls, written from its callers.
package rx.d;

import rx.schedulers.Schedulers;

/** The obfuscated name of Schedulers: a_2.b() and a_2.c() are Schedulers.b() and Schedulers.c(). */
public final class a_2 extends Schedulers {

    private a_2() {
    }
}
