/*
 * Binds an OrderPayDialog to its layout. The three radio buttons are found, cast to RadioButton
 * and stored in the dialog's fields. Each of them, plus iv_submit, gets a debounced listener that
 * calls the matching dialog method. Every clickable view is also kept here so unbind can detach
 * its listener after nulling the dialog's fields. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.lk.beautybuy.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class OrderPayDialog_ViewBinding implements Unbinder {
  private OrderPayDialog target;

  private View weixinView;

  private View balanceView;

  private View aliView;

  private View submitView;

  @UiThread
  public OrderPayDialog_ViewBinding(OrderPayDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the text names the field and method in
    // that error. castView then checks that the view is a RadioButton.
    view = Utils.findRequiredView(source, R.id.cb_set_weixin, "field 'cb_set_weixin' and method 'setWeixin'");
    target.cb_set_weixin = Utils.castView(view, R.id.cb_set_weixin, "field 'cb_set_weixin'", RadioButton.class);
    weixinView = view;
    view.setOnClickListener(new OrderPayWeixinListener(this, target));
    view = Utils.findRequiredView(source, R.id.cb_set_balance, "field 'cb_set_balance' and method 'setBalance'");
    target.cb_set_balance = Utils.castView(view, R.id.cb_set_balance, "field 'cb_set_balance'", RadioButton.class);
    balanceView = view;
    view.setOnClickListener(new OrderPayBalanceListener(this, target));
    view = Utils.findRequiredView(source, R.id.cb_set_ali, "field 'cb_set_ali' and method 'setAli'");
    target.cb_set_ali = Utils.castView(view, R.id.cb_set_ali, "field 'cb_set_ali'", RadioButton.class);
    aliView = view;
    view.setOnClickListener(new OrderPayAliListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_submit, "method 'toPay'");
    submitView = view;
    view.setOnClickListener(new OrderPayToPayListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be nulled before the dialog's fields are cleared.
    OrderPayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cb_set_weixin = null;
    target.cb_set_balance = null;
    target.cb_set_ali = null;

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
