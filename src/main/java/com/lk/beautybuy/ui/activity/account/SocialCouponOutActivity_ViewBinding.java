/*
 * Butterknife binding for the social-coupon transfer-out screen. The constructor lets the base
 * binding set up the list views, then looks up six views into the activity's fields and wires two
 * debounced click listeners. unbind clears these and then releases the base binding.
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

public class SocialCouponOutActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private SocialCouponOutActivity target;

  /**
   * Kept so unbind can detach the listener from this same view, since the lookup result is
   * otherwise lost after the constructor.
   */
  private View viewAllWithdraw;

  private View viewTransferOut;

  @UiThread
  public SocialCouponOutActivity_ViewBinding(final SocialCouponOutActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the inflated layout or the view is not of the
    // stated class, so a layout change fails here rather than later.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.tv_txt2 = Utils.findRequiredViewAsType(source, R.id.tv_txt2, "field 'tv_txt2'", AppCompatTextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", AppCompatEditText.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", AppCompatEditText.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", AppCompatTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.all_withdraw, "method 'all_withdraw'");
    viewAllWithdraw = view;
    view.setOnClickListener(new SocialCouponOutAllWithdrawClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.transfer_out, "method 'transfer_out'");
    viewTransferOut = view;
    view.setOnClickListener(new SocialCouponOutTransferClickListener(this, target));
  }

  @Override
  public void unbind() {
    SocialCouponOutActivity target = this.target;
    // target doubles as a bound flag: a second unbind finds null and throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.tv_txt2 = null;
    target.et_phone = null;
    target.et_price = null;
    target.total_price = null;
    target.title = null;

    viewAllWithdraw.setOnClickListener(null);
    viewAllWithdraw = null;
    viewTransferOut.setOnClickListener(null);
    viewTransferOut = null;

    // The base binding is released only after this class's fields, the reverse of the
    // constructor's super-first order.
    super.unbind();
  }
}
