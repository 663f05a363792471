// Stand-in for RxJava 1.3 (schedulers.Schedulers): the members this app calls, written from its callers.
package rx.schedulers;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.Subscription;

/** Background schedulers, each one daemon thread, so the actions given to one run in order. */
public class Schedulers {

    private static final Scheduler COMPUTATION = new ExecutorScheduler("rx-computation");
    private static final Scheduler IO = new ExecutorScheduler("rx-io");

    private Schedulers() {
    }

    /** Computation: timers tick here unless they are observed on another scheduler. */
    public static Scheduler computation() {
        return COMPUTATION;
    }

    /** IO. */
    public static Scheduler io() {
        return IO;
    }

    private static final class ExecutorScheduler extends Scheduler {
        private final ScheduledExecutorService executor;

        ExecutorScheduler(String name) {
            executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, name);
                thread.setDaemon(true);
                return thread;
            });
        }

        @Override
        protected Subscription schedule(Runnable action, long delay, TimeUnit unit) {
            ScheduledFuture<?> future = executor.schedule(action, delay, unit);
            return subscription(() -> future.cancel(false));
        }
    }
}
