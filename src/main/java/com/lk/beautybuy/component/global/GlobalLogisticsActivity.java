/*
 * Shows the delivery tracking list for one order. start puts the order bean into the intent under
 * "listBean". loadLogisticsData reads it back and requests the logistics by the order's id,
 * passing this activity to GlobalLogisticsCallback. Rows are drawn by LogisticsItemAdapter, and
 * pull-to-refresh is disabled.
 */
package com.lk.beautybuy.component.global;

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
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.CommonListActivity;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.bean.LogisticsBean;
import com.lk.beautybuy.component.global.bean.GlobalOrderManageBean;

public class GlobalLogisticsActivity extends CommonListActivity<LogisticsBean.ListBean> {

    @BindView(R.id.iv_goods_icon)
    AppCompatImageView ivGoodsIcon;
    @BindView(R.id.tv_expresscom)
    AppCompatTextView tvExpresscom;
    @BindView(R.id.tv_expresssn)
    AppCompatTextView tvExpresssn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    public String getTitleText() {
        return "查看物流";
    }

    @Override
    public void initView(CommonViewHolder viewHolder) {
    }

    /**
     * Null until loadLogisticsData runs, and it stays null if the intent has no "listBean" extra.
     */
    GlobalOrderManageBean.ListBean orderItem = null;

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    public boolean isRefreshable() {
        return false;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public BaseQuickAdapter<LogisticsBean.ListBean, BaseViewHolder> getAdapter() {
        // Builds a new adapter on each call, with this activity passed in.
        return new LogisticsItemAdapter(this, R.layout.item_logistics);
    }

    public static void start(Context context, GlobalOrderManageBean.ListBean listBean) {
        Intent starter = new Intent(context, GlobalLogisticsActivity.class);
        // The bean is read back with getSerializableExtra, so it must be Serializable and use this
        // same key.
        starter.putExtra("listBean", listBean);
        context.startActivity(starter);
    }

    @Override
    public void loadLogisticsData(boolean isRefresh) {
        orderItem = (GlobalOrderManageBean.ListBean) getIntent().getSerializableExtra("listBean");
        // Without an order, no request is made and the list stays empty.
        if (orderItem == null) {
            return;
        }
        ApiService.getLogistics(orderItem.id, new GlobalLogisticsCallback(this, mContext));

    }
}
