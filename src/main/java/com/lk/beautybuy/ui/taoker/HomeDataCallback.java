/*
 * Fills the home screen from the home data reply. It keeps the bean on the activity, starts the
 * banner with the advert images, puts the keywords in both search boxes and builds the nav items.
 */
package com.lk.beautybuy.ui.taoker;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.taoker.bean.TaokerHomeBean;
import com.lk.beautybuy.utils.glide.GlideBannerImageLoaderG2;

class HomeDataCallback extends BaseJsonCallback<TaokerHomeBean> {

    final TaokerHomeActivity activity;

    HomeDataCallback(TaokerHomeActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(TaokerHomeBean data, int id) {
        // A null reply leaves homeBean and every view unchanged.
        if (data == null) {
            return;
        }
        activity.homeBean = data;
        //轮播图
        activity.tkBanner.setImages(data.getAdvThumb()).setImageLoader(new GlideBannerImageLoaderG2()).start();
        //搜索关键词
        activity.etSearchKuang.setText(data.getKeywords());
        // Both search fields get the same keywords text.
        activity.etSearchKuang2.setText(data.getKeywords());
        //nav推荐
        activity.addNavItems(activity.navLayout, data.nav);
    }
}
