/*
 * Fills the top banner from slideshow data and prepares the state ShopFragmentV1 uses to tint its
 * header: bannerCount, and a GlideBannerImageLoaderG1 built from the per-slide color holders.
 * onPageScrolled and ColorFadeAction read both, so their colors depend on this having run. A null
 * response changes nothing.
 */
package com.lk.beautybuy.ui.fragment.home;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.bean.AdvBean;
import com.lk.beautybuy.utils.AppUtils;
import com.lk.beautybuy.utils.glide.GlideBannerImageLoaderG1;
import com.lk.beautybuy.utils.glide.VibrantColorHolder;

import java.util.List;

class TopBannerCallback extends BaseJsonCallback<List<AdvBean>> {
    final ShopFragmentV1 fragment;

    TopBannerCallback(ShopFragmentV1 fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onData(List<AdvBean> data, int i) {
        if (data == null) {
            return;
        }
        List<String> images = AdvBean.getImageUrls(data);
        List<VibrantColorHolder> colorHolders = AdvBean.getColorList(data);
        fragment.bannerCount = data.size();
        fragment.bannerImageLoader = new GlideBannerImageLoaderG1(colorHolders);
        // The tap position indexes data directly, so images, colors and data must keep the same
        // order.
        fragment.topBanner.setOnBannerListener(position ->
                AppUtils.routeByScheme(fragment.getContext(), data.get(position).link, "banner"));
        fragment.topBanner.setImages(images)
                .setImageLoader(fragment.bannerImageLoader)
                .start();
    }
}
