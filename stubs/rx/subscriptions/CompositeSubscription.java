// Stand-in for RxJava 1.3 (subscriptions.CompositeSubscription): the members this app calls, written from its callers.
package rx.subscriptions;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import rx.Subscription;

/** A group of subscriptions that are unsubscribed together. */
public class CompositeSubscription implements Subscription {

    private final Set<Subscription> subscriptions = new LinkedHashSet<>();
    private boolean unsubscribed;

    /** Adds the subscription; once this group is unsubscribed, an added one is unsubscribed at once. */
    public void add(Subscription subscription) {
        if (subscription == null) {
            return;
        }
        synchronized (this) {
            if (!unsubscribed) {
                subscriptions.add(subscription);
                return;
            }
        }
        subscription.unsubscribe();
    }

    /** Removes the subscription and unsubscribes it. */
    public void remove(Subscription subscription) {
        if (subscription == null) {
            return;
        }
        boolean removed;
        synchronized (this) {
            removed = subscriptions.remove(subscription);
        }
        if (removed) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void unsubscribe() {
        List<Subscription> toStop;
        synchronized (this) {
            if (unsubscribed) {
                return;
            }
            unsubscribed = true;
            toStop = new ArrayList<>(subscriptions);
            subscriptions.clear();
        }
        for (Subscription subscription : toStop) {
            subscription.unsubscribe();
        }
    }

    @Override
    public synchronized boolean isUnsubscribed() {
        return unsubscribed;
    }
}
