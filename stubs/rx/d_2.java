// Stand-in for RxJava 1.3 (Observable, obfuscated as d): the members this app calls, written from its callers.
package rx;

/** The obfuscated name of Observable: its statics are Observable's timer and interval, plus just. */
public final class d_2<T> extends Observable<T> {

    private d_2() {
        super(null);
    }

    /** just: emits the value, then completes. */
    public static <T> Observable<T> a(T value) {
        return new Observable<T>((subscriber, timeScheduler) -> {
            subscriber.onNext(value);
            subscriber.onCompleted();
        });
    }
}
