package com.lk.beautybuy.ui.activity.pay;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.bean.PayBean;
import com.lk.beautybuy.utils.pay.AlipayHelper;
import com.lk.beautybuy.utils.pay.WechatPay;

/**
 * Hands the pay answer on: a balance payment is already settled, WeChat and Alipay go to their
 * SDKs (whose result reaches the counter as a PayResultListener); a refusal shows its message.
 */
class CheckoutPayCallback extends ProgressDialogCallback<PayBean> {
    final CheckoutCounterActivity activity;

    CheckoutPayCallback(CheckoutCounterActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onSuccess(PayBean data, int id) {
        if (data == null) {
            return;
        }
        if (data.status != 0) {
            ToastUtils.showShort(data.message);
            return;
        }
        switch (activity.payType) {
            case 1:
                new WechatPay(activity).pay(data.wxpay.appid, data.wxpay.noncestr, data.wxpay.packageX, data.wxpay.partnerid,
                        data.wxpay.prepayid, String.valueOf(data.wxpay.timestamp), data.wxpay.sign);
                break;
            case 2:
                new AlipayHelper(activity).pay(data.alipay);
                break;
            default:
                activity.onPaySuccess();
                break;
        }
    }
}
