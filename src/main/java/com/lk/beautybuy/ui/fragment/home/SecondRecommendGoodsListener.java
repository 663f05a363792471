/*
 * Callback for a GoodsRecommendBean request that fills ShopFragmentV1's handpickLayout through the
 * fragment's fillHandpickItems method.
 */
package com.lk.beautybuy.ui.fragment.home;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.bean.GoodsRecommendBean;

class SecondRecommendGoodsListener extends BaseJsonCallback<GoodsRecommendBean> {
    final ShopFragmentV1 fragment;

    SecondRecommendGoodsListener(ShopFragmentV1 fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(GoodsRecommendBean data, int id) {
        // A null body returns early, so fillHandpickItems is not called and the layout is not
        // refilled.
        if (data == null) {
            return;
        }
        fragment.fillHandpickItems(fragment.handpickLayout, data);
    }
}
