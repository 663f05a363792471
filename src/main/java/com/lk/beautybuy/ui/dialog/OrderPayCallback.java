/*
 * Handles the reply to an order payment request. A null reply is ignored, a nonzero status shows
 * the server message, and status 0 dispatches on the dialog's payType. 1 starts a WeChat payment
 * from the wxpay fields, and 2 starts an Alipay payment from data.alipay. 3 opens the pay-success
 * screen and finishes the host activity. Each of these cases dismisses the dialog first, and other
 * payType values do nothing.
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

class OrderPayCallback extends ProgressDialogCallback<PayBean> {
    final OrderPayDialog dialog2;

    OrderPayCallback(OrderPayDialog dialog2, Context context) {
        super(context);
        this.dialog2 = dialog2;
    }

    @Override
    public void onSuccess(PayBean data, int i) {
        if (data == null) {
            return;
        }
        if (data.status == 0) {
            switch (dialog2.payType) {
                case 1:
                    dialog2.dismiss();
                    WechatPay payHelper = new WechatPay(dialog2.getActivity());
                    // Only the timestamp goes through String.valueOf, because the pay call takes
                    // it as a string.
                    payHelper.pay(data.wxpay.appid,
                            data.wxpay.noncestr,
                            data.wxpay.packageX,
                            data.wxpay.partnerid,
                            data.wxpay.prepayid,
                            String.valueOf(data.wxpay.timestamp), data.wxpay.sign);
                    break;
                case 2:
                    dialog2.dismiss();
                    AlipayHelper alipayHelper = new AlipayHelper(dialog2.getActivity());
                    alipayHelper.pay(data.alipay);
                    break;
                case 3:
                    dialog2.dismiss();
                    PaySuccessActivity.PaySuccessLauncher.start(dialog2.getContext(), 0, PayConstants.RESULT_TYPE);
                    dialog2.getActivity().finish();
                    break;
            }
        } else {
            ToastUtils.showShort(data.message);
        }
    }
}
