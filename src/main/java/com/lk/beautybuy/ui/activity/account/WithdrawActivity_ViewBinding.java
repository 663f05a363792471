/*
 * Connects WithdrawActivity's eleven view fields to its layout and wires six clickable views to
 * listener classes. Four of those views are fields bound just before (ali, weixin, bank,
 * bank_name), and the other two are found only by id. The clickable views are kept in one array so
 * that unbind can detach every listener in a single loop. unbind throws on a repeat call, detaches
 * the listeners and nulls the fields; this class implements Unbinder directly, so it has no base
 * binding to call.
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

/**
 * Binds the withdrawal screen's fields and its six buttons.
 */
public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;
  private View[] clickViews;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", AppCompatTextView.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", AppCompatEditText.class);
    target.actual_arrival = Utils.findRequiredViewAsType(source, R.id.actual_arrival, "field 'actual_arrival'", AppCompatTextView.class);
    target.red_envelope = Utils.findRequiredViewAsType(source, R.id.red_envelope, "field 'red_envelope'", AppCompatTextView.class);
    target.ali = Utils.findRequiredViewAsType(source, R.id.ali, "field 'ali'", AppCompatTextView.class);
    target.weixin = Utils.findRequiredViewAsType(source, R.id.weixin, "field 'weixin'", AppCompatTextView.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", AppCompatTextView.class);
    target.et_realname = Utils.findRequiredViewAsType(source, R.id.et_realname, "field 'et_realname'", AppCompatEditText.class);
    target.et_account = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", AppCompatEditText.class);
    target.et_account2 = Utils.findRequiredViewAsType(source, R.id.et_account2, "field 'et_account2'", AppCompatEditText.class);
    target.bank_name = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", AppCompatTextView.class);
    // The array indexes pair each view with its listener below, so inserting a view shifts every
    // later pairing. The first four entries read fields of target, so those fields must be
    // assigned before this line.
    clickViews = new View[]{target.ali, target.weixin, target.bank, target.bank_name,
        Utils.findRequiredView(source, R.id.all_withdraw, "method 'all_withdraw'"),
        Utils.findRequiredView(source, R.id.pay, "method 'pay'")};
    // Each listener receives both this binding and the activity.
    clickViews[0].setOnClickListener(new AliClickListener(this, target));
    clickViews[1].setOnClickListener(new WeixinClickListener(this, target));
    clickViews[2].setOnClickListener(new BankClickListener(this, target));
    clickViews[3].setOnClickListener(new BankListClickListener(this, target));
    clickViews[4].setOnClickListener(new WithdrawAllWithdrawClickListener(this, target));
    clickViews[5].setOnClickListener(new WithdrawPayClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // A repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Listeners are removed through the array's own references, before the fields that point to
    // the same views are nulled.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
    target.total_price = null;
    target.et_price = null;
    target.actual_arrival = null;
    target.red_envelope = null;
    target.ali = null;
    target.weixin = null;
    target.bank = null;
    target.et_realname = null;
    target.et_account = null;
    target.et_account2 = null;
    target.bank_name = null;
  }
}
