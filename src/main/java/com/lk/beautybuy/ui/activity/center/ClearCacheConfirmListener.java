/*
 * Dialog listener that, for any position other than -1, resets the cache label in SettingActivity
 * to "0.0MB" and then runs the clearing calls, including the Glide image cache.
 */
package com.lk.beautybuy.ui.activity.center;

import com.lk.beautybuy.utils.glide.GlideImageLoader;

import java.util.Locale;

/**
 * 清除缓存
 */
class ClearCacheConfirmListener implements com.bigkoo.alertview.h {
    final SettingActivity activity;

    ClearCacheConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o, int position) {
        if (position == -1) {
            return;
        }

        // The label is set before any clearing runs, so it shows 0.0MB whatever the outcome.
        activity.mLvClearcache.setContent(String.format(Locale.CHINA, "%s", "0.0MB"));
        com.blankj.utilcode.util.z.b("key_ad_image");
        GlideImageLoader.clearCache(activity.context);
        com.blankj.utilcode.util.j.a();
        com.blankj.utilcode.util.j.b();
    }
}
