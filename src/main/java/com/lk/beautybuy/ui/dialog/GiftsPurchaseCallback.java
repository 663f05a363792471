package com.lk.beautybuy.ui.dialog;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.bean.GoodsGiftsBean;

/**
 * The server confirmed the picked gift: the goods screen takes it and the dialog closes.
 */
class GiftsPurchaseCallback extends ProgressDialogCallback<GoodsGiftsBean> {
    final GoodsGiftsDialog dialog;

    GiftsPurchaseCallback(GoodsGiftsDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(GoodsGiftsBean gift, int id) {
        if (gift == null) {
            return;
        }
        dialog.activity.onGiftSelected(gift);
        dialog.dismiss();
    }
}
