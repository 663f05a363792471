package com.lk.beautybuy.ui.live.dialog;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.bean.PayBean;
import com.lk.beautybuy.utils.pay.AlipayHelper;

class GiftAlipayCallback extends ProgressDialogCallback<PayBean> {


    private final TCLiveGiftDialog dialog;

    GiftAlipayCallback(TCLiveGiftDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public void parseNetworkResponse(PayBean content, int id) {
        if (content == null) return;

        // Status 0 dismisses the dialog before handing content.alipay to AlipayHelper. Other
        // statuses only pass message to ToastUtils.showShort and leave the dialog open.
        if (content.status == 0) {
            dialog.dismiss();
            new AlipayHelper(dialog.getActivity()).pay(content.alipay);
        } else {
            ToastUtils.showShort(content.message);
        }
    }
}
