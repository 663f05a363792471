/*
 * Wires WithdrawToBalanceActivity to its layout. It finds et_price and total_price and attaches
 * click listeners for the all_withdraw and exchange ids. It keeps those two views so unbind can
 * detach the listeners and null every reference. Any lookup throws if a required id is missing.
 */
package com.lk.beautybuy.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class WithdrawToBalanceActivity_ViewBinding implements Unbinder {
  private WithdrawToBalanceActivity target;

  private View allWithdrawView;

  private View exchangeView;

  @UiThread
  public WithdrawToBalanceActivity_ViewBinding(final WithdrawToBalanceActivity target,
      View source) {
    this.target = target;

    View view;
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", AppCompatEditText.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.all_withdraw, "method 'all_withdraw'");
    // The view is kept because its listener must be removed in unbind; the local view variable is
    // reused for the next lookup.
    allWithdrawView = view;
    view.setOnClickListener(new WithdrawToBalanceAllWithdrawClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.exchange, "method 'exchange'");
    exchangeView = view;
    view.setOnClickListener(new WithdrawToBalanceExchangeClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawToBalanceActivity target = this.target;
    // Throws on a repeated unbind because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_price = null;
    target.total_price = null;

    // Detaching the listeners drops their references to this binding and the activity.
    allWithdrawView.setOnClickListener(null);
    allWithdrawView = null;
    exchangeView.setOnClickListener(null);
    exchangeView = null;
  }
}
