/*
 * Lists the logistics steps for one order. start serializes the order's OrderManageBean.ListBean
 * into the intent. loadData reads it back into selectedBean and asks ShopApi.getExpress for that
 * order's id and sendtype, and LogisticsInfoCallback handles the reply. Rows are drawn by
 * LogisticsStepAdapter with item_logistics in a vertical linear list.
 */
package com.lk.beautybuy.ui.activity.order;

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
import com.lk.beautybuy.ui.bean.OrderManageBean;

public class LogisticsActivity extends CommonListActivity<LogisticsBean.ListBean> {
    @BindView(R.id.iv_goods_icon)
    AppCompatImageView ivGoodsIcon;
    /**
     * The order being tracked; it stays null until loadData runs, and also when the intent carries
     * no "listBean" extra.
     */
    OrderManageBean.ListBean selectedBean = null;
    @BindView(R.id.tv_expresscom)
    AppCompatTextView tvExpresscom;
    @BindView(R.id.tv_expresssn)
    AppCompatTextView tvExpresssn;

    @Override
    public BaseQuickAdapter<LogisticsBean.ListBean, BaseViewHolder> getAdapter() {
        return new LogisticsStepAdapter(this, R.layout.item_logistics);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this.context);
    }

    @Override
    public String getTitleText() {
        return "查看物流";
    }

    @Override
    public void initViews(ViewFinder viewFinder) {
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    public static void start(Context context, OrderManageBean.ListBean listBean) {
        Intent intent = new Intent(context, LogisticsActivity.class);
        // The key "listBean" must match the one loadData reads back, or selectedBean stays null
        // and no request is made.
        intent.putExtra("listBean", listBean);
        context.startActivity(intent);
    }

    @Override
    public void loadData(boolean z) {
        // The extra is read again on every call. Without it, no express request is sent at all.
        this.selectedBean = (OrderManageBean.ListBean) getIntent().getSerializableExtra("listBean");
        OrderManageBean.ListBean listBean = this.selectedBean;
        if (listBean != null) {
            ShopApi.getExpress(listBean.id, listBean.sendtype, new LogisticsInfoCallback(this, this.context));
        }
    }
}
