/*
 * Lists the points-to-coupon requests of one status. newInstance stores the status in the
 * arguments and initExtra reads it into status. Each load builds a new ToCouponStatusLoader around
 * this fragment and runs it. Rows come from ToCouponStatusAdapter with the item_to_coupon_status
 * layout.
 */
package com.lk.beautybuy.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.BaseListFragment;
import com.lk.beautybuy.ui.bean.WithdrawDetailBean;

/**
 * One tab of the points-to-coupon records: the requests of one status (0 all, 1 waiting,
 * 2 done, 3 invalid), a page at a time.
 */
public class ToCouponStatusItemFragment extends BaseListFragment<WithdrawDetailBean> {
    /**
     * Status read from the arguments; it stays 0 until initExtra runs.
     */
    int status;

    public static ToCouponStatusItemFragment newInstance(int status) {
        ToCouponStatusItemFragment fragment = new ToCouponStatusItemFragment();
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
    public BaseQuickAdapter<WithdrawDetailBean, BaseViewHolder> createAdapter() {
        return new ToCouponStatusAdapter(this, R.layout.item_to_coupon_status);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void lazyLoad() {
        // A new loader is made for each load, and only this fragment is shared between loaders.
        new ToCouponStatusLoader(this).run();
    }
}
