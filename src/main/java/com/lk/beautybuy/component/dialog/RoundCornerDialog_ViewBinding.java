/*
 * Wires RoundCornerDialog's click handlers. The constructor finds tv_confirm and tv_cancel in
 * source and keeps each view so unbind can later remove its listener. Both ids are required, so a
 * layout missing either one makes the constructor throw.
 */
package com.lk.beautybuy.component.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class RoundCornerDialog_ViewBinding implements Unbinder {
  private RoundCornerDialog target;

  private View confirmView;

  private View cancelView;

  @UiThread
  public RoundCornerDialog_ViewBinding(final RoundCornerDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
    confirmView = view;
    view.setOnClickListener(new ConfirmClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new CancelClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice throws, because the first call sets target to null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
