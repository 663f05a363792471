/*
 * Fills ShopFragmentV1's bottom banner from a slideshow response. A tap routes the link of the
 * slide at that position with the "banner" tag, so images and data share indices. Each response
 * installs a new loader and restarts the banner; a null response changes nothing.
 */
package com.lk.beautybuy.ui.fragment.home;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.bean.AdvBean;
import com.lk.beautybuy.utils.AppUtils;
import com.lk.beautybuy.utils.glide.GlideBannerImageLoaderG2;

import java.util.List;

class BottomBannerCallback extends BaseJsonCallback<List<AdvBean>> {
    final ShopFragmentV1 fragment;

    BottomBannerCallback(ShopFragmentV1 fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onData(List<AdvBean> data, int i) {
        if (data == null) {
            return;
        }
        List<String> images = AdvBean.getImageUrls(data);
        fragment.bottomBanner.setOnBannerListener(position ->
                AppUtils.routeByScheme(fragment.getContext(), data.get(position).link, "banner"));
        fragment.bottomBanner.setImages(images)
                .setImageLoader(new GlideBannerImageLoaderG2())
                .start();
    }
}
