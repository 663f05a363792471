// Stand-in for ZTextView, obfuscated scroll controller (c_2): the type this app keeps, written from its callers.
package cc.ibooker.ztextviewlib;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Shows the texts one after another in an AutoVerticalScrollTextView, a new one every interval. */
public class c_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AutoVerticalScrollTextView view;
    private final List<CharSequence> texts = new ArrayList<>();
    private final long intervalMillis;
    private int index;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!texts.isEmpty()) {
                view.setText(texts.get(index++ % texts.size()));
                handler.postDelayed(this, intervalMillis);
            }
        }
    };

    public c_2(AutoVerticalScrollTextView view, List<? extends CharSequence> texts, long intervalMillis) {
        this.view = view;
        this.texts.addAll(texts);
        this.intervalMillis = intervalMillis;
    }

    /** start */
    public void a() {
        handler.removeCallbacks(next);
        next.run();
    }

    /** stop */
    public void b() {
        handler.removeCallbacks(next);
    }
}
