/*
 * Shows the delivery steps for one order. start puts the order into the Intent under "listBean".
 * loadData reads it back and requests that order's express record through ShopApi.
 * LogisticsDataCallback, which is given this activity, handles the reply, and LogisticsStepAdapter
 * lists the steps. If the order extra is missing, no request is made and the list stays empty.
 * Load-more is off, and the three header views are only bound here.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.CommonListActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.bean.LogisticsBean;
import com.lk.beautybuy.ui.global.bean.GlobalOrderManageBean;

public class GlobalLogisticsActivity extends CommonListActivity<LogisticsBean.ListBean> {

    @BindView(R.id.iv_goods_icon)
    AppCompatImageView ivGoodsIcon;
    @BindView(R.id.tv_expresscom)
    AppCompatTextView tvExpresscom;
    @BindView(R.id.tv_expresssn)
    AppCompatTextView tvExpresssn;

    GlobalOrderManageBean.ListBean selectedOrder = null;

    @Override
    public BaseQuickAdapter<LogisticsBean.ListBean, BaseViewHolder> getAdapter() {
        // The adapter is given the activity along with the row layout for each step.
        return new LogisticsStepAdapter(this,R.layout.item_global_logistics);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void initView(ViewFinder viewFinder) {

    }

    public static void start(Context context, GlobalOrderManageBean.ListBean bean) {
        Intent intent = new Intent(context, GlobalLogisticsActivity.class);
        // The key must match the one read in loadData. The bean is stored as a Serializable extra.
        intent.putExtra("listBean", bean);
        context.startActivity(intent);
    }

    @Override
    public void loadData(boolean isLoadMore) {
        // The order is read from the Intent again on every load. The field is null until the first
        // load.
        selectedOrder = (GlobalOrderManageBean.ListBean) getIntent().getSerializableExtra("listBean");
        if (selectedOrder != null) {
            // The request is keyed by the order's id; the steps arrive through
            // LogisticsDataCallback.
            ShopApi.getOrderExpress(selectedOrder.id, new LogisticsDataCallback(this, context));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    public String getPageTitle() {
        return "查看物流";
    }
}
