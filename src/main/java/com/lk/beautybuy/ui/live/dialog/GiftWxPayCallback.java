/*
 * Handles the WeChat order reply for the gift dialog and, on success, passes the returned signing
 * fields to WechatPay.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.bean.PayBean;
import com.lk.beautybuy.utils.pay.WechatPay;

class GiftWxPayCallback extends ProgressDialogCallback<PayBean> {


    private final TCLiveGiftDialog dialog;

    GiftWxPayCallback(TCLiveGiftDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public void parseNetworkResponse(PayBean content, int id) {
        if (content == null) return;
        // Status 0 closes the dialog and starts the WeChat payment with the returned fields. Any
        // other status only passes message to ToastUtils.showShort.
        if (content.status == 0) {
            dialog.dismiss();
            WechatPay wechatPay = new WechatPay(dialog.getActivity());
            // A status-0 reply must carry wxpay, because its fields are read with no null check.
            PayBean.WxpayBean wxpay = content.wxpay;
            // The timestamp is turned into a String, and the arguments go in the order appid,
            // noncestr, packageX, partnerid, prepayid, timestamp, sign.
            wechatPay.pay(wxpay.appid, wxpay.noncestr, wxpay.packageX, wxpay.partnerid, wxpay.prepayid, String.valueOf(wxpay.timestamp), content.wxpay.sign);
        } else {
            ToastUtils.showShort(content.message);
        }
    }
}
