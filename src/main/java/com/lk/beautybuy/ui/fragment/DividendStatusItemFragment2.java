package com.lk.beautybuy.ui.fragment;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.adapter.DividendOrderListAdapter2;
import com.lk.beautybuy.ui.bean.DividendDetailBean;

/**
 * One tab of the coupon (果券) records: 0 income, 1 gifts, 2 exchanges. The coupon records are pbbLog types 5 (income), 3 (gifts) and 4 (exchanges).
 * The list is the commission tab's; the records it loads and their rows (DividendOrderListAdapter2) differ.
 */
public class DividendStatusItemFragment2 extends DividendStatusItemFragment {

    public static DividendStatusItemFragment2 newInstance(int type) {
        DividendStatusItemFragment2 fragment = new DividendStatusItemFragment2();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseQuickAdapter<DividendDetailBean, BaseViewHolder> createAdapter() {
        return new DividendOrderListAdapter2();
    }

    @Override
    public void lazyLoad() {
        ShopApi.getPbbLog(type == 0 ? 5 : type + 2, page, new DividendListCallback(this));
    }
}
