/*
 * Binds the fragment's web view by id with ButterKnife. The constructor throws if R.id.webView is
 * missing from the layout, and unbind clears the field again.
 */
package com.lk.beautybuy.ui.global;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.webview.X5WebView;

public class GlobalHomeFragmentV2_ViewBinding implements Unbinder {
  private GlobalHomeFragmentV2 target;

  @UiThread
  public GlobalHomeFragmentV2_ViewBinding(GlobalHomeFragmentV2 target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", X5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlobalHomeFragmentV2 target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
