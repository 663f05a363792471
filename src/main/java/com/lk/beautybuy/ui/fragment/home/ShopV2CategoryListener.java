/*
 * Applies a HomeCatBean response to ShopFragmentV2. It sets up an optional header image that
 * routes to the bean's link when tapped, then fills the category nav items into navLayout.
 */
package com.lk.beautybuy.ui.fragment.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.bean.HomeCatBean;
import com.lk.beautybuy.utils.AppUtils;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

class ShopV2CategoryListener extends BaseJsonCallback<HomeCatBean> {
    final ShopFragmentV2 fragment;

    ShopV2CategoryListener(ShopFragmentV2 fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(HomeCatBean data, int id) {
        if (data == null) {
            return;
        }
        // With an empty or null url, the head image's visibility and click handler are left as
        // they were. The nav items are still filled below either way.
        if (!TextUtils.isEmpty(data.url)) {
            fragment.headImage.setVisibility(View.VISIBLE);
            fragment.headImage.setOnClickListener(v -> AppUtils.routeByScheme(fragment.getContext(), data.link, "banner"));
            GlideImageLoader.loadImage(fragment.getContext(), data.url, fragment.headImage);
        }
        fragment.fillCatNavItems(fragment.navLayout, data.list);
    }
}
