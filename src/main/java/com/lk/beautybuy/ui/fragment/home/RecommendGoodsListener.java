/*
 * Callback for a GoodsRecommendBean request that fills ShopFragmentV1's activityLayout through the
 * fragment's fillActivityItems method.
 */
package com.lk.beautybuy.ui.fragment.home;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.bean.GoodsRecommendBean;

class RecommendGoodsListener extends BaseJsonCallback<GoodsRecommendBean> {
    final ShopFragmentV1 fragment;

    RecommendGoodsListener(ShopFragmentV1 fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(GoodsRecommendBean data, int id) {
        // A null body returns early, so fillActivityItems is not called and the layout is not
        // refilled.
        if (data == null) {
            return;
        }
        fragment.fillActivityItems(fragment.activityLayout, data);
    }
}
