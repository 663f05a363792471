/*
 * Attaches WarmTipDialog's click handlers to the iv_back, qrb_agree and qrb_unagree views found in
 * source, keeping each view so unbind can detach it. The tv_agreement click is not bound here;
 * WarmTipDialog sets it in convertView. All three ids are required, so the constructor throws if
 * any one is absent.
 */
package com.lk.beautybuy.component.dialog;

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
  public WarmTipDialog_ViewBinding(final WarmTipDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'canBack'");
    backView = view;
    view.setOnClickListener(new CanBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.qrb_agree, "method 'agree'");
    agreeView = view;
    view.setOnClickListener(new AgreeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.qrb_unagree, "method 'unagree'");
    unagreeView = view;
    view.setOnClickListener(new UnagreeClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because the first clears target before releasing the three views.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    backView.setOnClickListener(null);
    backView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
    unagreeView.setOnClickListener(null);
    unagreeView = null;
  }
}
