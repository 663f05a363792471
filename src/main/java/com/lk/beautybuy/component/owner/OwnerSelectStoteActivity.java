/*
 * Shows a paged list of stores as a multi-select screen. Each tap flips a store's ischeck flag,
 * and selectedCount counts the checked stores. The count drives the confirm button's label 确定(n)
 * and its colour: red above 0, grey at 0. getSelectedStores collects the checked stores from the
 * adapter, and StoreLoadCallback receives each page that loadData requests. The refresh reset here
 * runs only when both the adapter and the button already exist.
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
import com.lk.beautybuy.component.owner.bean.OwnerNearDiscountBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择店铺列表
 */
public class OwnerSelectStoteActivity extends CommonListActivity<OwnerNearDiscountBean.ListBean> {

    /**
     * 跳转
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, OwnerSelectStoteActivity.class);
        // Request code 1011 marks this screen's result in the caller's onActivityResult, separate
        // from the goods picker's 1010.
        context.startActivityForResult(intent, 1011);
    }

    private Button button;

    @Override
    public String getTopBarTitle() {
        // Builds the confirm button with a starting count of 0, in grey, and keeps it for
        // onItemClick and loadData to update.
        button = mTopBar.b("确定(" + selectedCount + ")", R.id.topbar_owner_select_stote_floor_r1);
        button.setOnClickListener(new StoreConfirmClickListener(this));
        button.setTextColor(Color.GRAY);
        return "选择店铺";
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
     * Equals the count of loaded stores whose ischeck is true. onItemClick changes it, and a refresh resets it to 0.
     */
    private int selectedCount = 0;

    /**
     * 获得已选择的店铺列表
     */
    public List<OwnerNearDiscountBean.ListBean> getSelectedStores() {
        // Returns a new list of checked stores in adapter order. It is empty if the adapter is
        // null or no store is checked.
        List<OwnerNearDiscountBean.ListBean> list = new ArrayList<>();
        if (mAdapter != null) {
            list.clear();
            OwnerNearDiscountBean.ListBean bean;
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
    public BaseQuickAdapter<OwnerNearDiscountBean.ListBean, BaseViewHolder> getAdapter() {
        return new StoreAdapter(this, R.layout.item_owner_select_stote);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps on positions without an item change nothing.
        OwnerNearDiscountBean.ListBean item = mAdapter.getItem(position);
        if (item != null) {
            if (item.ischeck) {
                item.ischeck = false;
                selectedCount -= 1;
            } else {
                item.ischeck = true;
                selectedCount += 1;
            }
            // The colour depends only on the count. For example, 0 → grey and 3 → red, and the
            // label becomes 确定(3).
            if (selectedCount > 0) {
                button.setTextColor(Color.RED);
            } else {
                button.setTextColor(Color.GRAY);
            }
            button.setText("确定" + "(" + selectedCount + ")");
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadData(boolean isRefresh) {
        // All reset steps share one guard. If the adapter or the button is still null, a refresh
        // clears neither the checks nor selectedCount.
        if (isRefresh && mAdapter != null && button != null) {
            for (OwnerNearDiscountBean.ListBean bean : mAdapter.getData()) bean.ischeck = false;
            selectedCount = 0;
            button.setTextColor(Color.GRAY);
            button.setText("确定" + "(" + selectedCount + ")");
            mAdapter.notifyDataSetChanged();
        }
        // The current page and the refresh flag are handed to StoreLoadCallback.
        ApiService.getOwnerStoreList(mPage, new StoreLoadCallback(this, mContext, isRefresh));
    }

    @Override
    public void onInitBase(CommonViewHolder holder) {
    }
}
