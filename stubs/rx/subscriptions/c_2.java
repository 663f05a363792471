// Stand-in for RxJava 1.3 (subscriptions.CompositeSubscription, obfuscated as subscriptions.c): the members this app calls, written from its callers.
package rx.subscriptions;

/** The obfuscated name of CompositeSubscription. */
public class c_2 extends CompositeSubscription {
}
