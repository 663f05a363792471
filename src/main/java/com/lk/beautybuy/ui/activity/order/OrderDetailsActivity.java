/*
 * Shows one order and its actions. start packs id, types and yh_type into the intent, and loadData
 * sends them to ShopApi.getOrderDetail. The first request goes to OrderDetailsCallback and later
 * ones to OrderDetailsCallback2. bindOrderInfo, bindOrderDetails and displayBottomButton render an
 * order bean, and current() picks the newest bean for every action handler. Cancel, confirm
 * receipt, delete and cancel after-sale first ask through a confirm dialog. The activity is
 * registered with EventBus from initViews until onDestroy, so each OrderManageEvent reloads the
 * order.
 */
package com.lk.beautybuy.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.event.OrderManageEvent;
import com.lk.beautybuy.ui.adapter.ExpressAdapter;
import com.lk.beautybuy.ui.base.CommonListActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.bean.OrderDetailsBean;
import com.lk.beautybuy.ui.bean.OrderManageBean;
import com.lk.beautybuy.ui.dialog.OrderPayDialog;
import com.lk.beautybuy.ui.dialog.RoundCornerDialog;
import com.lk.beautybuy.ui.webview.X5WebExplorerActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * One order: its goods (each line with its own refund or after-sale button), the address or the
 * virtual cards, prices and parcels, and the actions its status allows (pay, cancel, confirm
 * receipt, delete, logistics, evaluate, refund, after-sale and its progress).
 */
public class OrderDetailsActivity extends CommonListActivity<OrderDetailsBean.GoodsListBean> {
    ConstraintLayout cl_address;
    LinearLayout card_layout;
    AppCompatTextView tv_name;
    AppCompatTextView tv_phone;
    AppCompatTextView tv_address_detail;
    AppCompatTextView tv_statusstr;
    AppCompatTextView tv_orderno;
    AppCompatTextView tv_createtime;
    AppCompatTextView tv_goods_price;
    AppCompatTextView tv_dispatch_price;
    AppCompatTextView tv_total_price;
    RecyclerView rv_virtual;
    RecyclerView rv_express;
    View tv_cancel_order;
    View tv_confirm_payment;
    View tv_confirm_receive;
    View tv_delete_order;
    View tv_check_logistics;
    View tv_to_evaluate;
    View tv_apply_refund;
    View tv_apply_aftermark;
    View tv_check_progress;
    View tv_canal_progress;

    /**
     * The order as first loaded; the goods rows read its status.
     */
    OrderDetailsBean orderBean;
    /**
     * The order as last reloaded.
     */
    OrderDetailsBean detailsBean;
    /**
     * Each card row exposes card_on as a child click, which OrderItemChildClickListener handles.
     */
    BaseQuickAdapter<OrderDetailsBean.OrdervirtualBean, BaseViewHolder> virtualAdapter;
    private ExpressAdapter expressAdapter;
    /**
     * Created once in initViews and reused for every pay tap; the order id and source type are set
     * again before each show.
     */
    private OrderPayDialog payDialog;

    public static void start(Context context, OrderManageBean.ListBean listBean) {
        // A list entry carries no order type, so types is sent empty.
        start(context, listBean.id, "", listBean.lv_type);
    }

    /**
     * types is the order type id and yh_type the order line type (lv_type) the detail request
     * sends.
     */
    public static void start(Context context, String id, String types, int yh_type) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("types", types);
        intent.putExtra("yh_type", yh_type);
        context.startActivity(intent);
    }

    /**
     * Static forwarders that let other classes holding the activity call bindOrderInfo and
     * displayBottomButton.
     */
    static void access$9400(OrderDetailsActivity activity, OrderDetailsBean bean) {
        activity.bindOrderInfo(bean);
    }

    static void access$9600(OrderDetailsActivity activity, OrderDetailsBean bean) {
        activity.displayBottomButton(bean);
    }

    @Override
    public BaseQuickAdapter<OrderDetailsBean.GoodsListBean, BaseViewHolder> getAdapter() {
        return new OrderGoodsAdapter(this, R.layout.item_order_details_goods);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this.context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public String getTitleText() {
        return "订单详情";
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void initViews(ViewFinder viewFinder) {
        virtualAdapter = new BaseQuickAdapter<OrderDetailsBean.OrdervirtualBean, BaseViewHolder>(R.layout.item_order_virtual) {
            @Override
            protected void convert(BaseViewHolder helper, OrderDetailsBean.OrdervirtualBean item) {
                // addOnClickListener registers card_on so that taps reach the child-click listener
                // set on the next line.
                helper.setText(R.id.tv_card_title, item.title).addOnClickListener(R.id.card_on);
            }
        };
        virtualAdapter.setOnItemChildClickListener(new OrderItemChildClickListener(this));
        rv_virtual.setLayoutManager(new LinearLayoutManager(this.context));
        rv_virtual.setAdapter(virtualAdapter);
        // Starts with no data; bindOrderDetails supplies the parcels.
        expressAdapter = new ExpressAdapter(null);
        rv_express.setLayoutManager(new LinearLayoutManager(this.context));
        rv_express.setAdapter(expressAdapter);
        payDialog = new OrderPayDialog();
        // Paired with unregister in onDestroy, so events reach onRefresh only while the screen
        // exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The first load fills orderBean; later loads (after an action elsewhere) fill detailsBean.
     */
    @Override
    public void loadData(boolean refresh) {
        // The extras come from start; a missing id or types reads as null, and a missing yh_type
        // reads as 0.
        String id = getIntent().getStringExtra("id");
        String types = getIntent().getStringExtra("types");
        int lvType = getIntent().getIntExtra("yh_type", 0);
        // orderBean stays null until the first load is bound, so a refresh event before that sends
        // another first-load request.
        if (orderBean == null) {
            ShopApi.getOrderDetail(id, types, lvType, new OrderDetailsCallback(this, this.context, true));
        } else {
            ShopApi.getOrderDetail(id, types, lvType, new OrderDetailsCallback2(this, this.context, true));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(OrderManageEvent event) {
        // Runs on the main thread, so the reload may touch views; the event's contents are not
        // read, so any order event reloads this order.
        loadData(true);
    }

    /**
     * The order shown now: the last reload, else the first load.
     */
    OrderDetailsBean current() {
        // Falls back to the first load until a reload has arrived; it returns null only before any
        // load.
        return detailsBean != null ? detailsBean : orderBean;
    }

    /**
     * bindGoods and setListData pass refresh and statusView unchanged to the base class's
     * loadDataPaged.
     */
    void bindGoods(boolean refresh, List<OrderDetailsBean.GoodsListBean> goods, boolean statusView) {
        setListData(refresh, goods, statusView);
    }

    public void setListData(boolean refresh, List<OrderDetailsBean.GoodsListBean> goods, boolean statusView) {
        loadDataPaged(refresh, goods, statusView);
    }

    void bindOrder(OrderDetailsBean bean) {
        bindOrderDetails(bean);
    }

    /**
     * Status, number, time, the address and the prices.
     */
    void bindOrderInfo(OrderDetailsBean bean) {
        tv_statusstr.setText(bean.statusstr);
        tv_orderno.setText("订单编号：" + bean.ordersn);
        tv_createtime.setText("下单时间：" + bean.createtime);
        // The address shows only for a non-virtual order that has one; otherwise these fields keep
        // whatever text they already hold.
        if (bean.address != null && bean.isVirtualGoods != 1) {
            tv_name.setText(bean.address.realname);
            tv_phone.setText(bean.address.mobile);
            tv_address_detail.setText(bean.address.getDetaileAddress());
        }
        // Prices are shown as received with a ￥ prefix, with no formatting or rounding here.
        tv_goods_price.setText("￥" + bean.goodsprice);
        tv_dispatch_price.setText("￥" + bean.dispatchprice);
        tv_total_price.setText("￥" + bean.price);
    }

    /**
     * The cards of a virtual order and the parcels.
     */
    void bindOrderDetails(OrderDetailsBean bean) {
        virtualAdapter.setNewData(bean.ordervirtual);
        expressAdapter.setNewData(bean.express);
    }

    /**
     * Shows the actions of the order's status: 0 pay or cancel; 1 refund (or its progress);
     * 2 confirm receipt, logistics, after-sale; 3 delete, evaluate, after-sale; -1 delete.
     */
    void displayBottomButton(OrderDetailsBean bean) {
        // Every button is hidden first, so a reload after a status change never leaves an old
        // action visible.
        for (View button : new View[]{tv_cancel_order, tv_confirm_payment, tv_confirm_receive, tv_delete_order,
                tv_check_logistics, tv_to_evaluate, tv_apply_refund, tv_apply_aftermark, tv_check_progress, tv_canal_progress}) {
            button.setVisibility(View.GONE);
        }
        // Only refundstate "1" counts as an after-sale in progress; null or any other value counts
        // as none.
        boolean inAfterSale = "1".equals(bean.refundstate);
        // status must be a numeric string, because Integer.parseInt throws on null or text; an
        // unknown number such as 4 leaves every button hidden.
        switch (Integer.parseInt(bean.status)) {
            case -1:
                tv_delete_order.setVisibility(View.VISIBLE);
                break;
            case 0:
                tv_cancel_order.setVisibility(View.VISIBLE);
                tv_confirm_payment.setVisibility(View.VISIBLE);
                break;
            case 1:
                // Example: status 1 with refundstate "1" shows progress and cancel after-sale;
                // with "0" it shows only apply refund.
                show(inAfterSale ? tv_check_progress : tv_apply_refund);
                show(inAfterSale ? tv_canal_progress : null);
                break;
            case 2:
                tv_confirm_receive.setVisibility(View.VISIBLE);
                show(inAfterSale ? tv_check_progress : tv_apply_aftermark);
                // Logistics appears only when the order has at least one parcel.
                show(bean.express != null && !bean.express.isEmpty() ? tv_check_logistics : null);
                break;
            case 3:
                tv_delete_order.setVisibility(View.VISIBLE);
                // Evaluate appears only when a non-empty comment URL is present.
                show(bean.comtent_url != null && !bean.comtent_url.isEmpty() ? tv_to_evaluate : null);
                show(inAfterSale ? tv_check_progress : tv_apply_aftermark);
                break;
            default:
                break;
        }
    }

    /**
     * A null argument is ignored, which lets the callers above pick a view or nothing in one
     * expression.
     */
    private static void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A goods line's own refund (paid), after-sale (shipped or done) or its progress.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        OrderDetailsBean.GoodsListBean item = (OrderDetailsBean.GoodsListBean) adapter.getItem(position);
        OrderDetailsBean order = current();
        // Both the goods row and an order are required; a tap before any load returns without
        // effect.
        if (item == null || order == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_apply_refund2:
            case R.id.tv_apply_after2:
                // Refund and after-sale for a line open the same form with the line's id and price
                // and the order's status and refund flags; the last argument is true here and
                // false in applyRefund.
                RefundActivity.start(this.context, item.id, item.price, order.status, order.canrefund, order.canreturn, true);
                break;
            case R.id.tv_check_progress2:
                AftermarkActivity.start(this.context, item.single_refundid, item.single_refundid, item.price, order.status, 0, 0, true);
                break;
            default:
                break;
        }
    }

    private void confirm(String message, RoundCornerDialog.OnConfirmClickListener onConfirm) {
        // The action passed in runs only through the dialog's confirm callback.
        new RoundCornerDialog().setTitle("提示").setContent(message).setCallback(onConfirm).show(getSupportFragmentManager());
    }

    public void confirmPayment(View view) {
        // current() is read on each tap, so a reload that changed the id or lv_type is used.
        payDialog.setOrderId(current().id);
        payDialog.setSourceType(current().lv_type);
        payDialog.show(getSupportFragmentManager());
    }

    public void cancelOrder(View view) {
        // The lambda reads current() when the user confirms, not when the dialog opens.
        confirm("确认取消订单吗？", v -> ShopApi.cancelOrder(current().id, new CancelOrderCallback(this, this.context)));
    }

    public void confirmReceive(View view) {
        confirm("确认收货吗？", v -> ShopApi.finishOrder(current().id, new OrderResponseCallback(this)));
    }

    public void deleteOrder(View view) {
        confirm("确认删除订单吗？", v -> ShopApi.deleteOrder(current().id, new ConfirmReceiveCallback(this, this.context)));
    }

    public void checkLogistics(View view) {
        // The logistics screen takes a list-style order, so only id, sendtype and expressIcon are
        // copied into a new ListBean.
        OrderManageBean.ListBean order = new OrderManageBean.ListBean();
        order.id = current().id;
        order.sendtype = current().sendtype;
        order.expressIcon = current().expressIcon;
        LogisticsActivity.start(this.context, order);
    }

    public void applyEvaluate(View view) {
        X5WebExplorerActivity.start(this.context, current().comtent_url);
    }

    public void applyRefund(View view) {
        OrderDetailsBean order = current();
        RefundActivity.start(this.context, order.id, order.price, order.status, order.canrefund, order.canreturn, false);
    }

    public void applyAftermark(View view) {
        // After-sale opens the same form as refund; only the status and flags passed along differ.
        applyRefund(view);
    }

    public void checkProgress(View view) {
        OrderDetailsBean order = current();
        AftermarkActivity.start(this.context, order.id, order.refundid, order.price, order.status, order.canrefund, order.canreturn, false);
    }

    public void canalProgress(View view) {
        confirm("确认取消售后吗？", v -> ShopApi.cancelRefund(current().refundid, current().id, new ConfirmPaymentCallback(this, this.context)));
    }
}
