package com.lk.beautybuy.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.activity.login.LoginActivity;
import com.lk.beautybuy.ui.base.BaseActivity;

/**
 * The in-app browser: a title bar with back and the page title, a load progress bar and the web
 * view, whose pages reach the app through WebJsBridge ("android").
 */
public class X5WebExplorerActivity extends BaseActivity {
    public X5WebView mWebView;
    private View titleBar;
    private TextView tvTitle;
    private ProgressBar progressBar;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, X5WebExplorerActivity.class);
        intent.putExtra("url", url);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Opens an in-app browser subclass on a url.
     */
    protected static void start(Context context, Class<? extends X5WebExplorerActivity> page, String url) {
        Intent intent = new Intent(context, page);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_x5_web_explorer;
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.ll_title_bar);
        tvTitle = findViewById(R.id.tv_title);
        progressBar = findViewById(R.id.progress_bar);
        mWebView = findViewById(R.id.webview);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        mWebView.setWebViewClient(new ExplorerWebViewClient(this));
        mWebView.setWebChromeClient(new ExplorerChromeClient(this));
        mWebView.addJavascriptInterface(new WebJsBridge(this), "android");
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    /**
     * A page that needs a signed-in user sends it to the login screen.
     */
    public void openLoginPage() {
        LoginActivity.start(this);
    }

    public void hideTitleBar() {
        titleBar.setVisibility(View.GONE);
    }

    public void setPageTitle(String title) {
        tvTitle.setText(title);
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
