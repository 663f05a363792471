// Stand-in for CountdownView 2.1.6 (CountdownView): the member this app calls, written from its callers.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/** Shows the time left as HH:mm:ss (days as "Nd HH:mm:ss") and counts it down once a second while attached. */
public class CountdownView extends TextView {
    private long endTime;
    private boolean running;
    private final Runnable tick = this::tick;

    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        show(0);
    }

    /** start: counts down from millis. */
    public void a(long millis) {
        removeCallbacks(tick);
        endTime = SystemClock.elapsedRealtime() + Math.max(0, millis);
        running = millis > 0;
        tick();
    }

    public long getRemainTime() {
        return Math.max(0, endTime - SystemClock.elapsedRealtime());
    }

    private void tick() {
        long remain = getRemainTime();
        show(remain);
        if (remain <= 0) {
            running = false;
            return;
        }
        postDelayed(tick, remain % 1000 == 0 ? 1000 : remain % 1000);
    }

    private void show(long millis) {
        long seconds = (millis + 999) / 1000;
        long days = seconds / 86400;
        String time = String.format(Locale.US, "%02d:%02d:%02d", (seconds / 3600) % 24, (seconds / 60) % 60, seconds % 60);
        setText(days > 0 ? days + "d " + time : time);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (running) {
            removeCallbacks(tick);
            tick();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
