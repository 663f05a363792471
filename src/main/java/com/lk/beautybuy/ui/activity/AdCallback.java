/*
 * Handles a successful ad response for MainActivity by passing the ad's thumb and link to z.a
 * under key_ad_image and key_ad_link, the keys SplashJumpCallback reads back; a null body changes
 * nothing.
 */
package com.lk.beautybuy.ui.activity;

import android.content.Context;

import com.blankj.utilcode.util.z;
import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.bean.AdBean;

class AdCallback extends BaseJsonCallback<AdBean> {
  final MainActivity activity;

  AdCallback(MainActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onSuccess(AdBean bean, int id) {
    if (bean == null) return;
    z.a("key_ad_image", bean.thumb);
    z.a("key_ad_link", bean.link);
  }
}
