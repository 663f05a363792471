/*
 * Sends a reward for a post when its reward view is tapped and the fragment can operate. The reply
 * goes to RewardResponseHandler, and no local state changes before it arrives.
 */
package com.lk.beautybuy.ui.fragment.circle;

import android.view.View;

import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.bean.CircleBean;

class RewardClickListener3 implements View.OnClickListener {

    final CircleAdapter2 owner;
    final CircleBean bean;

    RewardClickListener3(CircleAdapter2 owner, CircleBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        if (owner.fragment.canOperate()) {
            // 打赏
            ShopApi.giveReward(bean.getId(), 2, new RewardResponseHandler(this));
        }
    }
}
