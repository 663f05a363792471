/*
 * Shows one order-status tab of the order management screen as a paged list. The status string
 * from newInstance and the host activity's lvType go into every page request, and
 * OrderManageCallback feeds each result back. Row buttons lead to payment, logistics, evaluation,
 * after-sales progress, or a confirm dialog that sends cancel, receive or delete requests. The
 * list reloads after a successful payment and on any OrderManageEvent from the event bus. It
 * registers on the bus in onPrepare and unregisters in onDestroy.
 */
package com.lk.beautybuy.ui.activity.order;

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
import com.lk.beautybuy.ui.bean.OrderManageBean;
import com.lk.beautybuy.ui.bean.OrderManageBean.ListBean;
import com.lk.beautybuy.ui.dialog.OrderPayDialog;
import com.lk.beautybuy.ui.webview.X5WebExplorerActivity;
import com.lk.beautybuy.utils.DialogUtils;
import com.lk.beautybuy.utils.pay.PayConstants;
import com.lk.beautybuy.wxapi.PayResultListener;
import com.qmuiteam.qmui.widget.dialog.d;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderManageFragment extends CommonListFragment<OrderManageBean.ListBean> implements PayResultListener {
    /**
     * Set in onAttachContext. Its lvType is read by loadData and by the adapter on every bind.
     */
    OrderManageActivity mActivity;

    /**
     * The status is kept in the arguments bundle so that it survives fragment re-creation;
     * loadData reads it on every page.
     */
    public static OrderManageFragment newInstance(String status) {
        OrderManageFragment fragment = new OrderManageFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseQuickAdapter<OrderManageBean.ListBean, BaseViewHolder> createAdapter() {
        // Also stored in the inherited adapter field before it is returned.
        adapter = new OrderManageAdapter(this, R.layout.item_order_manage);
        return adapter;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected void onAttachContext(Context context) {
        super.onAttachContext(context);
        // The cast means the host must be an OrderManageActivity; any other host throws
        // ClassCastException on attach.
        mActivity = (OrderManageActivity)context;
    }

    @Override
    public void loadData(boolean refresh) {
        String status = getArguments().getString("status");
        // pageIndex comes from the base class. The refresh flag travels inside the callback so the
        // loader knows whether to replace or append.
        ShopApi.getOrderCategory(pageIndex, status, mActivity.lvType, new OrderManageCallback(this, getContext(), refresh));
    }
    @Override
    public void onPaySuccess() {
        // Opens the success screen with 0 and the order type constant, then reloads so that the
        // paid order shows its new status.
        PaySuccessActivity.PaySuccessLauncher.start(getContext(), 0, PayConstants.ORDER_TYPE);
        onRefresh();
    }

    public void onClickRetry() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_list;
    }

    @Override
    public void onPrepare(ViewFinder finder) {
        // Must pair with the unregister in onDestroy, or events would reach a destroyed fragment.
        EventBus.getDefault().register(this);
        com.lk.beautybuy.wxapi.WxApiHelper.setPayResultListener(this);
        // One payment dialog is reused for every row; only its order id and source type change
        // before each show.
        payDialog = new OrderPayDialog();
    }

    private OrderPayDialog payDialog = null;

    /**
     * 订单列表 按钮事件
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A position with no item, such as one taken during a data change, is ignored.
        ListBean item = (ListBean) adapter.getItem(position);
        if(item == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_confirm_payment:
                payDialog.setOrderId(item.id);
                payDialog.setSourceType(item.lv_type);
                payDialog.show(getChildFragmentManager());
                break;
            case R.id.tv_check_logistics:
                LogisticsActivity.start(getContext(), item);
                break;
            case R.id.tv_cancel_order:
                // Cancel, confirm-receipt and delete go through showConfirmDialog, so no request
                // is sent unless the user confirms.
                showConfirmDialog(view.getId(), "\u786e\u8ba4\u53d6\u6d88\u8ba2\u5355\u5417\uff1f", item);
                break;
            case R.id.tv_confirm_receive:
                showConfirmDialog(view.getId(), "\u786e\u8ba4\u6536\u8d27\u5417\uff1f", item);
                break;
            case R.id.tv_to_evaluate:
                X5WebExplorerActivity.start(getContext(), item.comtent_url);
                break;
            case R.id.tv_delete_order:
                showConfirmDialog(view.getId(), "\u786e\u8ba4\u5220\u9664\u8ba2\u5355\u5417\uff1f", item);
                break;
            case R.id.tv_check_progress:
                // Opens the after-sales screen for this order's refund, with two fixed zeros and
                // false as the trailing arguments.
                AftermarkActivity.start(getContext(),
                        item.id,
                        item.refundid,
                        item.price,
                        item.status,
                        0,
                        0,
                        false);
                break;
        }
    }


    /**
     * 订单列表，条目被点击
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ListBean item = (OrderManageBean.ListBean) adapter.getItem(position);
        if(item == null) {
            return;
        }

        OrderDetailsActivity.start(getContext(), item);
    }

    /**
     * Kept in a field so that the confirm lambda can dismiss the dialog that showConfirmDialog
     * created.
     */
    private d dialog = null;

    /**
     * The button id picks the request sent on confirm. Cancel reloads through
     * OrderManageReloadCallback, receive uses OrderManageResultCallback, and delete uses
     * OrderManageRefreshCallback.
     */
    private void showConfirmDialog(int id, String msg, ListBean item) {
        dialog = DialogUtils.showCustomDialog(getContext(), msg,
                v -> {
                    dialog.dismiss();

                    switch (id) {
                        case R.id.tv_cancel_order: {
                            ShopApi.cancelOrder(item.id, new OrderManageReloadCallback(this, getContext()));
                            break;
                        }
                        case R.id.tv_confirm_receive: {
                            ShopApi.finishOrder(item.id, new OrderManageResultCallback(this));
                            break;
                        }
                        case R.id.tv_delete_order: {
                            ShopApi.deleteOrder(item.id, new OrderManageRefreshCallback(this, getContext()));
                            break;
                        }
                    }
                });
    }


    /**
     * Runs on the main thread, so any OrderManageEvent posted from elsewhere can refresh the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(OrderManageEvent orderRefreshEvent) {
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * setGone(id, visible) shows a view when the flag is true and removes it when false. Every
     * button is first hidden and the state row shown, because recycled rows keep the previous
     * order's buttons otherwise. The status value then switches the relevant ones back on.
     */
    void updateItemButtons(BaseViewHolder helper, ListBean item) {
        helper.setGone(R.id.tv_cancel_order, false);
        helper.setGone(R.id.tv_check_logistics, false);
        helper.setGone(R.id.tv_confirm_payment, false);
        helper.setGone(R.id.tv_confirm_receive, false);
        helper.setGone(R.id.tv_to_evaluate, false);
        helper.setGone(R.id.tv_delete_order, false);
        helper.setGone(R.id.tv_check_progress, false);
        helper.setGone(R.id.ll_state_layout, true);

        // Default status colour, used for cases 1 and 2, which leave it unchanged.
        int resId = R.color.color_f4801e;

        // Example: status_num 0 shows cancel and pay and colours the status with color_e3294d. -1
        // shows only delete in color_333333. Any value outside -1 to 3 hides the whole state row.
        switch (item.status_num) {
            case -1: {
                helper.setGone(R.id.tv_delete_order, true);
                resId = R.color.color_333333;
                break;
            }
            case 0:  {
                helper.setGone(R.id.tv_cancel_order, true);
                helper.setGone(R.id.tv_confirm_payment, true);
                resId = R.color.color_e3294d;
                break;
            }
            case 1:  {
                // For case 1, buttons depend on refundstate: "1" shows progress and "2" shows
                // delete. "0", "3", other values and an empty string show none.
                if(!TextUtils.isEmpty(item.refundstate)) {
                    switch (item.refundstate) {
                        case "0": {

                            break;
                        }
                        case "1": {
                            helper.setGone(R.id.tv_check_progress, true);
                            break;
                        }
                        case "2": {
                            helper.setGone(R.id.tv_delete_order, true);
                            break;
                        }
                        case "3": {

                            break;
                        }
                    }
                }
                break;
            }
            case 2: {
                helper.setGone(R.id.tv_confirm_receive, true);
                // The logistics button follows the boolean from getSendtype, while confirm-receipt
                // is always shown in this case.
                helper.setGone(R.id.tv_check_logistics, item.getSendtype());
                break;
            }
            case 3: {
                helper.setGone(R.id.tv_delete_order, true);
                // Delete is shown, and evaluate follows the boolean from getComtent_url.
                helper.setGone(R.id.tv_to_evaluate, item.getComtent_url());
                resId = R.color.color_00CE00;
                break;
            }
            default: {
                helper.setGone(R.id.ll_state_layout, false);
                resId = R.color.color_333333;
                break;
            }
        }
        // The colour picked above is applied once, after the switch.
        helper.setTextColor(R.id.tv_statusstr, ContextCompat.getColor(getContext(), resId));
    }
}
