/*
 * Attaches the views of the order detail screen to the fields of an OrderDetailsActivity and gives
 * each action button its own click listener, on top of the list views the parent binding handles.
 * The constructor sets up the parent first and then looks up every view by id in source. unbind
 * removes the listeners, nulls the same fields in the same order and then lets the parent clear
 * its part. A binding can be unbound only once.
 */
package com.lk.beautybuy.ui.activity.order;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonListActivity_ViewBinding;

/**
 * Binds the order detail views on top of the goods list, and each action button to its click
 * listener.
 */
public class OrderDetailsActivity_ViewBinding extends CommonListActivity_ViewBinding {
    /**
     * Held until unbind. Its being null is what marks the bindings as cleared.
     */
    private OrderDetailsActivity target;

    /**
     * source is the root searched for every id. Each required lookup throws when the id is absent
     * or the view has another type, naming the field in the message, so a layout missing any of
     * these ids fails here instead of later on a null field.
     */
    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
        // Runs first, so the list fields owned by the parent binding are in place before the
        // detail fields are set.
        super(target, source);
        this.target = target;
        // The address block, contact texts, price texts and the two lists are typed lookups
        // because the activity uses them as those classes.
        target.cl_address = Utils.findRequiredViewAsType(source, R.id.cl_address, "field 'cl_address'", ConstraintLayout.class);
        target.card_layout = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'card_layout'", LinearLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", AppCompatTextView.class);
        target.tv_address_detail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tv_address_detail'", AppCompatTextView.class);
        target.tv_statusstr = Utils.findRequiredViewAsType(source, R.id.tv_statusstr, "field 'tv_statusstr'", AppCompatTextView.class);
        target.tv_orderno = Utils.findRequiredViewAsType(source, R.id.tv_orderno, "field 'tv_orderno'", AppCompatTextView.class);
        target.tv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tv_createtime'", AppCompatTextView.class);
        target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", AppCompatTextView.class);
        target.tv_dispatch_price = Utils.findRequiredViewAsType(source, R.id.tv_dispatch_price, "field 'tv_dispatch_price'", AppCompatTextView.class);
        target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", AppCompatTextView.class);
        target.rv_virtual = Utils.findRequiredViewAsType(source, R.id.rv_virtual, "field 'rv_virtual'", RecyclerView.class);
        target.rv_express = Utils.findRequiredViewAsType(source, R.id.rv_express, "field 'rv_express'", RecyclerView.class);
        // Action buttons are looked up as plain View, since only their click is needed. Each
        // listener is built with this binding and the target, so it holds both until unbind
        // removes it.
        target.tv_cancel_order = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tv_cancel_order' and method 'cancelOrder'");
        target.tv_cancel_order.setOnClickListener(new CancelOrderClickListener(this, target));
        target.tv_confirm_payment = Utils.findRequiredView(source, R.id.tv_confirm_payment, "field 'tv_confirm_payment' and method 'confirmPayment'");
        target.tv_confirm_payment.setOnClickListener(new ConfirmPaymentClickListener(this, target));
        target.tv_confirm_receive = Utils.findRequiredView(source, R.id.tv_confirm_receive, "field 'tv_confirm_receive' and method 'confirmReceive'");
        target.tv_confirm_receive.setOnClickListener(new ConfirmReceiveClickListener(this, target));
        target.tv_delete_order = Utils.findRequiredView(source, R.id.tv_delete_order, "field 'tv_delete_order' and method 'deleteOrder'");
        target.tv_delete_order.setOnClickListener(new DeleteOrderClickListener(this, target));
        target.tv_check_logistics = Utils.findRequiredView(source, R.id.tv_check_logistics, "field 'tv_check_logistics' and method 'checkLogistics'");
        target.tv_check_logistics.setOnClickListener(new CheckLogisticsClickListener(this, target));
        target.tv_to_evaluate = Utils.findRequiredView(source, R.id.tv_to_evaluate, "field 'tv_to_evaluate' and method 'applyEvaluate'");
        target.tv_to_evaluate.setOnClickListener(new EvaluateClickListener(this, target));
        target.tv_apply_refund = Utils.findRequiredView(source, R.id.tv_apply_refund, "field 'tv_apply_refund' and method 'applyRefund'");
        target.tv_apply_refund.setOnClickListener(new RefundClickListener(this, target));
        target.tv_apply_aftermark = Utils.findRequiredView(source, R.id.tv_apply_aftermark, "field 'tv_apply_aftermark' and method 'applyAftermark'");
        target.tv_apply_aftermark.setOnClickListener(new AftermarkClickListener(this, target));
        target.tv_check_progress = Utils.findRequiredView(source, R.id.tv_check_progress, "field 'tv_check_progress' and method 'checkProgress'");
        target.tv_check_progress.setOnClickListener(new CheckProgressClickListener(this, target));
        target.tv_canal_progress = Utils.findRequiredView(source, R.id.tv_canal_progress, "field 'tv_canal_progress' and method 'canalProgress'");
        target.tv_canal_progress.setOnClickListener(new CanalProgressClickListener(this, target));
    }

    /**
     * Clears in the same order the constructor binds. A second call throws, because the first call
     * has already nulled target.
     */
    @Override
    public void unbind() {
        OrderDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields are cleared, so even a call that is interrupted later still
        // counts as cleared.
        this.target = null;
        target.cl_address = null;
        target.card_layout = null;
        target.tv_name = null;
        target.tv_phone = null;
        target.tv_address_detail = null;
        target.tv_statusstr = null;
        target.tv_orderno = null;
        target.tv_createtime = null;
        target.tv_goods_price = null;
        target.tv_dispatch_price = null;
        target.tv_total_price = null;
        target.rv_virtual = null;
        target.rv_express = null;
        // Each listener is removed before its field is nulled, since afterwards the button can no
        // longer be reached from the target. Without this, the view would keep the listener, and
        // with it the target, alive.
        target.tv_cancel_order.setOnClickListener(null);
        target.tv_cancel_order = null;
        target.tv_confirm_payment.setOnClickListener(null);
        target.tv_confirm_payment = null;
        target.tv_confirm_receive.setOnClickListener(null);
        target.tv_confirm_receive = null;
        target.tv_delete_order.setOnClickListener(null);
        target.tv_delete_order = null;
        target.tv_check_logistics.setOnClickListener(null);
        target.tv_check_logistics = null;
        target.tv_to_evaluate.setOnClickListener(null);
        target.tv_to_evaluate = null;
        target.tv_apply_refund.setOnClickListener(null);
        target.tv_apply_refund = null;
        target.tv_apply_aftermark.setOnClickListener(null);
        target.tv_apply_aftermark = null;
        target.tv_check_progress.setOnClickListener(null);
        target.tv_check_progress = null;
        target.tv_canal_progress.setOnClickListener(null);
        target.tv_canal_progress = null;
        // Called last, so the parent clears its list fields after these have been cleared.
        super.unbind();
    }
}
