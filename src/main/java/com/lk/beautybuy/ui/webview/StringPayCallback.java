/*
 * Progress-dialog callback used by WebJsBridge.pay for non-coupon payments; it discards the
 * server's string reply, so nothing in this class acts on the result.
 */
package com.lk.beautybuy.ui.webview;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;

class StringPayCallback extends ProgressDialogCallback<String> {
    final WebJsBridge owner;

    StringPayCallback(WebJsBridge bridge, Context context) {
        super(context);
        this.owner = bridge;
    }
    @Override
    public void parseNetworkResponse(String response, int id) {
        // response is ignored
    }
}
