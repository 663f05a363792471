/*
 * One tab of the global order list. The status string stored by newInstance filters each page
 * request, and bindItemView decides for each row which action buttons are visible and what color
 * the status text gets. Row and button taps open the details, checkout, evaluation, logistics or
 * refund-progress screens, or show a confirmation dialog before a cancel, delete or receive
 * request. The list reloads on an OrderManageEvent and in onPaySuccess. The EventBus registration
 * in initView is matched by the unregister in onDestroy.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.event.OrderManageEvent;
import com.lk.beautybuy.ui.activity.pay.PaySuccessActivity;
import com.lk.beautybuy.ui.base.CommonListFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.bean.OrderBean;
import com.lk.beautybuy.ui.global.bean.GlobalOrderManageBean;
import com.lk.beautybuy.utils.DialogUtils;
import com.lk.beautybuy.utils.pay.PayConstants;
import com.lk.beautybuy.wxapi.PayResultListener;
import com.lk.beautybuy.wxapi.WxApiHelper;
import com.qmuiteam.qmui.widget.dialog.d;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GlobalOrderManageFragment extends CommonListFragment<GlobalOrderManageBean.ListBean> implements PayResultListener {

    /**
     * Holds the latest dialog from showConfirmDialog so that its click handler can dismiss it;
     * each call replaces it.
     */
    private d confirmDialog = null;
    /**
     * Reused across payment taps; its fields are overwritten from the tapped order each time.
     */
    private OrderBean checkoutOrder = null;

    public static GlobalOrderManageFragment newInstance(String status) {
        GlobalOrderManageFragment fragment = new GlobalOrderManageFragment();
        Bundle bundle = new Bundle();
        // Read back on every loadData call, so the tab keeps its filter for as long as it keeps
        // its arguments.
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_list;
    }

    @Override
    public void onPayFailed() {

    }

    @Override
    protected void initData(Context context) {
        super.initData(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // pageIndex comes from the list base class; isRefresh is passed on to the callback.
        String status = getArguments().getString("status");
        ShopApi.getMallOrderList(pageIndex, status, new GlobalOrderManageCallback(this, getContext(), isRefresh));
    }

    @Override
    public BaseQuickAdapter<GlobalOrderManageBean.ListBean, BaseViewHolder> createAdapter() {
        // The adapter is built with a reference to this fragment, which holds bindItemView.
        adapter = new GlobalOrderManageAdapter(this, R.layout.item_order_manage);
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public void initView(ViewFinder viewFinder) {
        // EventBus throws on register when the class has no @Subscribe method; onRefreshList is
        // that method here.
        EventBus.getDefault().register(this);
        WxApiHelper.setPayResultListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(OrderManageEvent event) {
        // Delivered on the main thread, so the reload can touch views directly.
        onRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GlobalOrderManageBean.ListBean order = (GlobalOrderManageBean.ListBean) adapter.getItem(position);
        if (order != null) {
            GlobalOrderDetailsActivity.start(getContext(), order);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        GlobalOrderManageBean.ListBean order = (GlobalOrderManageBean.ListBean) adapter.getItem(position);
        if (order == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_confirm_payment: {
                // 跳转确认订单页面
                if (checkoutOrder == null) {
                    checkoutOrder = new OrderBean();
                }
                // The checkout bean takes dispatchprice as its freight and price as its price.
                checkoutOrder.setOrder_id(order.id);
                checkoutOrder.setOrder_no(order.ordersn);
                checkoutOrder.setFreight(order.dispatchprice);
                checkoutOrder.setPrice(order.price);
                GlobalCheckoutActivity.start(getContext(), checkoutOrder);
                break;
            }
            case R.id.tv_cancel_order: {
                // 取消订单
                showConfirmDialog(view.getId(), "确认取消订单吗？", order);
                break;
            }
            case R.id.tv_delete_order: {
                // 删除订单
                showConfirmDialog(view.getId(), "确认删除订单吗？", order);
                break;
            }
            case R.id.tv_to_evaluate: {
                // 去评价
                GlobalOrderEvaluateActivity.start4(getContext(), order);
                break;
            }
            case R.id.tv_confirm_receive: {
                // 确认收货
                showConfirmDialog(view.getId(), "确认收货吗？", order);
                break;
            }
            case R.id.tv_check_logistics: {
                // 查看物流
                GlobalLogisticsActivity.start(getContext(), order);
                break;
            }
            case R.id.tv_check_progress: {
                // 查看进度
                GlobalAftermarkActivity.start(getContext(),
                        order.id,
                        order.refundid,
                        order.price,
                        order.status,
                        0,
                        0,
                        false);
                break;
            }
        }
    }

    private void showConfirmDialog(int id, String title, GlobalOrderManageBean.ListBean order) {
        // The lambda reads the confirmDialog field, which is assigned by the time a user can tap,
        // and dismisses the dialog before sending the request.
        confirmDialog = DialogUtils.showCustomDialog(getContext(), title, v -> {
            confirmDialog.dismiss();
            // Each action answers through its own callback class, built with this fragment and its
            // context; any other id sends nothing.
            switch (id) {
                case R.id.tv_cancel_order:
                    // 取消订单
                    ShopApi.cancelOrder2(order.id, new OrderManageReloadCallback(this, getContext()));
                    break;
                case R.id.tv_delete_order:
                    // 删除订单
                    ShopApi.deleteOrder2(order.id, new OrderManageRefreshCallback(this, getContext()));
                    break;
                case R.id.tv_confirm_receive:
                    // 确认收货
                    ShopApi.finishOrder(order.id, new OrderManageRetryCallback(this, getContext()));
                    break;
            }
        });
    }

    void bindItemView(BaseViewHolder helper, GlobalOrderManageBean.ListBean item) {
        // Rows are recycled, so every optional button is hidden first (setGone with false means
        // gone) and only the ones the status allows are shown again; skipping this would leave
        // buttons from a previous order on screen.
        helper.setGone(R.id.tv_cancel_order, false);
        helper.setGone(R.id.tv_check_logistics, false);
        helper.setGone(R.id.tv_confirm_payment, false);
        helper.setGone(R.id.tv_confirm_receive, false);
        helper.setGone(R.id.tv_to_evaluate, false);
        helper.setGone(R.id.tv_delete_order, false);
        helper.setGone(R.id.tv_check_progress, false);
        helper.setGone(R.id.ll_state_layout, true);
        //订单状态，-1-取消状态，0可以取消-待付款，1可申请退款-待发货，2-待收货，3-成功
        int colorId = R.color.color_f4801e;
        // parseInt throws NumberFormatException for a null or non-numeric status. Statuses 1 and 2
        // keep the default color_f4801e.
        switch (Integer.parseInt(item.status)) {
            case -1: {
                colorId = R.color.color_333333;
                helper.setGone(R.id.tv_delete_order, true);
                break;
            }
            case 0: {
                colorId = R.color.color_e3294d;
                helper.setGone(R.id.tv_cancel_order, true);
                helper.setGone(R.id.tv_confirm_payment, true);
                break;
            }
            case 1: {
                // The refund state strings "0", "1" and "2" map to the same ints; anything else
                // stays -1 and changes nothing. Only "1" shows the progress button here.
                if (!TextUtils.isEmpty(item.refundstate)) {
                    int state = -1;
                    switch (item.refundstate) {
                        case "0":
                            state = 0;
                            break;
                        case "1":
                            state = 1;
                            break;
                        case "2":
                            state = 2;
                            break;
                    }
                    switch (state) {
                        case 0:
                            break;
                        case 1:
                            helper.setGone(R.id.tv_check_progress, true);
                            break;
                        case 2:
                            break;
                    }
                }
                break;
            }
            case 2: {
                helper.setGone(R.id.tv_confirm_receive, true);
                helper.setGone(R.id.tv_check_logistics, true);
                break;
            }
            case 3: {
                colorId = R.color.color_00CE00;
                helper.setGone(R.id.tv_delete_order, true);
                helper.setGone(R.id.tv_check_logistics, true);
                // The evaluate button is shown when getIscomment() returns true.
                helper.setGone(R.id.tv_to_evaluate, item.getIscomment());
                if (!TextUtils.isEmpty(item.refundstate)) {
                    int state = -1;
                    switch (item.refundstate) {
                        case "0":
                            state = 0;
                            break;
                        case "1":
                            state = 1;
                            break;
                        case "2":
                            state = 2;
                            break;
                    }
                    // A refund state of 1 or 2 on a finished order swaps delete for progress:
                    // status "3" with refundstate "2" shows logistics and progress but not delete.
                    switch (state) {
                        case 0:
                            break;
                        case 1:
                            helper.setGone(R.id.tv_delete_order, false);
                            helper.setGone(R.id.tv_check_progress, true);
                            break;
                        case 2:
                            helper.setGone(R.id.tv_delete_order, false);
                            helper.setGone(R.id.tv_check_progress, true);
                            break;
                    }
                }


                break;
            }
            default:
                // Unknown codes, such as "7", hide the whole state layout and use color_333333.
                colorId = R.color.color_333333;
                helper.setGone(R.id.ll_state_layout, false);
                break;
        }
        //设置订单状态颜色
        helper.setTextColor(R.id.tv_statusstr, ContextCompat.getColor(getContext(), colorId));
    }

    @Override
    public void onPaySuccess() {
        // Opens the success screen, then reloads this tab's list.
        PaySuccessActivity.PaySuccessLauncher.start(getContext(), 1, PayConstants.PAY_TYPE);
        onRefresh();
    }
}
