// Stand-in for EventBus 3.1 (ThreadMode): the members this app calls, written from its callers.
package org.greenrobot.eventbus;

/** Where a subscriber method runs. */
public enum ThreadMode {
    /** On the posting thread. */
    POSTING,
    /** On the main thread: at once when posted from it, else queued to it. */
    MAIN
}
