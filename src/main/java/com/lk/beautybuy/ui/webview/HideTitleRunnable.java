/*
 * Runnable that hides the title bar of the bridge's activity; WebJsBridge.hideTitle posts it to
 * the UI thread.
 */
package com.lk.beautybuy.ui.webview;

class HideTitleRunnable implements Runnable {
    final WebJsBridge owner;

    HideTitleRunnable(WebJsBridge bridge) { this.owner = bridge; }

    @Override
    public void run() {
        owner.activity.hideTitleBar();
    }
}
