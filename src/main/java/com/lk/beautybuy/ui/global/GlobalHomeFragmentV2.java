/*
 * Shows a web page in an X5WebView and exposes a JavaScript bridge to it under the name "android".
 * When the fragment becomes visible or its top bar is refreshed, it calls the host activity's top
 * bar; onAttachContext stores that host, so the fragment must be attached to a GlobalHomeActvity.
 * initView asks for member info, and the reply goes to a CouponUrlCallback that holds this
 * fragment. decodeUrl is package-private and URL-decodes a string while urlDecodeEnabled is true.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.LazyLoadFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.webview.X5WebView;
import com.lk.beautybuy.ui.webview.WebJsBridge;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Web-view tab of the global home screen. The member-info request made in initView is handled by
 * CouponUrlCallback, which is given this fragment.
 */
public class GlobalHomeFragmentV2 extends LazyLoadFragment {

    @BindView(R.id.webView)
    public X5WebView mWebView;

    /**
     * Set in onAttachContext by casting the context, so attaching to any other activity type
     * throws ClassCastException.
     */
    private GlobalHomeActvity activity;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            activity.getTopBar().d();
        }
    }

    @Override
    protected void refreshTopBar() {
        activity.getTopBar().d();
    }

    @Override
    protected void onAttachContext(Context context) {
        super.onAttachContext(context);
        activity = (GlobalHomeActvity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_global_home_v2;
    }

    @Override
    public void initView(ViewFinder viewFinder) {
        // 启用java 与 js 交互
        mWebView.addJavascriptInterface(new WebJsBridge(getContext(), ""), "android");
        mWebView.requestFocus(View.FOCUS_DOWN);

        // The result goes to CouponUrlCallback, which is given this fragment, so handling the
        // reply can reach the fragment's package-level members such as decodeUrl.
        ShopApi.getMemberInfo(new CouponUrlCallback(this, getContext()));

    }

    private boolean urlDecodeEnabled = true;

    String decodeUrl(String url) {
        if (urlDecodeEnabled) {
            try {
                // UTF-8 is a charset every Java platform supports, so the empty catch is never
                // reached. URLDecoder turns "a%20b" and "a+b" into "a b". A malformed escape such
                // as a trailing "%" throws IllegalArgumentException, which this method does not
                // catch.
                url = URLDecoder.decode(url, "utf-8");
            } catch (UnsupportedEncodingException ignored) {
            }
        }
        return url;
    }
}
