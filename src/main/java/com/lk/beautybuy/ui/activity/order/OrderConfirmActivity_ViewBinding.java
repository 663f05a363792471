/*
 * Connects OrderConfirmActivity's view fields to views in the source layout, and routes clicks on
 * three views (the address block, the coupon row and the place-order button) to listener objects
 * that receive both this binding and the activity. The constructor first runs the parent binding,
 * then looks up each view by id and keeps the three clickable views in fields. unbind must run
 * once, after construction. It nulls the activity's fields, detaches the three listeners and ends
 * with the parent's unbind.
 */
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
 * Binds the activity's view fields and click handlers, and unbind reverses every step.
 */
public class OrderConfirmActivity_ViewBinding extends CommonListActivity_ViewBinding {
    /**
     * Holds the activity until unbind. Null marks this binding as released.
     */
    private OrderConfirmActivity target;

    /**
     * Each field stays set from the constructor until unbind, which detaches its listener and then
     * clears it.
     */
    private View addressView;
    private View couponView;
    private View placeOrderView;

    /**
     * Must run on the UI thread. Any required view missing from the layout makes the lookup throw.
     */
    @UiThread
    public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target, View source) {
        // The parent's constructor runs first, with the same activity and source view.
        super(target, source);

        this.target = target;

        // Reused for each lookup whose result also gets a click listener.
        View view;
        // Each lookup finds the id under source and casts it to the given class. The quoted text
        // names the field in the error when the view is absent or of another type.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", AppCompatTextView.class);
        target.tv_address_detail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tv_address_detail'", AppCompatTextView.class);
        target.cl_address = Utils.findRequiredViewAsType(source, R.id.cl_address, "field 'cl_address'", ConstraintLayout.class);
        // The whole address block around cl_address is the click target.
        view = Utils.findRequiredView(source, R.id.cl_address_layout, "method 'selectAddress'");
        // Kept so unbind can detach the listener.
        addressView = view;
        view.setOnClickListener(new OrderAddressClickListener(this, target));
        target.cl_carrier_address = Utils.findRequiredViewAsType(source, R.id.cl_carrier_address, "field 'cl_carrier_address'", ConstraintLayout.class);
        target.et_carrier_realname = Utils.findRequiredViewAsType(source, R.id.et_carrier_realname, "field 'et_carrier_realname'", AppCompatEditText.class);
        target.et_carrier_mobile = Utils.findRequiredViewAsType(source, R.id.et_carrier_mobile, "field 'et_carrier_mobile'", AppCompatEditText.class);

        target.etCommentContent = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'etCommentContent'", AppCompatEditText.class);
        // A single lookup serves both the field and the click handler, so the error text names
        // both uses.
        view = Utils.findRequiredView(source, R.id.rl_coupon_layout, "field 'rlCouponLayout' and method 'selectCoupon'");
        // The view found above is only cast here, not looked up again.
        target.rlCouponLayout = Utils.castView(view, R.id.rl_coupon_layout, "field 'rlCouponLayout'", RelativeLayout.class);
        couponView = view;
        // The listener gets the binding and the activity, so a click can reach the activity's
        // selectCoupon handler.
        view.setOnClickListener(new SelectCouponClickListener(this, target));
        target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tvCouponCount'", AppCompatTextView.class);

        target.rlDeductLayout = Utils.findRequiredViewAsType(source, R.id.rl_deduct_layout, "field 'rlDeductLayout'", RelativeLayout.class);
        // The field name and the id differ here: tvDeductPrice is bound from tv_deduct_money.
        target.tvDeductPrice = Utils.findRequiredViewAsType(source, R.id.tv_deduct_money, "field 'tvDeductPrice'", AppCompatTextView.class);
        target.sbDeduct = Utils.findRequiredViewAsType(source, R.id.sb_deduct, "field 'sbDeduct'", SwitchButton.class);
        // The second deduction row mirrors the first, with its own layout, price label and switch.
        target.rlDeduct2Layout = Utils.findRequiredViewAsType(source, R.id.rl_deduct2_layout, "field 'rlDeduct2Layout'", RelativeLayout.class);
        target.tvDeduct2Price = Utils.findRequiredViewAsType(source, R.id.tv_deduct2_price, "field 'tvDeduct2Price'", AppCompatTextView.class);
        target.sbDeduct2 = Utils.findRequiredViewAsType(source, R.id.sb_deduct2, "field 'sbDeduct2'", SwitchButton.class);

        target.tvStatistic = Utils.findRequiredViewAsType(source, R.id.tv_statistic, "field 'tvStatistic'", AppCompatTextView.class);
        target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tv_sub_total, "field 'tvSubTotal'", AppCompatTextView.class);
        target.tvFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_freight_price, "field 'tvFreightPrice'", AppCompatTextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", AppCompatTextView.class);
        // tv_place_order has no field in the activity. Its only reference is placeOrderView.
        view = Utils.findRequiredView(source, R.id.tv_place_order, "method 'placeOrder'");
        placeOrderView = view;
        view.setOnClickListener(new PlaceOrderClickListener(this, target));
    }

    @Override
    public void unbind() {
        // A local copy keeps the activity reachable for clearing after the field is nulled.
        OrderConfirmActivity target = this.target;
        // A second unbind throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so any repeated call is detected by the check above.
        this.target = null;

        // Only views stored in activity fields are cleared. cl_address_layout and tv_place_order
        // are held by this binding alone.
        target.tv_name = null;
        target.tv_phone = null;
        target.tv_address_detail = null;
        target.cl_address = null;
        target.cl_carrier_address = null;
        target.et_carrier_realname = null;
        target.et_carrier_mobile = null;

        target.etCommentContent = null;
        target.rlCouponLayout = null;
        target.tvCouponCount = null;
        target.rlDeductLayout = null;
        target.tvDeductPrice = null;
        target.sbDeduct = null;
        target.rlDeduct2Layout = null;
        target.tvDeduct2Price = null;
        target.sbDeduct2 = null;

        target.tvStatistic = null;
        target.tvSubTotal = null;
        target.tvFreightPrice = null;
        target.tvTotalPrice = null;

        // Listeners are detached so the views stop holding this binding and the activity.
        addressView.setOnClickListener(null);
        // Each view is cleared after its listener, so the null listener reaches the same view that
        // got the listener in the constructor.
        addressView = null;
        couponView.setOnClickListener(null);
        couponView = null;
        placeOrderView.setOnClickListener(null);
        placeOrderView = null;

        // The parent's bindings are released last, after this class's own.
        super.unbind();
    }
}
