/*
 * Extends the base list binding with this screen's views. title and total_price are only looked
 * up. go_withdraw and go_pay are assigned to fields and also given click listeners, while back
 * only gets a listener. The three clickable views are kept so unbind can detach their listeners
 * before it hands over to the base unbind.
 */
package com.lk.beautybuy.ui.activity.account;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.BaseListActivity_ViewBinding;

public class WithdrawalsRecordActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private WithdrawalsRecordActivity target;

  private View goWithdrawView;

  private View goPayView;

  private View backView;

  @UiThread
  public WithdrawalsRecordActivity_ViewBinding(final WithdrawalsRecordActivity target,
      View source) {
    // Java requires the super call to run first, before this class stores its own target
    // reference.
    super(target, source);

    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", AppCompatTextView.class);
    // One lookup serves both the field and the click method. castView then checks the type and
    // throws if the view is not an AppCompatTextView.
    view = Utils.findRequiredView(source, R.id.go_withdraw, "field 'go_withdraw' and method 'go_withdraw'");
    target.go_withdraw = Utils.castView(view, R.id.go_withdraw, "field 'go_withdraw'", AppCompatTextView.class);
    goWithdrawView = view;
    view.setOnClickListener(new WithdrawClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.go_pay, "field 'go_pay' and method 'go_pay'");
    target.go_pay = Utils.castView(view, R.id.go_pay, "field 'go_pay'", AppCompatTextView.class);
    goPayView = view;
    view.setOnClickListener(new GoPayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  public void unbind() {
    WithdrawalsRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.total_price = null;
    target.go_withdraw = null;
    target.go_pay = null;

    goWithdrawView.setOnClickListener(null);
    goWithdrawView = null;
    goPayView.setOnClickListener(null);
    goPayView = null;
    backView.setOnClickListener(null);
    backView = null;

    // The base unbind is called last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
