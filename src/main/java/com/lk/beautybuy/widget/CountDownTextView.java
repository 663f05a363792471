/*
 * Text view that counts down. startCountDown converts the time to milliseconds, can save the end
 * time, and calls run, which starts a Ticker that rewrites the text once a second through
 * showTimeLeft. On the last tick, finishCountDown restores normalText, re-enables the view and
 * calls the finish listener. The saved end time is keyed by view id: onAttachedToWindow resumes
 * from it, and onDetachedFromWindow stops the timer and resets the text. Setters return this for
 * chaining, and some have a second name that calls the first.
 */
package com.lk.beautybuy.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * 倒计时按钮（如发送验证码）：startCountDown 后每秒显示 前缀+剩余时间+后缀，结束后恢复 normalText。
 * With keepCountDownOnClose the end time is stored, so a screen opened again resumes the count.
 */
public class CountDownTextView extends AppCompatTextView {

    public interface CountDownStartListener {
        void onStart();
    }

    public interface CountDownFinishListener {
        void onFinish();
    }

    /**
     * One preferences file is shared by every instance; keys from prefsKey keep the views apart.
     */
    private static final String PREFS = "count_down_text_view";

    private String normalText = "";
    private String countDownPrefix = "";
    private String countDownSuffix = "";
    private boolean keepCountDownOnClose;
    private boolean clickableDuringCountDown = true;
    private boolean formatTime;
    private TimeUnit timeUnit = TimeUnit.SECONDS;
    private CountDownStartListener startListener;
    private CountDownFinishListener finishListener;
    private CountDownTimer timer;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView setNormalText(String normalText) {
        this.normalText = normalText;
        // Text is replaced only when no count is running, so the countdown display is not
        // overwritten.
        if (timer == null) {
            setText(normalText);
        }
        return this;
    }

    public CountDownTextView setCountDownText(String prefix, String suffix) {
        this.countDownPrefix = prefix;
        this.countDownSuffix = suffix;
        return this;
    }

    public CountDownTextView setKeepCountDownOnClose(boolean keep) {
        this.keepCountDownOnClose = keep;
        return this;
    }

    public CountDownTextView setCloseKeepCountDown(boolean keep) {
        return setKeepCountDownOnClose(keep);
    }

    public CountDownTextView setClickableDuringCountDown(boolean clickable) {
        this.clickableDuringCountDown = clickable;
        return this;
    }

    public CountDownTextView setCountDownClickable(boolean clickable) {
        return setClickableDuringCountDown(clickable);
    }

    /**
     * true shows the time left as mm:ss (hh:mm:ss from an hour up); false as a number of
     * timeUnits, e.g. "59".
     */
    public CountDownTextView setFormatTime(boolean formatTime) {
        this.formatTime = formatTime;
        return this;
    }

    public CountDownTextView setShowFormatTime(boolean formatTime) {
        return setFormatTime(formatTime);
    }

    public CountDownTextView setTimeUnit(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
        return this;
    }

    public CountDownTextView setOnCountDownStartListener(CountDownStartListener listener) {
        this.startListener = listener;
        return this;
    }

    public CountDownTextView setOnCountDownFinishListener(CountDownFinishListener listener) {
        this.finishListener = listener;
        return this;
    }

    /**
     * Counts down time, given in the timeUnit (seconds by default).
     */
    public void startCountDown(long time) {
        // E.g. 60 with the default seconds gives 60000 ms.
        long millis = timeUnit.toMillis(time);
        if (keepCountDownOnClose) {
            // The end is stored as an absolute clock time, so a later attach can subtract the
            // current time to get what is left.
            prefs().edit().putLong(prefsKey(), System.currentTimeMillis() + millis).apply();
        }
        if (startListener != null) {
            startListener.onStart();
        }
        run(millis);
    }

    private void run(long millis) {
        // Cancelling first keeps two timers from writing to the text at once when a count is
        // restarted.
        cancelTimer();
        // With clickableDuringCountDown false, the view stays disabled until finishCountDown or
        // detach.
        setClickable(clickableDuringCountDown);
        setEnabled(clickableDuringCountDown);
        timer = new Ticker(millis);
        showTimeLeft(millis);
        timer.start();
    }

    void showTimeLeft(long millisLeft) {
        setText(countDownPrefix + formatTimeLeft(millisLeft) + countDownSuffix);
    }

    void finishCountDown() {
        timer = null;
        // The stored end is removed when a count finishes, so a finished count is never resumed.
        prefs().edit().remove(prefsKey()).apply();
        setClickable(true);
        setEnabled(true);
        setText(normalText);
        if (finishListener != null) {
            finishListener.onFinish();
        }
    }

    private String formatTimeLeft(long millisLeft) {
        if (!formatTime) {
            long unit = timeUnit.toMillis(1);
            // Rounds up, e.g. 59400 ms in seconds gives (59400 + 999) / 1000 = 60, so the full
            // count shows at the first tick and 1 shows for the final second.
            return String.valueOf((millisLeft + unit - 1) / unit);
        }
        long seconds = (millisLeft + 999) / 1000;
        // E.g. 3725 s gives 01:02:05; 125 s gives 02:05.
        if (seconds >= 3600) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A timer already running is not restarted. With no stored end, 0 minus the current time
        // is negative and nothing runs.
        if (keepCountDownOnClose && timer == null) {
            long left = prefs().getLong(prefsKey(), 0) - System.currentTimeMillis();
            if (left > 0) {
                run(left);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A running count is stopped and the view reset, so the view is not left disabled or
        // showing a stale time.
        if (timer != null) {
            cancelTimer();
            setClickable(true);
            setEnabled(true);
            setText(normalText);
        }
        // Without keepCountDownOnClose the stored end is dropped; with it, the key survives for
        // onAttachedToWindow.
        if (!keepCountDownOnClose) {
            prefs().edit().remove(prefsKey()).apply();
        }
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private String prefsKey() {
        // Views with no id all get View.NO_ID here, so they share the key "end_-1".
        return "end_" + getId();
    }

    class Ticker extends CountDownTimer {
        Ticker(long millis) {
            // Ticks every 1000 ms, whatever timeUnit is.
            super(millis, 1000);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            showTimeLeft(millisUntilFinished);
        }

        @Override
        public void onFinish() {
            finishCountDown();
        }
    }
}
