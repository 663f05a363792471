// Stand-in for RxJava 1.3 (Subscription, obfuscated as j): the members this app calls, written from its callers.
package rx;

/** The obfuscated name of Subscription; Observable's subscribe methods return it. */
public interface j extends Subscription {
}
