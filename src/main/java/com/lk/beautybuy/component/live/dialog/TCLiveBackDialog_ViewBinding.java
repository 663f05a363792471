/*
 * Wires the back dialog's confirm and cancel views to click listeners built with this binding and
 * the dialog, and detaches them again in unbind.
 */
package com.lk.beautybuy.component.live.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class TCLiveBackDialog_ViewBinding implements Unbinder {
  private TCLiveBackDialog target;

  private View okView;
  private View cancelView;

  @UiThread
  public TCLiveBackDialog_ViewBinding(TCLiveBackDialog target, View source) {
    this.target = target;

    // findRequiredView fails with the quoted description if the layout lacks the id, so both ids
    // must exist in dialog_live_back.
    okView = Utils.findRequiredView(source, R.id.tv_ok, "method 'tv_ok'");
    this.okView.setOnClickListener(new BackDialogOkListener(this, target));
    cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'tv_cancel'");
    this.cancelView.setOnClickListener(new BackDialogCancelListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    this.okView.setOnClickListener(null);
    this.okView = null;
    this.cancelView.setOnClickListener(null);
    this.cancelView = null;
  }
}
