/*
 * Binds the coupon dialog's close icon to a click listener built with this binding and the dialog,
 * and removes that listener in unbind.
 */
package com.lk.beautybuy.component.live.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class TCLiveCouponDialog_ViewBinding implements Unbinder {
  private TCLiveCouponDialog target;

  private View closeView;

  @UiThread
  public TCLiveCouponDialog_ViewBinding(TCLiveCouponDialog target, View source) {
    this.target = target;

    closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
    this.closeView.setOnClickListener(new CouponCloseListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind twice throws, because the first call clears target before the view is
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    this.closeView.setOnClickListener(null);
    this.closeView = null;
  }
}
