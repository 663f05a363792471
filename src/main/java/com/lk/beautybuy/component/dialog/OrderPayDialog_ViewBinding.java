/*
 * Binds OrderPayDialog's three payment radio buttons to its fields and routes their clicks, plus
 * the submit view's click, to the matching handlers; unbind clears all of it.
 */
package com.lk.beautybuy.component.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class OrderPayDialog_ViewBinding implements Unbinder {
  private OrderPayDialog target;

  private View viewWeixin;

  private View viewBalance;

  private View viewAli;

  private View viewSubmit;

  @UiThread
  public OrderPayDialog_ViewBinding(final OrderPayDialog target, View source) {
    this.target = target;

    View view;
    // Each radio button is stored as a dialog field and also kept here for listener removal;
    // castView fails if the view is not a RadioButton.
    view = Utils.findRequiredView(source, R.id.cb_set_weixin, "field 'cb_set_weixin' and method 'setWeixin'");
    target.cb_set_weixin = Utils.castView(view, R.id.cb_set_weixin, "field 'cb_set_weixin'", RadioButton.class);
    viewWeixin = view;
    // The debouncing listener ignores rapid repeat clicks before handing the view to setWeixin.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setWeixin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_set_balance, "field 'cb_set_balance' and method 'setBalance'");
    target.cb_set_balance = Utils.castView(view, R.id.cb_set_balance, "field 'cb_set_balance'", RadioButton.class);
    viewBalance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBalance(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_set_ali, "field 'cb_set_ali' and method 'setAli'");
    target.cb_set_ali = Utils.castView(view, R.id.cb_set_ali, "field 'cb_set_ali'", RadioButton.class);
    viewAli = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAli(p0);
      }
    });
    // The submit view is bound only for its click and is never stored on the dialog.
    view = Utils.findRequiredView(source, R.id.iv_submit, "method 'toPay'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPay(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayDialog target = this.target;
    // A second unbind throws, since target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once the fields are cleared and the listeners removed, the dialog and the four views no
    // longer refer to each other through this binding.
    target.cb_set_weixin = null;
    target.cb_set_balance = null;
    target.cb_set_ali = null;

    viewWeixin.setOnClickListener(null);
    viewWeixin = null;
    viewBalance.setOnClickListener(null);
    viewBalance = null;
    viewAli.setOnClickListener(null);
    viewAli = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
