// Stand-in for X5's IX5WebChromeClient: its CustomViewCallback, as this app uses it.
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {
    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
