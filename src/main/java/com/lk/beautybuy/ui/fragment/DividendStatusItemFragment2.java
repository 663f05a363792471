package com.lk.beautybuy.ui.fragment;

import android.os.Bundle;

import com.lk.beautybuy.api.ShopApi;

/**
 * One tab of the coupon (果券) records: 0 income, 1 gifts, 2 exchanges. The coupon records are pbbLog types 5 (income), 3 (gifts) and 4 (exchanges).
 * The list itself is the commission tab's; only the records it loads differ.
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
    public void lazyLoad() {
        ShopApi.getPbbLog(type == 0 ? 5 : type + 2, page, new DividendListCallback(this));
    }
}
