/*
 * Sends a reward request for a post through ShopApi.giveReward with the post id and the fixed
 * value 2, only after the fragment's checkLogin passes; RewardResponseListener handles the reply.
 */
package com.lk.beautybuy.ui.fragment.circle;

import android.view.View;

import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.bean.CircleBean;

class RewardClickListener implements View.OnClickListener {
    final CircleBeanAdapter adapter;
    final CircleBean bean;

    RewardClickListener(CircleBeanAdapter adapter, CircleBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        if (adapter.fragment.checkLogin()) {
            ShopApi.giveReward(bean.getId(), 2, new RewardResponseListener(this));
        }
    }
}
