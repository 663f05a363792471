// Stand-in for RxJava 1.3 (Scheduler): the members this app calls, written from its callers.
package rx;

import java.util.concurrent.TimeUnit;

/** Runs actions later, on the thread(s) it stands for. */
public abstract class Scheduler {

    /** Runs the action after the delay; unsubscribing the result cancels it if it has not run. */
    protected abstract Subscription schedule(Runnable action, long delay, TimeUnit unit);

    /** A Subscription that runs onUnsubscribe once, on the first unsubscribe. */
    protected static Subscription subscription(Runnable onUnsubscribe) {
        return new Subscription() {
            private boolean unsubscribed;

            @Override
            public synchronized void unsubscribe() {
                if (!unsubscribed) {
                    unsubscribed = true;
                    onUnsubscribe.run();
                }
            }

            @Override
            public synchronized boolean isUnsubscribed() {
                return unsubscribed;
            }
        };
    }

    /** Runs the action after initialDelay, then every period after each run, until unsubscribed. */
    final Subscription schedulePeriodically(Runnable action, long initialDelay, long period, TimeUnit unit) {
        Periodic periodic = new Periodic(action, period, unit);
        periodic.next(initialDelay);
        return periodic;
    }

    private final class Periodic implements Subscription {
        private final Runnable action;
        private final long period;
        private final TimeUnit unit;
        private Subscription current;
        private boolean unsubscribed;

        Periodic(Runnable action, long period, TimeUnit unit) {
            this.action = action;
            this.period = period;
            this.unit = unit;
        }

        synchronized void next(long delay) {
            if (!unsubscribed) {
                current = schedule(this::tick, delay, unit);
            }
        }

        private void tick() {
            if (!isUnsubscribed()) {
                action.run();
                next(period);
            }
        }

        @Override
        public synchronized void unsubscribe() {
            unsubscribed = true;
            if (current != null) {
                current.unsubscribe();
            }
        }

        @Override
        public synchronized boolean isUnsubscribed() {
            return unsubscribed;
        }
    }
}
