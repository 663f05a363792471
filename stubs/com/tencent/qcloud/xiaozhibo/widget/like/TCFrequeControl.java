// Stand-in for the xiaozhibo demo module's TCFrequeControl: allows at most N triggers per time window, written from its callers.
package com.tencent.qcloud.xiaozhibo.widget.like;

import android.os.SystemClock;

import java.util.ArrayDeque;

public class TCFrequeControl {

    private final ArrayDeque<Long> triggerTimes = new ArrayDeque<>();
    private int counts = 1;
    private long windowMillis = 1000;

    /** At most {@code counts} triggers within any {@code seconds} seconds. */
    public void init(int counts, int seconds) {
        this.counts = counts;
        this.windowMillis = seconds * 1000L;
        triggerTimes.clear();
    }

    public boolean canTrigger() {
        long now = SystemClock.elapsedRealtime();
        while (!triggerTimes.isEmpty() && now - triggerTimes.peekFirst() >= windowMillis) {
            triggerTimes.pollFirst();
        }
        if (triggerTimes.size() >= counts) {
            return false;
        }
        triggerTimes.addLast(now);
        return true;
    }
}
