// Stand-in for RxJava 1.3 (Subscriber): the members this app calls, written from its callers.
package rx;

import java.util.ArrayList;
import java.util.List;

/** An Observer that is also its own Subscription: unsubscribing it stops what feeds it. */
public abstract class Subscriber<T> implements Observer<T>, Subscription {

    private final List<Subscription> resources = new ArrayList<>();
    private boolean unsubscribed;

    /** Ties the resource to this subscriber: it is unsubscribed together with it (at once if already). */
    final void add(Subscription resource) {
        synchronized (this) {
            if (!unsubscribed) {
                resources.add(resource);
                return;
            }
        }
        resource.unsubscribe();
    }

    @Override
    public final void unsubscribe() {
        List<Subscription> toStop;
        synchronized (this) {
            if (unsubscribed) {
                return;
            }
            unsubscribed = true;
            toStop = new ArrayList<>(resources);
            resources.clear();
        }
        for (Subscription resource : toStop) {
            resource.unsubscribe();
        }
    }

    @Override
    public final synchronized boolean isUnsubscribed() {
        return unsubscribed;
    }
}
