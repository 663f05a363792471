/*
 * Hooks the goods dialog's close icon to a click listener built with this binding and the dialog,
 * and unhooks it in unbind.
 */
package com.lk.beautybuy.component.live.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class TCLiveGoodsDialog_ViewBinding implements Unbinder {
  private TCLiveGoodsDialog target;

  private View closeView;

  @UiThread
  public TCLiveGoodsDialog_ViewBinding(TCLiveGoodsDialog target, View source) {
    this.target = target;

    // Fails with the quoted text when dialog_live_goods lacks iv_close.
    closeView = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
    this.closeView.setOnClickListener(new GoodsCloseListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Once target is cleared, any later unbind throws instead of touching the released view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    this.closeView.setOnClickListener(null);
    this.closeView = null;
  }
}
