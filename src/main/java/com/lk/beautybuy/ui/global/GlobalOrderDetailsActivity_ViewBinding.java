/*
 * Wires the order details layout to the activity. Eight TextViews are looked up into the
 * activity's fields. Each of the eleven action buttons is stored twice: in a target field, so
 * bindOrderActions can show or hide it, and in a private field here. Each button gets a click
 * listener built from this binding and the target. unbind clears the activity's fields, detaches
 * each listener through the private copies, and then lets super unbind the base list views, which
 * the constructor bound first.
 */
package com.lk.beautybuy.ui.global;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonListActivity_ViewBinding;

/**
 * Binds the order details views and its action buttons, each to its click helper. super binds the
 * base list views first.
 */
public class GlobalOrderDetailsActivity_ViewBinding extends CommonListActivity_ViewBinding {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private GlobalOrderDetailsActivity target;
  /**
   * Private copies of the action views, kept so unbind can remove their listeners after the
   * activity's own fields are null.
   */
  private View view_tv_confirm_payment;
  private View view_tv_cancel_order;
  private View view_tv_delete_order;
  private View view_tv_confirm_receive;
  private View view_tv_check_logistics;
  private View view_tv_apply_refund;
  private View view_tv_apply_aftermark;
  private View view_tv_check_progress;
  private View view_tv_cancel_progress;
  private View view_tv_after_receive;
  private View view_tv_to_evaluate;

  @UiThread
  public GlobalOrderDetailsActivity_ViewBinding(final GlobalOrderDetailsActivity target, View source) {
    // The base list views are bound first, before this class looks up its own ids.
    super(target, source);

    this.target = target;

    View view;
    // Required lookups: a missing id or a view of another type makes the constructor fail, naming
    // the quoted field.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", AppCompatTextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderno, "field 'tvOrderNo'", AppCompatTextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tvCreateTime'", AppCompatTextView.class);
    target.tvRealname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealname'", AppCompatTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", AppCompatTextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", AppCompatTextView.class);
    target.tvFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_freight_price, "field 'tvFreightPrice'", AppCompatTextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", AppCompatTextView.class);
    // Action buttons are typed as plain View because the activity only toggles their visibility
    // and reacts to taps.
    view = Utils.findRequiredView(source, R.id.tv_confirm_payment, "field 'tvConfirmPayment' and method 'confirmPayment'");
    target.tvConfirmPayment = view;
    view_tv_confirm_payment = view;
    // Each listener gets both the binding and the target, and the same pattern repeats for all
    // eleven buttons below.
    view.setOnClickListener(new OrderDetailsPaymentClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'cancelOrder'");
    target.tvCancelOrder = view;
    view_tv_cancel_order = view;
    view.setOnClickListener(new OrderDetailsCancelOrderClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_delete_order, "field 'tvDeleteOrder' and method 'deleteOrder'");
    target.tvDeleteOrder = view;
    view_tv_delete_order = view;
    view.setOnClickListener(new OrderDeleteClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_confirm_receive, "field 'tvConfirmReceive' and method 'confirmReceive'");
    target.tvConfirmReceive = view;
    view_tv_confirm_receive = view;
    view.setOnClickListener(new OrderDetailsReceiveClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_check_logistics, "field 'tvCheckLogistics' and method 'checkLogistics'");
    target.tvCheckLogistics = view;
    view_tv_check_logistics = view;
    view.setOnClickListener(new OrderDetailsLogisticsClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_apply_refund, "field 'tvApplyRefund' and method 'apply_refund'");
    target.tvApplyRefund = view;
    view_tv_apply_refund = view;
    view.setOnClickListener(new OrderRefundClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_apply_aftermark, "field 'tvApplyAftermark' and method 'applyAftermark'");
    target.tvApplyAftermark = view;
    view_tv_apply_aftermark = view;
    view.setOnClickListener(new OrderAftermarkClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_check_progress, "field 'tvCheckProgress' and method 'checkProgress'");
    target.tvCheckProgress = view;
    view_tv_check_progress = view;
    view.setOnClickListener(new OrderDetailsProgressClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_cancel_progress, "field 'tvCancelProgress' and method 'canalProgress'");
    target.tvCancelProgress = view;
    view_tv_cancel_progress = view;
    view.setOnClickListener(new OrderDetailsCancelProgressClick(this, target));
    // bindOrderActions shows this button only during an after-sale with refund_rtype "2" and
    // refund_refundstatus "5".
    view = Utils.findRequiredView(source, R.id.tv_after_receive, "field 'tvAfterReceive' and method 'confirmAfterReceive'");
    target.tvAfterReceive = view;
    view_tv_after_receive = view;
    view.setOnClickListener(new OrderDetailsAfterReceiveClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_to_evaluate, "field 'tvToEvaluate' and method 'applyEvaluate'");
    target.tvToEvaluate = view;
    view_tv_to_evaluate = view;
    view.setOnClickListener(new OrderEvaluateClickListener2(this, target));
  }

  @Override
  public void unbind() {
    GlobalOrderDetailsActivity target = this.target;
    // Unbinding twice throws instead of clearing an activity that is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nineteen activity fields, text views and action buttons alike, are nulled so the
    // activity no longer holds these views.
    target.tvStatus = null;
    target.tvOrderNo = null;
    target.tvCreateTime = null;
    target.tvRealname = null;
    target.tvAddress = null;
    target.tvGoodsPrice = null;
    target.tvFreightPrice = null;
    target.tvTotalPrice = null;
    target.tvConfirmPayment = null;
    target.tvCancelOrder = null;
    target.tvDeleteOrder = null;
    target.tvConfirmReceive = null;
    target.tvCheckLogistics = null;
    target.tvApplyRefund = null;
    target.tvApplyAftermark = null;
    target.tvCheckProgress = null;
    target.tvCancelProgress = null;
    target.tvAfterReceive = null;
    target.tvToEvaluate = null;

    // Listeners come off through the private copies, since the target fields are already null;
    // each copy is then dropped.
    view_tv_confirm_payment.setOnClickListener(null);
    view_tv_confirm_payment = null;
    view_tv_cancel_order.setOnClickListener(null);
    view_tv_cancel_order = null;
    view_tv_delete_order.setOnClickListener(null);
    view_tv_delete_order = null;
    view_tv_confirm_receive.setOnClickListener(null);
    view_tv_confirm_receive = null;
    view_tv_check_logistics.setOnClickListener(null);
    view_tv_check_logistics = null;
    view_tv_apply_refund.setOnClickListener(null);
    view_tv_apply_refund = null;
    view_tv_apply_aftermark.setOnClickListener(null);
    view_tv_apply_aftermark = null;
    view_tv_check_progress.setOnClickListener(null);
    view_tv_check_progress = null;
    view_tv_cancel_progress.setOnClickListener(null);
    view_tv_cancel_progress = null;
    view_tv_after_receive.setOnClickListener(null);
    view_tv_after_receive = null;
    view_tv_to_evaluate.setOnClickListener(null);
    view_tv_to_evaluate = null;

    super.unbind();
  }
}
