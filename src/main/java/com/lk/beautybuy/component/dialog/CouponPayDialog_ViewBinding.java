/*
 * Binds CouponPayDialog's views. For each of the three payment option views, it finds the view
 * once, casts it into the dialog's matching RadioButton field and attaches a listener for
 * setWeixin, setBalance or setAli. The submit view gets only a listener for toPay and has no
 * field. unbind throws if called twice, clears the three fields on the dialog, then detaches and
 * forgets all four views.
 */
package com.lk.beautybuy.component.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class CouponPayDialog_ViewBinding implements Unbinder {
  private CouponPayDialog target;

  private View weixinView;

  private View balanceView;

  private View aliView;

  private View submitView;

  @UiThread
  public CouponPayDialog_ViewBinding(CouponPayDialog target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method bound to this id. It appears in the
    // error if the view is missing.
    view = Utils.findRequiredView(source, R.id.cb_set_weixin, "field 'cb_set_weixin' and method 'setWeixin'");
    // castView throws if the view found under this id is not a RadioButton.
    target.cb_set_weixin = Utils.castView(view, R.id.cb_set_weixin, "field 'cb_set_weixin'", RadioButton.class);
    weixinView = view;
    view.setOnClickListener(new CouponPayWeixinListener(this, target));
    view = Utils.findRequiredView(source, R.id.cb_set_balance, "field 'cb_set_balance' and method 'setBalance'");
    target.cb_set_balance = Utils.castView(view, R.id.cb_set_balance, "field 'cb_set_balance'", RadioButton.class);
    balanceView = view;
    view.setOnClickListener(new CouponPayBalanceListener(this, target));
    view = Utils.findRequiredView(source, R.id.cb_set_ali, "field 'cb_set_ali' and method 'setAli'");
    target.cb_set_ali = Utils.castView(view, R.id.cb_set_ali, "field 'cb_set_ali'", RadioButton.class);
    aliView = view;
    view.setOnClickListener(new CouponPayAliListener(this, target));
    // The submit view only needs a click target, so no cast or field assignment is made for it.
    view = Utils.findRequiredView(source, R.id.iv_submit, "method 'toPay'");
    submitView = view;
    view.setOnClickListener(new CouponPayToPayListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so the dialog's three fields can be nulled after this.target is cleared.
    CouponPayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_set_weixin = null;
    target.cb_set_balance = null;
    target.cb_set_ali = null;

    // Each listener is removed before its reference is dropped, so no listener keeps the binding
    // or dialog reachable from the view.
    weixinView.setOnClickListener(null);
    weixinView = null;
    balanceView.setOnClickListener(null);
    balanceView = null;
    aliView.setOnClickListener(null);
    aliView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
