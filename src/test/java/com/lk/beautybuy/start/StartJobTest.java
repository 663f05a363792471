/*
 * Drives the app's start flow under Robolectric against BackendServer: the splash routing to the
 * intro or main screen, the stored ad, the main screen's shop and mine tabs and privacy tip, the
 * update prompt, and the double-back exit. afterSplash builds the splash screen, advances the main
 * looper past its delay and returns the intent it started, so each test asserts on where the app
 * goes next. settle alternates looper idling with real sleeps so backend answers from other
 * threads can post back and run. findVisible and findDialog search the main activity's fragment
 * manager for the shown content fragment or a dialog fragment of a type.
 */
package com.lk.beautybuy.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;

import com.blankj.utilcode.util.A;
import com.blankj.utilcode.util.z;
import com.lk.beautybuy.R;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.ui.activity.ADActivity;
import com.lk.beautybuy.ui.activity.MainActivity;
import com.lk.beautybuy.ui.activity.SplashActivity;
import com.lk.beautybuy.ui.activity.WelcomeActivity;
import com.lk.beautybuy.ui.activity.login.LoginActivity;
import com.lk.beautybuy.ui.dialog.UpdataDialogV2;
import com.lk.beautybuy.ui.dialog.WarmTipDialog;
import com.lk.beautybuy.ui.fragment.home.ShopFragment;
import com.lk.beautybuy.ui.fragment.my.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import shopbackend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    @Before
    public void backend() {
        // Resetting right after start keeps changes a test makes, such as the config property
        // added in aNewerVersionInTheConfigPromptsAnUpdate, out of the tests after it.
        BackendServer.start();
        BackendServer.reset();
    }

    /**
     * Forty rounds give 40 × 100 ms = 4 s of looper time and at least 40 × 15 ms = 600 ms of real
     * time, so callbacks posted from network threads both arrive and get run.
     */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(15);
        }
    }

    static Intent afterSplash() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The 1100 ms of looper time must cover the splash screen's delay before it routes on; if
        // it doesn't, the isFinishing check below fails.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        // getNextStartedActivity removes the intent it returns, so each call to afterSplash sees
        // only its own splash screen's route.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsTheIntroWhoseLastPageOpensMain() throws Exception {
        Intent next = afterSplash();
        // With no isFirstIn value set in this test, the splash routes to the intro rather than to
        // main.
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
        ViewPager pager = welcome.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        // Page index 2 is the last of the three pages; false jumps there without animation, and
        // the looper idle below lets the pager attach it.
        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        pager.getChildAt(pager.getChildCount() - 1).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertFalse(z.a("isFirstIn", true));
    }

    @Test
    public void laterRunsOpenMainThenTheStoredAd() throws Exception {
        // Setting isFirstIn to false before the splash is what sends it to main instead of the
        // intro, as the next assertion checks.
        A.a().b("isFirstIn", false);
        assertEquals(MainActivity.class.getName(), afterSplash().getComponent().getClassName());
        // The main screen fetches the ad and keeps it for the next start.
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        assertEquals("goods.detail?id=1", z.a("key_ad_link"));
        // A second splash run, now with the ad link kept by the main screen, routes to ADActivity
        // instead of main.
        assertEquals(ADActivity.class.getName(), afterSplash().getComponent().getClassName());
    }

    @Test
    public void mainShowsTheShopTabAndGatesTheMineTabBehindLogin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.content);
        assertTrue(shown instanceof ShopFragment);
        // The privacy tip shows on the first display until it is agreed to.
        WarmTipDialog tip = findDialog(main, WarmTipDialog.class);
        assertNotNull(tip);
        // Declining closes the tip without storing the agreement; the button is shown with a size.
        android.view.View decline = tip.getView().findViewById(R.id.qrb_unagree);
        // performClick alone would fire on a hidden or zero-size view, so visibility and a
        // positive width and height are checked to prove a user could see and tap the button.
        assertTrue(decline.isShown() && decline.getWidth() > 0 && decline.getHeight() > 0);
        decline.performClick();
        // Idling lets the dismissal run, so the dialog fragment is gone before findDialog looks
        // for it again.
        ShadowLooper.idleMainLooper();
        assertFalse(z.a("isAgreeIn", false));
        assertNull(findDialog(main, WarmTipDialog.class));
        // With no token saved yet, tapping the mine tab starts the login screen instead of showing
        // the tab.
        main.findViewById(R.id.rb_mine).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        AppContext.getInstance().saveToken("t");
        // The tab clicks are debounced until the main looper runs.
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.rb_mine).performClick();
        ShadowLooper.idleMainLooper();
        // findVisible is used because the content fragment is found by being added and not hidden,
        // not by a lookup on the container alone.
        assertTrue(findVisible(main) instanceof MineFragment);
    }

    @Test
    public void aNewerVersionInTheConfigPromptsAnUpdate() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        // The first start uses the reset config, so no update dialog may be the latest one shown.
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdataDialogV2);
        // Raising android_versions_code to 2 is the only change between the two starts, so the
        // dialog that then shows comes from that config value.
        BackendServer.state().section("config").addProperty("android_versions_code", 2);
        Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof UpdataDialogV2);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The same key event is sent twice with no looper or clock advance, so the two presses are
        // 0 ms apart, well inside the two-second window.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // The first press only arms the exit; the activity must still be running.
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    /**
     * Returns the first fragment that is added, not hidden and placed in R.id.content, or null if
     * none matches.
     */
    static Fragment findVisible(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.content) {
                return f;
            }
        }
        return null;
    }

    /**
     * Returns the first fragment of the given type, or null; the null case is how a test checks
     * that a dialog was dismissed.
     */
    static <T extends Fragment> T findDialog(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }
}
