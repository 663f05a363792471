/*
 * Wires the order dialog's close view to iv_close through a debouncing click listener, and removes
 * that listener on unbind.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class TCLiveOrderDialog_ViewBinding implements Unbinder {
  private TCLiveOrderDialog target;

  private View closeView;

  @UiThread
  public TCLiveOrderDialog_ViewBinding(final TCLiveOrderDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no iv_close view, and the quoted text names the bound method in
    // that error.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TCLiveOrderDialog target = this.target;
    // Nulling target first makes a repeated unbind throw here instead of reaching the already-null
    // closeView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
