/*
 * Checks that a poster handed from a web page to the bridge opens the poster dialog, that its
 * share button ends in a failure toast and that its close button removes it; it reuses
 * TaokerJobsTest's follow, start, click and awaitToast.
 */
package com.lk.beautybuy.taoker;

import static com.lk.beautybuy.taoker.TaokerJobsTest.awaitToast;
import static com.lk.beautybuy.taoker.TaokerJobsTest.click;
import static com.lk.beautybuy.taoker.TaokerJobsTest.follow;
import static com.lk.beautybuy.taoker.TaokerJobsTest.start;
import static org.junit.Assert.assertFalse;

import android.support.v4.app.Fragment;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.taoker.dialog.TaokerSharePosterDialog;
import com.lk.beautybuy.ui.webview.WebJsBridge;
import com.lk.beautybuy.ui.webview.X5WebExplorerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A web page in the in-app browser hands the bridge its poster, which the poster dialog
 * shares.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class TaokerPosterTest {

    @Test
    public void sharePosterFromWebPage() {
        X5WebExplorerActivity page = start(X5WebExplorerActivity.class,
                follow("https://shop.example/app/index.php?i=1&r=poster"));
        // The bridge is built on the page and called directly, as the page's script would call it.
        new WebJsBridge(page).PghShare("https://shop.example/attachment/tbguest/poster_610001.png");
        ShadowLooper.idleMainLooper();
        TaokerSharePosterDialog dialog = null;
        // The loop keeps the last matching fragment; if none was added, dialog stays null and the
        // click below fails.
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TaokerSharePosterDialog) {
                dialog = (TaokerSharePosterDialog) fragment;
            }
        }
        click(dialog.getView().findViewById(R.id.tv_wechat_friends));
        awaitToast("分享失败");
        click(dialog.getView().findViewById(R.id.iv_close));
        assertFalse(dialog.isAdded());
    }
}
