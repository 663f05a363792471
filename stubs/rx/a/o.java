// Stand-in for RxJava 1.3 (functions.Func1, obfuscated as a.o): the members this app calls, written from its callers.
package rx.a;

import rx.functions.Func1;

/** The obfuscated name of Func1. */
public interface o<T, R> extends Func1<T, R> {
}
