// Stand-in for RxJava 1.3 (Observer): the members this app calls, written from its callers.
package rx;

/** Receives items, then at most one of onCompleted or onError. */
public interface Observer<T> {

    void onCompleted();

    void onError(Throwable e);

    void onNext(T t);
}
