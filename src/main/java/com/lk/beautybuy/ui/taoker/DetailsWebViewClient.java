/*
 * When a page in the Tencent web view finishes loading, runs the superclass handler and then asks
 * the goods details activity to inject its image-click script.
 */
package com.lk.beautybuy.ui.taoker;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class DetailsWebViewClient extends WebViewClient {
    final TaokerGoodsDetailsActivity detailsActivity;


    DetailsWebViewClient(TaokerGoodsDetailsActivity activity) {
        this.detailsActivity = activity;
    }


    @Override
    public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);
        this.detailsActivity.injectImageClickJs();
    }
}
