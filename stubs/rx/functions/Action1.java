// Stand-in for RxJava 1.3 (functions.Action1): the members this app calls, written from its callers.
package rx.functions;

/** An action on one value. */
public interface Action1<T> {

    void call(T t);
}
