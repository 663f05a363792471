/*
 * Watches the X5 WebView's navigation for an X5WebExplorerActivity and reacts to URL fragments
 * matched case-insensitively. Both shouldOverrideUrlLoading overloads end in the string version.
 * It sends login URLs to the native login screen and team-detail URLs to
 * GroupsTeamDetailWebActivity, and lets every other URL load normally. Page start and finish copy
 * the WebView title into the activity. For spell.just and newlive.shop pages they also call c_2.a
 * with color_F7F7F7 and hide the activity's title bar.
 */
package com.lk.beautybuy.ui.webview;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.c_2;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.activity.webpage.GroupsTeamDetailWebActivity;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class ExplorerWebViewClient extends WebViewClient {

    private X5WebExplorerActivity activity;


    public ExplorerWebViewClient(X5WebExplorerActivity ctx) {
        this.activity = ctx;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.N)
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        // Newer-API overload; reduces the request to its URL string so both entry points share one
        // set of rules.
        return shouldOverrideUrlLoading(webView, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        LogUtils.d("shouldOverrideUrlLoading=" + url);
        // Checked first, so a URL containing both account.login and groups.team.detail goes to
        // login; returning true cancels the load, and finish closes this browser screen.
        if (url.toLowerCase().contains("account.login")) {
            activity.openLoginPage();
            activity.finish();
            return true;
        }
        if(url.toLowerCase().contains("groups.team.detail")){
            GroupsTeamDetailWebActivity.start(activity, url);
            return true;
        }
        // These matches do not stop navigation: after c_2.a the load still goes through super.
        if (url.toLowerCase().contains("spell.just")) {
            c_2.a(activity, ColorUtils.getColor(R.color.color_F7F7F7));
        } else if (url.toLowerCase().contains("newlive.shop")) {
            c_2.a(activity, ColorUtils.getColor(R.color.color_F7F7F7));
        }
        return super.shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // The title is set here as well as in onPageStarted, so the activity ends up with the
        // title the WebView reports once loading is done.
        activity.setPageTitle(webView.getTitle());
        if (url.toLowerCase().contains("spell.just")) {
            c_2.a(activity, ColorUtils.getColor(R.color.color_F7F7F7));
            activity.hideTitleBar();
        } else if (url.toLowerCase().contains("newlive.shop")) {
            c_2.a(activity, ColorUtils.getColor(R.color.color_F7F7F7));
            activity.hideTitleBar();
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        activity.setPageTitle(webView.getTitle());

        if (url.toLowerCase().contains("spell.just")) {
            c_2.a(activity, ColorUtils.getColor(R.color.color_F7F7F7));
            activity.hideTitleBar();
        } else if (url.toLowerCase().contains("newlive.shop")) {
            c_2.a(activity, ColorUtils.getColor(R.color.color_F7F7F7));
            activity.hideTitleBar();
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }
}
