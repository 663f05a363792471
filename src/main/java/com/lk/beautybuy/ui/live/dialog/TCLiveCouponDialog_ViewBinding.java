/*
 * Binder for TCLiveCouponDialog. It finds the close view in the inflated layout and gives it a
 * debounced listener that calls iv_close. unbind removes that listener and drops the references.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class TCLiveCouponDialog_ViewBinding implements Unbinder {
  private TCLiveCouponDialog target;

  private View closeView;

  @UiThread
  public TCLiveCouponDialog_ViewBinding(final TCLiveCouponDialog target, View source) {
    this.target = target;

    closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding is allowed once; a repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
