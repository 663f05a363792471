/*
 * Wires the tv_confirm and tv_cancel views in a source view to RoundCornerDialog.confirm and
 * cancel through debounced listeners, keeping both views so unbind can detach them. Construct it
 * on the UI thread, once per inflated view, and unbind it only once.
 */
package com.lk.beautybuy.ui.dialog;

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
  public RoundCornerDialog_ViewBinding(RoundCornerDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if tv_confirm is absent, and the description names the target method
    // in that error.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
    confirmView = view;
    view.setOnClickListener(new RoundCornerConfirmClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
    cancelView = view;
    view.setOnClickListener(new RoundCornerCancelClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // target serves as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners and view fields stops later clicks from reaching the dialog.
    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
