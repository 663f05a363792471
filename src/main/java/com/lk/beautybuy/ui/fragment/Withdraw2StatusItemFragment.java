package com.lk.beautybuy.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.BaseListFragment;
import com.lk.beautybuy.ui.bean.WithdrawListBean;
import com.lk.beautybuy.utils.AppUtilsKt;
import com.lk.beautybuy.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the withdrawal history: the requests of one status (-2 all, 0 applying, 1 paid,
 * -1 invalid), a page at a time.
 */
public class Withdraw2StatusItemFragment extends BaseListFragment<WithdrawListBean> {
    int status;

    public static Withdraw2StatusItemFragment newInstance(int status) {
        Withdraw2StatusItemFragment fragment = new Withdraw2StatusItemFragment();
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_status_item;
    }

    @Override
    public void initExtra() {
        status = getArguments().getInt("status");
    }

    @Override
    public BaseQuickAdapter<WithdrawListBean, BaseViewHolder> createAdapter() {
        return new WithdrawListAdapter(R.layout.item_withdraw_list);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void lazyLoad() {
        new WithdrawLoadRunnable(this).run();
    }

    @Override
    public void onRefresh() {
        mPullRefreshLayout.postDelayed(new WithdrawRefreshRunnable(this), 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        mRecyclerView.postDelayed(new WithdrawPageIncrementRunnable(this), 1000);
    }

    /**
     * Shows a page of the answer: page 1 replaces the list, later pages are added.
     */
    public void parseList(String response, TypeToken<List<WithdrawListBean>> token) {
        String result = AppUtilsKt.parseResponse(response);
        List<WithdrawListBean> list = TextUtils.isEmpty(result) ? new ArrayList<WithdrawListBean>()
                : JsonUtils.parseList(result, token);
        if (mRecyclerView != null) {
            mRecyclerView.post(new WithdrawDataUpdater(this, list));
        }
    }
}
