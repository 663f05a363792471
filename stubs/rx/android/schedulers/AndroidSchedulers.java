// Stand-in for RxAndroid 1.2 (schedulers.AndroidSchedulers): the members this app calls, written from its callers.
package rx.android.schedulers;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.Subscription;

/**
 * The main-thread scheduler: actions go to the main Looper with Handler.postDelayed, so under
 * Robolectric the main looper's clock drives them.
 */
public class AndroidSchedulers {

    private static final Scheduler MAIN_THREAD = new Scheduler() {
        @Override
        protected Subscription schedule(Runnable action, long delay, TimeUnit unit) {
            Handler handler = new Handler(Looper.getMainLooper());
            Runnable task = action::run;
            handler.postDelayed(task, unit.toMillis(delay));
            return subscription(() -> handler.removeCallbacks(task));
        }
    };

    private AndroidSchedulers() {
    }

    public static Scheduler mainThread() {
        return MAIN_THREAD;
    }
}
