/*
 * Applies a successful config response for MainActivity. Each config field is copied into a static
 * field of PrefKeys, five of those values are also passed to z.a under their own keys, a flag is
 * passed to z.b, and finally the app update check runs. A null result does nothing.
 */
package com.lk.beautybuy.ui.activity;

import android.content.Context;

import com.blankj.utilcode.util.z;
import com.lk.beautybuy.api.PrefKeys;
import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.bean.ConfigBean;
import com.lk.beautybuy.utils.AppUtils;

class ConfigCallback extends BaseJsonCallback<ConfigBean> {
  final MainActivity activity;

  ConfigCallback(MainActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onSuccess(ConfigBean result, int id) {
    // Any exception is only printed. Fields after the
    // failing line keep their old values.
    try {
      if (result != null) {
        if (result.getBonuspaytype() != null) {
          // addAll adds to whatever cachedKeys already holds; nothing clears it first, so entries
          // from earlier responses stay.
          PrefKeys.cachedKeys.addAll(result.getBonuspaytype());
        }
        PrefKeys.cityWideShowAlertKey = result.getCity_wide_show_aleart();
        PrefKeys.cityWideTimeKey = result.getCitywidetime();
        PrefKeys.bonusIsOpenKey = result.getBonusisopen();
        PrefKeys.bonusMixPriceKey = result.getBonusmixprice();
        PrefKeys.bonusMinPeopleKey = result.getBonusminpeople();
        PrefKeys.bonusCommissionKey = result.getBonuscommission();
        PrefKeys.cityWideIsOpenBonusKey = result.getCitywideisopenbonus();
        PrefKeys.cityWideRewardKey = result.getCitywidereward();
        PrefKeys.cityWideRewardMinPriceKey = result.getCitywiderewardminprice();
        PrefKeys.videoIsOpenBonusKey = result.getVideoisopenbonus();
        PrefKeys.videoRewardKey = result.getVideoreward();
        PrefKeys.videoRewardMinPriceKey = result.getVideorewardminprice();
        PrefKeys.commercialKey = result.getCommercial();
        PrefKeys.mwsWebUrl = result.getAbount();
        PrefKeys.androidVersionsKey = result.getAndroid_versions();
        PrefKeys.androidDownloadUrlKey = result.getAndroid_download_url();
        PrefKeys.pageSize = result.getAndroid_versions_code();
        PrefKeys.zeroValue = result.getIs_open_guo_ticket();
        PrefKeys.blankTextOne = result.getGuoli_title();
        PrefKeys.blankTextTwo = result.getGuoquan_title();
        // These z.a calls read the PrefKeys fields assigned just above, so they must stay after
        // those assignments.
        z.a("bonusisopen", PrefKeys.bonusIsOpenKey);
        z.a("citywideisopenbonus", PrefKeys.cityWideIsOpenBonusKey);
        z.a("citywidereward", PrefKeys.cityWideRewardKey);
        z.a("videoisopenbonus", PrefKeys.videoIsOpenBonusKey);
        z.a("videoreward", PrefKeys.videoRewardKey);
        z.b("isSaveConfig", true);
        // Runs last, so an exception on any earlier line skips the update check. The version code
        // passed here is the same value stored in PrefKeys.pageSize.
        AppUtils.checkAppUpdate(activity, result.getAndroid_versions_code(), false);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
