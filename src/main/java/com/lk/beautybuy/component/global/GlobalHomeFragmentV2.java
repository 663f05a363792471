/*
 * Shows a web view in one tab of GlobalHomeActvity. On attach it keeps the host activity, and it
 * calls d() on the host's top bar on the first lazy load and whenever the tab is shown again.
 * During view setup it registers a JsBridge and asks ApiService for the global home data, passing
 * this fragment to a GlobalHomeV2Callback.
 */
package com.lk.beautybuy.component.global;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.base.LazyLoadFragment;
import com.lk.beautybuy.component.webview.JsBridge;
import com.lk.beautybuy.component.webview.X5WebView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class GlobalHomeFragmentV2 extends LazyLoadFragment {

    /**
     * Set by the cast in onAttachContext, so any host that is not a GlobalHomeActvity fails there
     * with a ClassCastException.
     */
    private GlobalHomeActvity hostActivity;
    /**
     * Starts true and is never changed in this class, so decodeUrl decodes by default.
     */
    private boolean decodeEnabled = true;

    @BindView(R.id.webView)
    public X5WebView mWebView;

    /**
     * 开关打开时对 URL 进行解码，解码失败则原样返回
     */
    final String decodeUrl(String url) {
        if (decodeEnabled) {
            try {
                // For example "a%20b+c" becomes "a b c", because URLDecoder also turns '+' into a
                // space.
                return URLDecoder.decode(url, "utf-8");
            } catch (UnsupportedEncodingException e) {}
        }
        return url;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the tab becomes visible again; hiding the tab does nothing extra.
        if (!hidden) {
            hostActivity.getTopBar().d();
        }
    }

    @Override
    protected void loadData() {
        hostActivity.getTopBar().d();
    }

    @Override
    protected void onAttachContext(Context context) {
        super.onAttachContext(context);
        hostActivity = (GlobalHomeActvity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_global_home_v2;
    }

    @Override
    public void initView(CommonViewHolder viewHolder) {
        // Page JavaScript reaches the bridge's exposed methods through the global object named
        // "android".
        mWebView.addJavascriptInterface(new JsBridge(getContext(), ""), "android");
        mWebView.requestFocus(View.FOCUS_DOWN);
        ApiService.requestGlobalHome(new GlobalHomeV2Callback(this, getContext()));
    }
}
