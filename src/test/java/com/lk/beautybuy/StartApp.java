/*
 * Starts the local backend, then opens the launcher activity and follows the chain of activities
 * each screen starts. Every screen is settled and its visible texts are printed before the next
 * started intent is taken. The loop runs at most five rounds, so at most five screens are printed
 * and at most six are opened. The last opened activity is the one drawn to the PNG, printed or
 * not.
 */
package com.lk.beautybuy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import shopbackend.BackendServer;

/**
 * The app's start command (see README): runs the app under Robolectric from the manifest's launcher, with the
 * backend stand-in on this machine, follows the screens it opens (tapping through the intro on a first run),
 * prints each one (activity and visible texts) and writes a PNG of the last to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer.start();
        // The launch intent names the manifest's launcher activity as an explicit component, and
        // open loads that class by name.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = open(launch);
        for (int i = 0; i < 5; i++) {
            settle();
            print(activity);
            // The welcome screen is matched by its simple class name. Any other screen is expected
            // to start its successor by itself.
            if (activity.getClass().getSimpleName().equals("WelcomeActivity")) {
                // The intro's third page leads on.
                android.support.v4.view.ViewPager pager = activity.findViewById(R.id.viewPager);
                // Passing false jumps without animation. The settle that follows gives the pager
                // time to create the page's view.
                pager.setCurrentItem(2, false);
                settle();
                // The click goes to the pager's last child, which is taken to be the third page's
                // view.
                pager.getChildAt(pager.getChildCount() - 1).performClick();
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            // A null intent, or an implicit one without a component, ends the walk because open
            // needs a class name.
            if (next == null || next.getComponent() == null) {
                break;
            }
            activity = open(next);
        }
        shot(activity, new File("target/start.png"));
    }

    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        // setup() runs create, start, resume and make-visible, so the views are attached and can
        // be drawn later.
        return controller.setup().get();
    }

    /** Lets timers fire and the backend's answers arrive. */
    static void settle() throws InterruptedException {
        // 60 rounds advance the main looper by 100 ms each, about 6 s of simulated time, while
        // sleeping 1.2 s of real time in total so background responses can arrive.
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("screen: " + activity.getClass().getName());
        System.out.println("texts: " + texts);
    }

    static void collect(View view, List<String> texts) {
        // isShown is false under any invisible ancestor, so whole hidden subtrees are skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    static void shot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // This relies on the decor view having been laid out. A zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The PNG format is lossless and ignores the quality argument.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file.getAbsolutePath());
    }
}
