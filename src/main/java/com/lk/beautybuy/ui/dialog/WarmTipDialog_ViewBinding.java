/*
 * Binds iv_back, qrb_agree and qrb_unagree in a source view to WarmTipDialog's canBack, agree and
 * unagree through debounced listeners. It keeps each view so unbind can clear its listener. Build
 * it on the UI thread; all three ids must exist, and unbind works only once.
 */
package com.lk.beautybuy.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class WarmTipDialog_ViewBinding implements Unbinder {
  private WarmTipDialog target;

  private View backView;

  private View agreeView;

  private View unagreeView;

  @UiThread
  public WarmTipDialog_ViewBinding(WarmTipDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the string names the target method in that
    // error.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'canBack'");
    backView = view;
    view.setOnClickListener(new WarmTipCanBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.qrb_agree, "method 'agree'");
    agreeView = view;
    view.setOnClickListener(new WarmTipAgreeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.qrb_unagree, "method 'unagree'");
    unagreeView = view;
    view.setOnClickListener(new WarmTipUnagreeClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // target serves as the bound flag: it is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener stops later clicks from reaching the dialog after unbinding.
    backView.setOnClickListener(null);
    backView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
    unagreeView.setOnClickListener(null);
    unagreeView = null;
  }
}
