// Stand-in for EventBus 3.1 (EventBus, obfuscated as e): the members this app calls, written from its callers.
package org.greenrobot.eventbus;

/** The obfuscated name of EventBus: e.a() is the default bus, and its a/b/c are post/register/unregister. */
public final class e {

    private e() {
    }

    public static EventBus a() {
        return EventBus.getDefault();
    }
}
