/*
 * Handles the PayBean reply to a coupon payment request and branches on the CouponPayDialog's
 * payType. On status 0, every branch first dismisses the dialog. Type 0 then finishes the host
 * activity and opens PaySuccessActivity. Type 1 hands the alipay field to AlipayHelper. Type 2
 * hands the wxpay fields to WechatPay.
 */
package com.lk.beautybuy.ui.dialog;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.activity.pay.PaySuccessActivity;
import com.lk.beautybuy.ui.bean.PayBean;
import com.lk.beautybuy.utils.pay.AlipayHelper;
import com.lk.beautybuy.utils.pay.PayConstants;
import com.lk.beautybuy.utils.pay.WechatPay;

class CouponPayCallback extends ProgressDialogCallback<PayBean> {
  final CouponPayDialog dialog4;

  CouponPayCallback(CouponPayDialog dialog4, Context context) {
    super(context);
    this.dialog4 = dialog4;
  }

  @Override
  public void parseNetworkResponse(PayBean response, int id) {
    // A null PayBean returns without touching the dialog.
    if (response == null){
      return;
    }
    if (response.status == 0){
      // A payType other than 0, 1 or 2 leaves the dialog open and does nothing else.
      switch (dialog4.payType){
        case 0:
          dialog4.dismiss();
          dialog4.getActivity().finish();
          PaySuccessActivity.PaySuccessLauncher.start(dialog4.getContext(),0, PayConstants.successType);
          break;
        case 1:
          dialog4.dismiss();
          new AlipayHelper(dialog4.getActivity()).pay(response.alipay);
          break;
        case 2:
          dialog4.dismiss();
          WechatPay wechatpay = new WechatPay(dialog4.getActivity());
          // The arguments go in appid, noncestr, packageX, partnerid, prepayid, timestamp, sign
          // order, and timestamp is turned into text by string concatenation.
          wechatpay.pay(response.wxpay.appid,response.wxpay.noncestr,response.wxpay.packageX,
              response.wxpay.partnerid,response.wxpay.prepayid,response.wxpay.timestamp+"",
              response.wxpay.sign);
          break;
      }
    }else {
      // Any non-zero status passes the server message to ToastUtils.showShort and keeps the dialog open.
      ToastUtils.showShort(response.message);
    }
  }
}
