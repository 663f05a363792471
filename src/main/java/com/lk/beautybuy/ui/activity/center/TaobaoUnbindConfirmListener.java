/*
 * Dialog listener that does nothing for position -1; for any other position it shows loading and
 * calls AlibcTradeUtils.logout2, leaving the result to TaobaoUnbindCallback.
 */
package com.lk.beautybuy.ui.activity.center;

import com.lk.beautybuy.utils.AlibcTradeUtils;

/**
 * 解除阿里授权监听
 */
class TaobaoUnbindConfirmListener implements com.bigkoo.alertview.h {
    final SettingActivity activity;

    TaobaoUnbindConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o, int position) {
        if (position == -1) {
            return;
        }

        activity.showLoading();
        AlibcTradeUtils.logout2(
                new TaobaoUnbindCallback(this));
    }
}
