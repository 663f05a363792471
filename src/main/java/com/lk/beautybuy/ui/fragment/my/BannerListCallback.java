/*
 * Receives the banner slideshow list that MineFragment.lazyLoad requests and replaces
 * bannerAdapter's data with it; a null list keeps the banners already shown.
 */
package com.lk.beautybuy.ui.fragment.my;

import android.content.Context;

import com.lk.beautybuy.listener.RequestCallback;
import com.lk.beautybuy.ui.bean.AdvBean;

import java.util.List;

class BannerListCallback extends RequestCallback<List<AdvBean>> {
    final MineFragment fragment;

    public BannerListCallback(MineFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<AdvBean> bannerBeans, int httpCode) {
        if (bannerBeans != null) {
            fragment.bannerAdapter.setNewData(bannerBeans);
        }
    }
}
