// Stand-in for RxJava 1.3 (Observable): the members this app calls, written from its callers.
package rx;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * A cold stream: each subscribe runs the source anew. The sources here are timer, interval
 * and just; the operators are take, map, subscribeOn and observeOn.
 *
 * Timers tick on the scheduler that observes them (observeOn's), else on subscribeOn's, else on
 * Schedulers.computation(). So a timer observed on AndroidSchedulers is a Handler.postDelayed on the main
 * looper, which Robolectric's clock drives.
 */
public class Observable<T> {

    /** Starts the source for one subscriber; timers it starts tick on timeScheduler if not null. */
    interface OnSubscribe<T> {
        void call(Subscriber<? super T> subscriber, Scheduler timeScheduler);
    }

    final OnSubscribe<T> onSubscribe;

    Observable(OnSubscribe<T> onSubscribe) {
        this.onSubscribe = onSubscribe;
    }

    /** Emits the value, then completes. */
    public static <T> Observable<T> just(T value) {
        return new Observable<T>((subscriber, timeScheduler) -> {
            subscriber.onNext(value);
            subscriber.onCompleted();
        });
    }

    /** Emits 0 after the delay, then completes. */
    public static Observable<Long> timer(long delay, TimeUnit unit) {
        return new Observable<>((subscriber, timeScheduler) ->
                subscriber.add(orDefault(timeScheduler).schedule(() -> {
                    subscriber.onNext(0L);
                    subscriber.onCompleted();
                }, delay, unit)));
    }

    /** Emits 0, 1, 2, ... first after initialDelay, then every period; never completes. */
    public static Observable<Long> interval(long initialDelay, long period, TimeUnit unit) {
        return new Observable<>((subscriber, timeScheduler) -> {
            long[] next = {0};
            subscriber.add(orDefault(timeScheduler).schedulePeriodically(
                    () -> subscriber.onNext(next[0]++), initialDelay, period, unit));
        });
    }

    /** The first count items, then completes and stops the source. */
    public final Observable<T> take(int count) {
        return new Observable<>((child, timeScheduler) -> {
            if (count <= 0) {
                child.onCompleted();
                return;
            }
            Subscriber<T> parent = new Subscriber<T>() {
                private int taken;

                @Override
                public void onNext(T t) {
                    if (taken < count) {
                        taken++;
                        child.onNext(t);
                        if (taken == count) {
                            unsubscribe();
                            child.onCompleted();
                        }
                    }
                }

                @Override
                public void onCompleted() {
                    child.onCompleted();
                }

                @Override
                public void onError(Throwable e) {
                    child.onError(e);
                }
            };
            child.add(parent);
            onSubscribe.call(parent, timeScheduler);
        });
    }

    /** Each item through the function; a throwing function ends the stream with onError. */
    public final <R> Observable<R> map(Func1<? super T, ? extends R> func) {
        return new Observable<>((child, timeScheduler) -> {
            Subscriber<T> parent = new Subscriber<T>() {
                @Override
                public void onNext(T t) {
                    R mapped;
                    try {
                        mapped = func.call(t);
                    } catch (RuntimeException e) {
                        unsubscribe();
                        child.onError(e);
                        return;
                    }
                    child.onNext(mapped);
                }

                @Override
                public void onCompleted() {
                    child.onCompleted();
                }

                @Override
                public void onError(Throwable e) {
                    child.onError(e);
                }
            };
            child.add(parent);
            onSubscribe.call(parent, timeScheduler);
        });
    }

    /**
     * The sources here do no work when subscribed (a timer only schedules, just's value
     * is already made), so the subscription runs in place; the scheduler is where timers tick when
     * nothing observes them elsewhere.
     */
    public final Observable<T> subscribeOn(Scheduler scheduler) {
        return new Observable<>((child, timeScheduler) ->
                onSubscribe.call(child, timeScheduler != null ? timeScheduler : scheduler));
    }

    /** Items and the end are handed to the child on the scheduler, in order. */
    public final Observable<T> observeOn(Scheduler scheduler) {
        return new Observable<>((child, timeScheduler) -> {
            Subscriber<T> parent = new Subscriber<T>() {
                @Override
                public void onNext(T t) {
                    deliver(() -> child.onNext(t));
                }

                @Override
                public void onCompleted() {
                    deliver(child::onCompleted);
                }

                @Override
                public void onError(Throwable e) {
                    deliver(() -> child.onError(e));
                }

                private void deliver(Runnable action) {
                    scheduler.schedule(() -> {
                        if (!child.isUnsubscribed()) {
                            action.run();
                        }
                    }, 0, TimeUnit.MILLISECONDS);
                }
            };
            child.add(parent);
            onSubscribe.call(parent, scheduler);
        });
    }

    /** Returns the observer itself when it is a Subscriber. */
    public final Subscription subscribe(Observer<? super T> observer) {
        SafeSubscriber<T> safe = new SafeSubscriber<>(observer);
        if (observer instanceof Subscriber) {
            Subscriber<?> subscriber = (Subscriber<?>) observer;
            subscriber.add(safe);
            safe.add(subscriber);
            onSubscribe.call(safe, null);
            return subscriber;
        }
        onSubscribe.call(safe, null);
        return safe;
    }

    /** With an onNext action; an error is thrown on the thread that delivers it. */
    public final Subscription subscribe(Action1<? super T> onNext) {
        return subscribe(new Observer<T>() {
            @Override
            public void onNext(T t) {
                onNext.call(t);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                throw new IllegalStateException("Error with no onError handler", e);
            }
        });
    }

    private static Scheduler orDefault(Scheduler scheduler) {
        return scheduler != null ? scheduler : Schedulers.computation();
    }

    /**
     * The end of every chain: passes nothing after the end or after unsubscribe, unsubscribes after
     * the end, and turns an exception thrown by onNext into onError.
     */
    private static final class SafeSubscriber<T> extends Subscriber<T> {
        private final Observer<? super T> actual;
        private boolean done;

        SafeSubscriber(Observer<? super T> actual) {
            this.actual = actual;
        }

        @Override
        public void onNext(T t) {
            if (done || isUnsubscribed()) {
                return;
            }
            try {
                actual.onNext(t);
            } catch (RuntimeException e) {
                onError(e);
            }
        }

        @Override
        public void onCompleted() {
            if (done || isUnsubscribed()) {
                return;
            }
            done = true;
            try {
                actual.onCompleted();
            } finally {
                unsubscribe();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (done || isUnsubscribed()) {
                return;
            }
            done = true;
            try {
                actual.onError(e);
            } finally {
                unsubscribe();
            }
        }
    }
}
