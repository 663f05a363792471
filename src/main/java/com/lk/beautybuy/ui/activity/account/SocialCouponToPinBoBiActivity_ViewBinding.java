/*
 * Binds the coupon-to-PinBoBi exchange screen. After the base list binding runs, five views are
 * looked up into the activity's fields. The all_withdraw and exchange views get debounced
 * listeners built from this binding and the activity. unbind clears all of it and then releases
 * the base binding.
 */
package com.lk.beautybuy.ui.activity.account;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.BaseListActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class SocialCouponToPinBoBiActivity_ViewBinding extends BaseListActivity_ViewBinding {
  /**
   * Non-null while bound. unbind reads it, nulls it, and throws if it is already null, so unbind
   * runs at most once.
   */
  private SocialCouponToPinBoBiActivity target;

  private View viewAllWithdraw;

  /**
   * Held for unbind, which must clear the listener on this exact view.
   */
  private View viewExchange;

  @UiThread
  public SocialCouponToPinBoBiActivity_ViewBinding(final SocialCouponToPinBoBiActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.tv_txt2 = Utils.findRequiredViewAsType(source, R.id.tv_txt2, "field 'tv_txt2'", AppCompatTextView.class);
    // findRequiredViewAsType throws when the layout lacks the id or holds another view type, so
    // tv_txt3 must exist in this screen's layout.
    target.tv_txt3 = Utils.findRequiredViewAsType(source, R.id.tv_txt3, "field 'tv_txt3'", AppCompatTextView.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", AppCompatEditText.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.all_withdraw, "method 'all_withdraw'");
    viewAllWithdraw = view;
    view.setOnClickListener(new SocialCouponWithdrawClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.exchange, "method 'exchange'");
    viewExchange = view;
    view.setOnClickListener(new SocialCouponExchangeClickListener(this, target));
  }

  @Override
  public void unbind() {
    SocialCouponToPinBoBiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.tv_txt2 = null;
    target.tv_txt3 = null;
    target.et_price = null;
    target.total_price = null;

    viewAllWithdraw.setOnClickListener(null);
    viewAllWithdraw = null;
    viewExchange.setOnClickListener(null);
    viewExchange = null;

    // Super is called last, after this screen's views and listeners are released.
    super.unbind();
  }
}
