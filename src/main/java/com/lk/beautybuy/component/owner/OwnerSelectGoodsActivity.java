/*
 * Shows a paged list of goods as a multi-select screen. Each tap flips the tapped item's ischeck
 * flag, and selectedCount follows those flips. The count drives the top-bar confirm button: its
 * label is 确定(n), red when n > 0 and grey at 0. getTopBarTitle creates that button, and a
 * refreshing loadData writes to it without a null check, so the title must be built before the
 * first refresh. getSelectedGoods reads the checked items back out of the adapter, and
 * GoodsLoadCallback receives each page that loadData requests.
 */
package com.lk.beautybuy.component.owner;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.CommonListActivity;
import com.lk.beautybuy.base.CommonViewHolder;
import com.tencent.qcloud.tim.uikit.component.goods.StoreGoodsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择商品列表
 */
public class OwnerSelectGoodsActivity extends CommonListActivity<StoreGoodsBean.ListBean> {

    /**
     * 跳转
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, OwnerSelectGoodsActivity.class);
        // The caller receives this screen's result under request code 1010, which keeps it apart
        // from the store picker's 1011.
        context.startActivityForResult(intent, 1010);
    }

    /**
     * Null until getTopBarTitle runs, and later read by onItemClick and loadData.
     */
    private Button button;
    
    @Override
    public String getTopBarTitle() {
        // selectedCount is 0 when the title is first built, so the label starts as 确定(0) in grey.
        button = mTopBar.b("确定(" + selectedCount + ")", R.id.topbar_owner_select_goods_floor_r1);
        button.setOnClickListener(new GoodsConfirmClickListener(this));
        button.setTextColor(Color.GRAY);
        return "选择商品";
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    /**
     * Kept equal to the number of loaded items with ischeck set. It changes in onItemClick,
     * one step per tap, and returns to 0 when the list is refreshed.
     */
    private int selectedCount = 0;

    /**
     * 获得已选择的商品列表
     */
    public List<StoreGoodsBean.ListBean> getSelectedGoods() {
        // A new list is built on each call, in adapter order. It is empty when the adapter is
        // missing or nothing is checked.
        List<StoreGoodsBean.ListBean> list = new ArrayList<>();
        if (mAdapter != null) {
            list.clear();
            StoreGoodsBean.ListBean bean;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                bean = mAdapter.getData().get(i);
                if (bean.ischeck) list.add(bean);
            }
        }
        return list;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list;
    }

    @Override
    public BaseQuickAdapter<StoreGoodsBean.ListBean, BaseViewHolder> getAdapter() {
        return new GoodsAdapter(this, R.layout.item_owner_lead_goods);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item is skipped, so the count, the button and the rows stay unchanged.
        StoreGoodsBean.ListBean item = mAdapter.getItem(position);
        if (item != null) {
            if (item.ischeck) {
                item.ischeck = false;
                selectedCount -= 1;
            } else {
                item.ischeck = true;
                selectedCount += 1;
            }
            // For example, tapping two different rows gives 2, red, 确定(2). Tapping one of them
            // again gives 1, still red. Tapping the last one gives 0, grey, 确定(0).
            if (selectedCount > 0) {
                button.setTextColor(Color.RED);
            } else {
                button.setTextColor(Color.GRAY);
            }
            button.setText("确定" + "(" + selectedCount + ")");
            // Redraws every row so the flipped check state shows.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadData(boolean isRefresh) {
        // On refresh, checks on the items already loaded are cleared and the count drops to 0, so
        // the two still agree before the new page arrives. A load-more call leaves both alone.
        if (isRefresh) {
            if (mAdapter != null) {
                for (StoreGoodsBean.ListBean bean : mAdapter.getData()) bean.ischeck = false;
                mAdapter.notifyDataSetChanged();
            }
            selectedCount = 0;
            // Assumes button exists; see the overview for the call order.
            button.setTextColor(Color.GRAY);
            button.setText("确定" + "(" + selectedCount + ")");
        }
        // isRefresh is handed to the callback so it knows which kind of load it is answering.
        ApiService.getOwnerGoodsList(mPage, new GoodsLoadCallback(this, mContext, isRefresh));
    }

    @Override
    public void onInitBase(CommonViewHolder holder) {
    }
}
