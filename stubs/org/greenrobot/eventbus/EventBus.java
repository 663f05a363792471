// Stand-in for EventBus 3.1 (EventBus): the members this app calls, written from its callers.
package org.greenrobot.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Publish/subscribe by event type. register finds the @Subscribe methods of the object and its
 * superclasses; post hands the event to every registered method whose parameter type accepts it,
 * in registration order, on the thread its ThreadMode names.
 */
public class EventBus {

    private static EventBus defaultInstance;

    private final List<Subscription> subscriptions = new ArrayList<>();

    public static synchronized EventBus getDefault() {
        if (defaultInstance == null) {
            defaultInstance = new EventBus();
        }
        return defaultInstance;
    }

    public void register(Object subscriber) {
        List<Subscription> found = new ArrayList<>();
        for (Class<?> type = subscriber.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            if (type.getName().startsWith("android.") || type.getName().startsWith("java.")) {
                break;
            }
            for (Method method : type.getDeclaredMethods()) {
                Subscribe subscribe = method.getAnnotation(Subscribe.class);
                if (subscribe == null || method.getParameterTypes().length != 1
                        || !Modifier.isPublic(method.getModifiers()) || Modifier.isStatic(method.getModifiers())
                        || overridden(found, method)) {
                    continue;
                }
                found.add(new Subscription(subscriber, method, subscribe.threadMode()));
            }
        }
        synchronized (this) {
            if (registered(subscriber)) {
                // EventBus throws EventBusException here, not IllegalStateException; and where an
                // object has no usable @Subscribe method, EventBus throws, while this stub
                // registers nothing and says nothing.
                throw new IllegalStateException("Subscriber " + subscriber.getClass() + " is already registered");
            }
            subscriptions.addAll(found);
        }
    }

    public synchronized void unregister(Object subscriber) {
        for (int i = subscriptions.size() - 1; i >= 0; i--) {
            Subscription subscription = subscriptions.get(i);
            if (subscription.subscriber == subscriber) {
                subscription.active = false;
                subscriptions.remove(i);
            }
        }
    }

    private boolean registered(Object subscriber) {
        for (Subscription subscription : subscriptions) {
            if (subscription.subscriber == subscriber) {
                return true;
            }
        }
        return false;
    }

    public void post(Object event) {
        List<Subscription> targets = new ArrayList<>();
        synchronized (this) {
            for (Subscription subscription : subscriptions) {
                if (subscription.method.getParameterTypes()[0].isInstance(event)) {
                    targets.add(subscription);
                }
            }
        }
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        // Unlike EventBus, a post made inside a subscriber on the same thread is delivered at once
        // instead of queued behind the current event, and no NoSubscriberEvent is posted when
        // nothing matches.
        for (Subscription subscription : targets) {
            if (subscription.threadMode == ThreadMode.MAIN && !onMain) {
                new Handler(Looper.getMainLooper()).post(() -> subscription.deliver(event));
            } else {
                subscription.deliver(event);
            }
        }
    }

    /** A subclass method with the same name and parameter hides the superclass one. */
    private static boolean overridden(List<Subscription> found, Method method) {
        for (Subscription subscription : found) {
            if (subscription.method.getName().equals(method.getName())
                    && subscription.method.getParameterTypes()[0] == method.getParameterTypes()[0]) {
                return true;
            }
        }
        return false;
    }

    private static final class Subscription {
        final Object subscriber;
        final Method method;
        final ThreadMode threadMode;
        volatile boolean active = true;

        Subscription(Object subscriber, Method method, ThreadMode threadMode) {
            this.subscriber = subscriber;
            this.method = method;
            this.threadMode = threadMode;
        }

        /** Calls the method unless it was unregistered meanwhile; its exceptions are rethrown. */
        void deliver(Object event) {
            if (!active) {
                return;
            }
            try {
                method.invoke(subscriber, event);
            } catch (IllegalAccessException ex) {
                throw new IllegalStateException(ex);
            } catch (InvocationTargetException ex) {
                // EventBus by default logs a subscriber's exception and posts
                // SubscriberExceptionEvent; this stub rethrows it to the poster, or on the main
                // thread for queued deliveries.
                Throwable cause = ex.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            }
        }
    }
}
