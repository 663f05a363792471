/*
 * Paged list of follow records for one user, used by TCFanAttentionActivity for both of its pages.
 * newInstance stores the user id and a type in the arguments; the activity passes type 0 or 1. On
 * each page load, loadData reads both back and sends them with the base class pageIndex to
 * ShopApi.getAttentionList, handing loadMore to the callback. toggleAttention sends the bean's
 * current is_switch and id to ShopApi.setAttention, and the callback receives the bean, position
 * and holder of that row.
 */
package com.lk.beautybuy.ui.live;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.CommonListFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.live.beans.TCMyAttentionBean;

public class TCFanAttentionFragment extends CommonListFragment<TCMyAttentionBean> {

    public static TCFanAttentionFragment newInstance(String userId, int type) {
        TCFanAttentionFragment fragment = new TCFanAttentionFragment();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putInt("key_attention_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getListLayoutId() {
        return R.layout.common_list;
    }

    @Override
    public BaseQuickAdapter<TCMyAttentionBean, BaseViewHolder> createAdapter() {
        return new FanAttentionAdapter(this, R.layout.item_fan_attention);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void initData(ViewFinder v) {

    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public void loadData(boolean loadMore) {
        // Arguments are read on every load, so they must be the bundle set by newInstance.
        ShopApi.getAttentionList(pageIndex, getArguments().getString("userId"), getArguments().getInt("key_attention_type"), new FanAttentionListCallback(this, getContext(), loadMore));
    }

    public void toggleAttention(BaseViewHolder holder, TCMyAttentionBean bean,final int position) {
        ShopApi.setAttention(bean.is_switch, bean.id, new FanSwitchCallback(this,getContext(),bean,position,holder));
    }
}
