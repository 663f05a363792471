package com.lk.beautybuy.ui.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.activity.login.LoginActivity;
import com.lk.beautybuy.ui.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * The in-app browser: a top bar with back and the page title (subclasses add their buttons in
 * initTopBar), a load progress bar and the web view, whose pages reach the app through WebJsBridge
 * ("android"). The page's url comes under EXTRA_URL.
 */
public class X5WebExplorerActivity extends BaseActivity {
    public X5WebView mWebView;
    protected Activity activity = this;
    private QMUITopBarLayout mTopBar;
    private ProgressBar progressBar;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, X5WebExplorerActivity.class);
        intent.putExtra("EXTRA_URL", url);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_x5_web_explorer;
    }

    @Override
    public void initView() {
        mTopBar = findViewById(R.id.topbar);
        mTopBar.a().setOnClickListener(v -> onBackPressed());
        initTopBar(mTopBar);
        progressBar = findViewById(R.id.progress_bar);
        mWebView = findViewById(R.id.webview);
        mWebView.setWebViewClient(new ExplorerWebViewClient(this));
        mWebView.setWebChromeClient(new ExplorerChromeClient(this));
        mWebView.addJavascriptInterface(new WebJsBridge(this), "android");
        String url = getIntent().getStringExtra("EXTRA_URL");
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    public void initTopBar(QMUITopBarLayout mTopBar) {
    }

    /**
     * A page that needs a signed-in user sends it to the login screen.
     */
    public void openLoginPage() {
        LoginActivity.start(this);
    }

    public void hideTitleBar() {
        mTopBar.setVisibility(View.GONE);
    }

    public void setPageTitle(String title) {
        mTopBar.a(title);
    }

    /**
     * Shows the load progress (0-100) and hides the bar once the page has loaded.
     */
    public void updateProgress(int progress) {
        progressBar.setProgress(progress);
        progressBar.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
