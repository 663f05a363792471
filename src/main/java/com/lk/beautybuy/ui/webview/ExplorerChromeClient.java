/*
 * Relays the X5 WebView's browser-chrome events to an X5WebExplorerActivity and to an optional
 * file chooser listener. Loading progress and page titles go straight to the activity. Both file
 * chooser entry points hand their callback to the FileChooserListener given to
 * setFileChooserListener, which has to be set before a page asks for a file or the request goes
 * nowhere. Full-screen custom views are reported as hidden as soon as they are shown.
 */
package com.lk.beautybuy.ui.webview;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class ExplorerChromeClient extends WebChromeClient {

    private X5WebExplorerActivity activity;

    private FileChooserListener fileChooserListener;

    public ExplorerChromeClient(X5WebExplorerActivity ctx) {
        this.activity = ctx;
    }

    /**
     * Used by the legacy openFileChooser path; the capture argument is dropped there, so only the
     * accept type reaches chooseFileLegacy.
     */
    public void forwardFileChooser(ValueCallback<Uri> callback, String acceptType) {
        if (fileChooserListener != null) {
            fileChooserListener.chooseFileLegacy(callback, acceptType);
        }
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        forwardFileChooser(valueCallback, acceptType);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (fileChooserListener != null) {
            fileChooserListener.chooseFile(filePathCallback, fileChooserParams);
        }
        // Returns true in every case, telling the WebView that this client has taken over
        // filePathCallback.
        return true;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        activity.updateProgress(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        activity.setPageTitle(title);
    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        super.onShowCustomView(view, customViewCallback);
        // Calls onCustomViewHidden right after showing, so the custom view is closed at once;
        // onHideCustomView below then has nothing to do.
        customViewCallback.onCustomViewHidden();
    }

    @Override
    public void onHideCustomView() {
    }

    public void setFileChooserListener(FileChooserListener fileChooserListener) {
        this.fileChooserListener = fileChooserListener;
    }

    public interface FileChooserListener {
        void chooseFile(ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams);

        void chooseFileLegacy(ValueCallback<Uri> callback, String acceptType);
    }
}
