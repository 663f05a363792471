// Stand-in for RxJava 1.3 (Subscription): the members this app calls, written from its callers.
package rx;

/** A running subscription; unsubscribe stops it. */
public interface Subscription {

    void unsubscribe();

    boolean isUnsubscribed();
}
