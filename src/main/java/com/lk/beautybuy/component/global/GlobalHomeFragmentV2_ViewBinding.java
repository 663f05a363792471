/*
 * ButterKnife binding for GlobalHomeFragmentV2. The constructor looks up R.id.webView under source
 * and stores it in mWebView, and unbind clears that field.
 */
package com.lk.beautybuy.component.global;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.component.webview.X5WebView;

public class GlobalHomeFragmentV2_ViewBinding implements Unbinder {
  private GlobalHomeFragmentV2 target;

  @UiThread
  public GlobalHomeFragmentV2_ViewBinding(GlobalHomeFragmentV2 target, View source) {
    this.target = target;

    // Throws if the view is missing or is not an X5WebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", X5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlobalHomeFragmentV2 target = this.target;
    // A second unbind call is rejected because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
