/*
 * Sends a reward for the tapped post through ShopApi.giveReward with its id and the fixed value 2,
 * only when checkLogin passes; RewardCallback handles the reply.
 */
package com.lk.beautybuy.ui.fragment.circle;

import android.view.View;

import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.bean.CircleBean;

class RewardClickListener2 implements View.OnClickListener {
    final CircleItemAdapter adapter;
    final CircleBean bean;

    RewardClickListener2(CircleItemAdapter adapter, CircleBean circlebean)
    {
        this.adapter = adapter;
        bean = circlebean;
    }

    @Override
    public void onClick(View view)
    {
        if (adapter.fragment.checkLogin())
        {
            ShopApi.giveReward(bean.getId(), 2, new RewardCallback(this));
        }
    }
}
