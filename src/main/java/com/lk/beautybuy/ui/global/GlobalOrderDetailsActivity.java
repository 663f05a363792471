/*
 * Shows one global-shop order and the actions its state allows. start passes the list item, and
 * order() reads it back: loadData sends its id to ShopApi.getOrderDetail, and the logistics and
 * evaluate screens get the whole item. bindOrderStatus and bindOrderActions draw the loaded
 * details. Every other action handler reads orderDetails: payment opens GlobalCheckoutActivity,
 * refund and after-sale open their screens, and cancel, delete, receive and the two refund steps
 * call ShopApi with a callback built for this activity.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.CommonListActivity;
import com.lk.beautybuy.ui.bean.OrderBean;
import com.lk.beautybuy.ui.global.bean.GlobalOrderDetailsBean;
import com.lk.beautybuy.ui.global.bean.GlobalOrderManageBean;

/**
 * 环球购-订单详情: one order's state, address, goods and amounts, with the actions its state allows
 * (pay, cancel, delete, confirm receipt, logistics, refund, return, after-sale progress, evaluate).
 */
public class GlobalOrderDetailsActivity extends CommonListActivity<GlobalOrderDetailsBean.GoodsListBean> {
    AppCompatTextView tvStatus;
    AppCompatTextView tvOrderNo;
    AppCompatTextView tvCreateTime;
    AppCompatTextView tvRealname;
    AppCompatTextView tvAddress;
    AppCompatTextView tvGoodsPrice;
    AppCompatTextView tvFreightPrice;
    AppCompatTextView tvTotalPrice;
    View tvConfirmPayment;
    View tvCancelOrder;
    View tvDeleteOrder;
    View tvConfirmReceive;
    View tvCheckLogistics;
    View tvApplyRefund;
    View tvApplyAftermark;
    View tvCheckProgress;
    View tvCancelProgress;
    View tvAfterReceive;
    View tvToEvaluate;
    /**
     * Must hold the loaded details before any action button except logistics or evaluate is
     * tapped, since those handlers read it directly.
     */
    GlobalOrderDetailsBean orderDetails = null;

    public static void start(Context context, GlobalOrderManageBean.ListBean order) {
        Intent intent = new Intent(context, GlobalOrderDetailsActivity.class);
        intent.putExtra("listBean", order);
        context.startActivity(intent);
    }

    /**
     * Read again from the intent on each call; it is the order as the list passed it, not the
     * reloaded details.
     */
    private GlobalOrderManageBean.ListBean order() {
        return (GlobalOrderManageBean.ListBean) getIntent().getSerializableExtra("listBean");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_global_order_details;
    }

    @Override
    public String getTitleText() {
        return "订单详情";
    }

    @Override
    public BaseQuickAdapter<GlobalOrderDetailsBean.GoodsListBean, BaseViewHolder> getAdapter() {
        return new OrderDetailsGoodsAdapter(this, R.layout.item_global_order_goods);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void loadData(boolean refresh) {
        // refresh is only forwarded to the callback; the request is the same either way.
        ShopApi.getOrderDetail(order().id, new OrderDetailsLoadCallback(this, context, refresh));
    }

    /**
     * 订单状态，-1 已取消，0 待付款，1 待发货，2 待收货，3 已完成.
     */
    void bindOrderStatus(GlobalOrderDetailsBean data) {
        String[] names = {"已取消", "待付款", "待发货", "待收货", "已完成"};
        // status must be a numeric string, or parseInt throws. Codes map to names with an offset
        // of one: -1 gives names[0] 已取消, 3 gives names[4] 已完成, and any code outside -1..3, such as
        // 5, gives an empty label.
        int status = Integer.parseInt(data.status);
        tvStatus.setText(status >= -1 && status <= 3 ? names[status + 1] : "");
        tvOrderNo.setText(data.ordersn);
        tvCreateTime.setText(data.getCreatetime());
        // With no address, the name and address labels keep their previous text.
        if (data.address != null) {
            tvRealname.setText(data.address.getRealname());
            tvAddress.setText(data.address.getAddressDetails());
        }
        tvGoodsPrice.setText("￥" + data.goodsprice);
        tvFreightPrice.setText("￥" + data.dispatchprice);
        tvTotalPrice.setText("￥" + data.price);
    }

    /**
     * Shows only the actions the order's status and after-sale state allow.
     */
    void bindOrderActions(GlobalOrderDetailsBean data) {
        int status = Integer.parseInt(data.status);
        // Only refundstate "1" counts as an after-sale in progress. It hides delete, confirm
        // receipt, refund and after-sale, and it shows cancel-progress.
        boolean inAftermarket = "1".equals(data.refundstate);
        // Worked case: status 2, refundstate "0", canreturn 1, canrefund 0, refundid "0" shows
        // only confirm receipt, logistics and after-sale.
        show(tvConfirmPayment, status == 0);
        show(tvCancelOrder, status == 0);
        show(tvDeleteOrder, (status == -1 || status == 3) && !inAftermarket);
        show(tvConfirmReceive, status == 2 && !inAftermarket);
        // Logistics stays visible from status 2 on, during an after-sale and for a completed order
        // too.
        show(tvCheckLogistics, status >= 2);
        show(tvApplyRefund, status == 1 && data.canrefund == 1 && !inAftermarket);
        show(tvApplyAftermark, status >= 2 && data.canreturn == 1 && !inAftermarket);
        // Shown for any refundid other than empty or "0", whatever refundstate is.
        show(tvCheckProgress, !TextUtils.isEmpty(data.refundid) && !"0".equals(data.refundid));
        show(tvCancelProgress, inAftermarket);
        // An exchange (rtype 2) the shop has sent back waits for the buyer to confirm receipt.
        show(tvAfterReceive, inAftermarket && "2".equals(data.refund_rtype) && "5".equals(data.refund_refundstatus));
        show(tvToEvaluate, status == 3 && data.getIscomment());
    }

    private static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void confirmPayment(View view) {
        // The checkout screen gets an OrderBean holding only this order's id, order number,
        // freight and total.
        OrderBean checkoutOrder = new OrderBean();
        checkoutOrder.setOrder_id(orderDetails.id);
        checkoutOrder.setOrder_no(orderDetails.ordersn);
        checkoutOrder.setFreight(orderDetails.dispatchprice);
        checkoutOrder.setPrice(orderDetails.price);
        GlobalCheckoutActivity.start(context, checkoutOrder);
    }

    public void cancelOrder(View view) {
        ShopApi.cancelOrder2(orderDetails.id, new OrderDetailsCancelCallback(this, context));
    }

    public void deleteOrder(View view) {
        ShopApi.deleteOrder2(orderDetails.id, new OrderDetailsDeleteCallback(this, context));
    }

    public void confirmReceive(View view) {
        ShopApi.finishOrder(orderDetails.id, new OrderDetailsReceiveCallback(this, context));
    }

    public void checkLogistics(View view) {
        GlobalLogisticsActivity.start(context, order());
    }

    public void apply_refund(View view) {
        // Refund and after-sale open the same screen; only the last argument differs, false here
        // and true in applyAftermark.
        GlobalRefundActivity.start(context, orderDetails.id, orderDetails.price, orderDetails.status,
                orderDetails.canrefund, orderDetails.canreturn, false);
    }

    public void applyAftermark(View view) {
        GlobalRefundActivity.start(context, orderDetails.id, orderDetails.price, orderDetails.status,
                orderDetails.canrefund, orderDetails.canreturn, true);
    }

    public void checkProgress(View view) {
        GlobalAftermarkActivity.start(context, orderDetails.id, orderDetails.refundid, orderDetails.price,
                orderDetails.status, orderDetails.canrefund, orderDetails.canreturn, orderDetails.canreturn == 1);
    }

    public void canalProgress(View view) {
        // Cancelling the after-sale and confirming its return receipt both send refundid first and
        // the order id second.
        ShopApi.cancelRefund2(orderDetails.refundid, orderDetails.id, new OrderDetailsRefundCallback(this, context));
    }

    public void confirmAfterReceive(View view) {
        ShopApi.receiveRefund(orderDetails.refundid, orderDetails.id, new OrderDetailsReturnCallback(this, context));
    }

    public void applyEvaluate(View view) {
        GlobalOrderEvaluateActivity.start4(context, order());
    }
}
