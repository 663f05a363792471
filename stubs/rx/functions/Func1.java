// Stand-in for RxJava 1.3 (functions.Func1): the members this app calls, written from its callers.
package rx.functions;

/** A function of one value. */
public interface Func1<T, R> {

    R call(T t);
}
