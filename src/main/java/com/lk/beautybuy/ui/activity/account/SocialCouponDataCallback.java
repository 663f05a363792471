package com.lk.beautybuy.ui.activity.account;

import com.github.mikephil.charting.data.Entry;
import com.lk.beautybuy.api.PrefKeys;
import com.lk.beautybuy.listener.NetCallback;
import com.lk.beautybuy.ui.bean.SocialCouponBean;
import com.lk.beautybuy.utils.AppUtilsKt;
import com.lk.beautybuy.utils.JsonUtils;

import android.text.TextUtils;

/**
 * Fills the coupon overview from the trend answer: the figures, the day list and the chart (one
 * point a day, labelled with its date). The coupon count is kept in PrefKeys.shopPending for the
 * transfer and convert screens, today's value and the total value in shopRefund and shopTotal for
 * the records screen.
 */
class SocialCouponDataCallback extends NetCallback {
  final SocialCouponActivity activity;

  SocialCouponDataCallback(SocialCouponActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(String response, int id) {
    String result = AppUtilsKt.parseResponse(response);
    if (TextUtils.isEmpty(result)) {
      return;
    }
    SocialCouponBean bean = JsonUtils.fromJson(result, new SocialCouponTypeToken(this));
    if (bean == null) {
      return;
    }
    PrefKeys.shopPending = bean.ticket;
    PrefKeys.shopRefund = bean.price;
    PrefKeys.shopTotal = bean.total_price;
    activity.tv_jiazhi.setText(bean.price);
    activity.tv_total_jiazhi.setText(bean.total_price);
    activity.tv_zhangfu.setText(bean.rise);
    activity.tv_my_coupon.setText(bean.ticket);
    activity.tv_my_gold.setText(bean.pbb);
    activity.tv_num.setText(bean.num);
    activity.couponList.clear();
    activity.labels.clear();
    activity.entries.clear();
    if (bean.list != null) {
      activity.couponList.addAll(bean.list);
      for (int i = 0; i < bean.list.size(); i++) {
        activity.labels.add(bean.list.get(i).date);
        activity.entries.add(new Entry(i, Float.parseFloat(bean.list.get(i).price)));
      }
    }
    activity.adapter.setNewData(activity.couponList);
    activity.updateChart(activity.labels, activity.entries);
  }
}
