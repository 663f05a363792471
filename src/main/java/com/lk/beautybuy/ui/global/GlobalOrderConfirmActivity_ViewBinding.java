/*
 * Wires the confirm screen to its layout. The constructor looks up each required view, stores it
 * in the activity's field, and attaches click listeners to the coupon row, the address block and
 * the place-order button. It keeps its own references to those three clickable views so unbind can
 * detach their listeners after the activity's fields are cleared. super.unbind runs last, the
 * reverse of the constructor's order.
 */
package com.lk.beautybuy.ui.global;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonListActivity_ViewBinding;

/**
 * Binds the confirm screen's views and its three taps (address, coupon, place order). super binds
 * the base list views first.
 */
public class GlobalOrderConfirmActivity_ViewBinding extends CommonListActivity_ViewBinding {
  private GlobalOrderConfirmActivity target;

  private View viewAddress;

  private View viewCoupon;

  private View viewPlaceOrder;

  @UiThread
  public GlobalOrderConfirmActivity_ViewBinding(final GlobalOrderConfirmActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails at once, naming the quoted field, if the layout lacks the id or the view
    // has another type, so a layout mismatch shows up as soon as the screen binds.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", AppCompatTextView.class);
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", AppCompatTextView.class);
    target.tvStatistic = Utils.findRequiredViewAsType(source, R.id.tv_statistic, "field 'tvStatistic'", AppCompatTextView.class);
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tv_sub_total, "field 'tvSubTotal'", AppCompatTextView.class);
    target.tvFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_freight_price, "field 'tvFreightPrice'", AppCompatTextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", AppCompatTextView.class);
    target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tvCouponCount'", AppCompatTextView.class);
    // The coupon row is both a field (rlCouponLayout) and a click target; the address block and
    // the place-order button are click targets only.
    view = Utils.findRequiredView(source, R.id.rl_coupon_layout, "field 'rlCouponLayout' and method 'selectCoupon'");
    target.rlCouponLayout = Utils.castView(view, R.id.rl_coupon_layout, "field 'rlCouponLayout'", RelativeLayout.class);
    viewCoupon = view;
    view.setOnClickListener(new OrderConfirmCouponClick(this, target));
    view = Utils.findRequiredView(source, R.id.cl_address_layout, "method 'selectAddress'");
    viewAddress = view;
    view.setOnClickListener(new OrderConfirmAddressClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_place_order, "method 'placeOrder'");
    viewPlaceOrder = view;
    view.setOnClickListener(new OrderConfirmPlaceOrderClick(this, target));
  }

  @Override
  public void unbind() {
    GlobalOrderConfirmActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvAddressDetail = null;
    target.tvStatistic = null;
    target.tvSubTotal = null;
    target.tvFreightPrice = null;
    target.tvTotalPrice = null;
    target.tvCouponCount = null;
    target.rlCouponLayout = null;

    // Listeners are removed through the saved views, since the activity's fields have just been
    // set to null.
    viewCoupon.setOnClickListener(null);
    viewCoupon = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewPlaceOrder.setOnClickListener(null);
    viewPlaceOrder = null;

    super.unbind();
  }
}
