/*
 * Handles the ad request started by ADActivity.loadAd. A non-null response is drawn into the
 * activity's second image, and its thumb and link are passed to z.a under the keys loadAd reads.
 * Errors are only logged.
 */
package com.lk.beautybuy.ui.activity;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.z;
import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.bean.AdBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

import okhttp3.Call;

class AdBeanCallback extends BaseJsonCallback<AdBean> {
    final ADActivity activity;

    AdBeanCallback(ADActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(AdBean adBean, int i) {
        // A null response leaves the second image untouched and makes no z.a calls.
        if (adBean == null) {
            return;
        }
        GlideImageLoader.loadImage(activity, adBean.thumb, activity.adImageSecond);
        z.a("key_ad_image", adBean.thumb);
        z.a("key_ad_link", adBean.link);
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        LogUtils.d("ad error=" + e);
    }
}
