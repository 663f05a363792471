package com.lk.beautybuy.ui.activity.order;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonListActivity_ViewBinding;
import com.suke.widget.SwitchButton;

/**
 * Binds the order confirmation views on top of the list views, and the address, coupon and
 * place-order taps.
 */
public class OrderConfirmActivity_ViewBinding extends CommonListActivity_ViewBinding {
    private OrderConfirmActivity target;
    private View addressView;
    private View couponView;
    private View placeOrderView;

    @UiThread
    public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target, View source) {
        super(target, source);
        this.target = target;
        target.cl_address = Utils.findRequiredViewAsType(source, R.id.cl_address, "field 'cl_address'", ConstraintLayout.class);
        target.cl_carrier_address = Utils.findRequiredViewAsType(source, R.id.cl_carrier_address, "field 'cl_carrier_address'", ConstraintLayout.class);
        target.etCommentContent = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'etCommentContent'", AppCompatEditText.class);
        target.et_carrier_mobile = Utils.findRequiredViewAsType(source, R.id.et_carrier_mobile, "field 'et_carrier_mobile'", AppCompatEditText.class);
        target.et_carrier_realname = Utils.findRequiredViewAsType(source, R.id.et_carrier_realname, "field 'et_carrier_realname'", AppCompatEditText.class);
        View view = Utils.findRequiredView(source, R.id.rl_coupon_layout, "field 'rlCouponLayout' and method 'selectCoupon'");
        target.rlCouponLayout = Utils.castView(view, R.id.rl_coupon_layout, "field 'rlCouponLayout'", RelativeLayout.class);
        couponView = view;
        view.setOnClickListener(new SelectCouponClickListener(this, target));
        target.rlDeduct2Layout = Utils.findRequiredViewAsType(source, R.id.rl_deduct2_layout, "field 'rlDeduct2Layout'", RelativeLayout.class);
        target.rlDeductLayout = Utils.findRequiredViewAsType(source, R.id.rl_deduct_layout, "field 'rlDeductLayout'", RelativeLayout.class);
        target.sbDeduct = Utils.findRequiredViewAsType(source, R.id.sb_deduct, "field 'sbDeduct'", SwitchButton.class);
        target.sbDeduct2 = Utils.findRequiredViewAsType(source, R.id.sb_deduct2, "field 'sbDeduct2'", SwitchButton.class);
        target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tvCouponCount'", AppCompatTextView.class);
        target.tvDeduct2Price = Utils.findRequiredViewAsType(source, R.id.tv_deduct2_price, "field 'tvDeduct2Price'", AppCompatTextView.class);
        target.tvDeductPrice = Utils.findRequiredViewAsType(source, R.id.tv_deduct_money, "field 'tvDeductPrice'", AppCompatTextView.class);
        target.tvFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_freight_price, "field 'tvFreightPrice'", AppCompatTextView.class);
        target.tvStatistic = Utils.findRequiredViewAsType(source, R.id.tv_statistic, "field 'tvStatistic'", AppCompatTextView.class);
        target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tv_sub_total, "field 'tvSubTotal'", AppCompatTextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", AppCompatTextView.class);
        target.tv_address_detail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tv_address_detail'", AppCompatTextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.cl_address_layout, "method 'selectAddress'");
        addressView = view;
        view.setOnClickListener(new OrderAddressClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_place_order, "method 'placeOrder'");
        placeOrderView = view;
        view.setOnClickListener(new PlaceOrderClickListener(this, target));
    }

    @Override
    public void unbind() {
        OrderConfirmActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.cl_address = null;
        target.cl_carrier_address = null;
        target.etCommentContent = null;
        target.et_carrier_mobile = null;
        target.et_carrier_realname = null;
        target.rlCouponLayout = null;
        target.rlDeduct2Layout = null;
        target.rlDeductLayout = null;
        target.sbDeduct = null;
        target.sbDeduct2 = null;
        target.tvCouponCount = null;
        target.tvDeduct2Price = null;
        target.tvDeductPrice = null;
        target.tvFreightPrice = null;
        target.tvStatistic = null;
        target.tvSubTotal = null;
        target.tvTotalPrice = null;
        target.tv_address_detail = null;
        target.tv_name = null;
        target.tv_phone = null;
        couponView.setOnClickListener(null);
        couponView = null;
        addressView.setOnClickListener(null);
        addressView = null;
        placeOrderView.setOnClickListener(null);
        placeOrderView = null;
        super.unbind();
    }
}
