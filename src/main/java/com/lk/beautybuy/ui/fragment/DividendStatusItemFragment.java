/*
 * Lists one source's commission records a page at a time. newInstance puts the source code in the
 * arguments, initExtra copies it into type, and lazyLoad asks ShopApi.getFinanceOrders for the
 * inherited page of that type. DividendListCallback hands the reply back to this fragment's
 * parseResponse as a list of DividendDetailBean, and the adapter from createAdapter draws each
 * row.
 */
package com.lk.beautybuy.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.BaseListFragment;
import com.lk.beautybuy.ui.bean.DividendDetailBean;

/**
 * One tab of the commission orders of one source: 0 affiliate, 1 global mall, 2 own shop, 3 withdrawals, 4 JD. member.finance.corders answers one type a page at a time.
 */
public class DividendStatusItemFragment extends BaseListFragment<DividendDetailBean> {
    /**
     * Source code read from the arguments; lazyLoad sends it, so initExtra must have run first or
     * the request asks for type 0.
     */
    int type;

    public static DividendStatusItemFragment newInstance(int type) {
        DividendStatusItemFragment fragment = new DividendStatusItemFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_status_item;
    }

    @Override
    public void initExtra() {
        type = getArguments().getInt("type");
    }

    @Override
    public BaseQuickAdapter<DividendDetailBean, BaseViewHolder> createAdapter() {
        return new BaseQuickAdapter<DividendDetailBean, BaseViewHolder>(R.layout.item_dividend_order2) {
            @Override
            protected void convert(BaseViewHolder helper, DividendDetailBean item) {
                // Every row has the fixed title 佣金收益, and setGone(..., false) hides the
                // is_zhuanzeng and iv_price_type views, which these rows never show.
                helper.setText(R.id.tv_title, "佣金收益").setText(R.id.tv_status, item.status).setText(R.id.tv_price, item.num)
                        .setText(R.id.tv_time, item.time).setGone(R.id.is_zhuanzeng, false).setGone(R.id.iv_price_type, false);
            }
        };
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void lazyLoad() {
        ShopApi.getFinanceOrders(type, page, new DividendListCallback(this));
    }
}
