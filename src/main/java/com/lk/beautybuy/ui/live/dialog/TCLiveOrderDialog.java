/*
 * Shows a bottom-anchored list of live orders. convertView installs the adapter and requests the
 * orders. A tap on any child view of a row sends a cancel request for that row's order, and the
 * cancel callback receives the dialog and the row position.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.CommonDialogFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.live.beans.TCOrderBean;

/**
 * 直播订单弹出框
 */

public class TCLiveOrderDialog extends CommonDialogFragment implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Null until convertView runs and recreated on each run, and both the load and the cancel
     * paths read rows through it.
     */
    BaseQuickAdapter<TCOrderBean.ListBean, BaseViewHolder> adapter;

    @Override
    public void configureWindow() {
        setGravity(Gravity.BOTTOM);
        setAnimInType(AnimInType.BOTTOM);

    }

    public BaseQuickAdapter<TCOrderBean.ListBean, BaseViewHolder> createAdapter() {
        return new OrderAdapter(this, R.layout.item_live_order);
    }

    @Override
    public void convertView(ViewFinder finder, final CommonDialogFragment dialog) {

        RecyclerView recyclerView = (RecyclerView) finder.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.setAdapter(adapter = createAdapter());
        adapter.setOnItemChildClickListener(this);
        // The first argument is sent as an empty string, and the orders come back through
        // OrderDataCallback.
        ShopApi.getLiveOrders("", new OrderDataCallback(this, getContext()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_order;
    }

    @OnClick(R.id.iv_close)
    public void iv_close() {
        dismiss();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem returns null for a position outside the current rows, and the cancel request is
        // then skipped.
        TCOrderBean.ListBean bean = this.adapter.getItem(position);
        if (bean != null) {
            ShopApi.cancelOrder3(bean.id, new OrderCancelCallback(this, getContext(), position));
        }
    }
}
