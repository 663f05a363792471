/*
 * Rx action that, when called, picks the screen after the splash. On first launch it passes false
 * for isFirstIn to A.a().b and opens WelcomeActivity; otherwise it opens ADActivity or
 * MainActivity. The splash then finishes with a fade transition.
 */
package com.lk.beautybuy.ui.activity;

import com.blankj.utilcode.util.A;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.z;
import com.lk.beautybuy.R;

import rx.functions.Action1;

class SplashJumpCallback implements Action1<Long> {
  final SplashActivity activity;
  final boolean isFirstIn;

  SplashJumpCallback(SplashActivity activity, boolean isFirstIn) {
    this.activity = activity;
    this.isFirstIn = isFirstIn;
  }

  @Override public void call(Long aLong) {
    if (isFirstIn) {
      A.a().b("isFirstIn", false);
      WelcomeActivity.start(activity);
    } else {
      String image = z.a("key_ad_image");
      String link = z.a("key_ad_link");
      // Both ad values must be non-empty; an image without a link, or a link without an image,
      // goes straight to MainActivity.
      if (!StringUtils.isEmpty(image) && !StringUtils.isEmpty(link)) {
        ADActivity.start(activity);
      } else {
        MainActivity.start(activity);
      }
    }
    activity.finish();
    activity.overridePendingTransition(R.anim.fade_enter, R.anim.hold_exit);
  }
}
