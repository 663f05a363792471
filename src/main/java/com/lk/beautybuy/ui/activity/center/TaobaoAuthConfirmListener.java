/*
 * Dialog listener that ignores position -1; for any other position it shows the activity's loading
 * indicator and starts the Alibaba login, whose result TaobaoAuthCallback handles.
 */
package com.lk.beautybuy.ui.activity.center;

import com.lk.beautybuy.utils.AlibcTradeUtils;

/**
 * 启动阿里授权
 */
class TaobaoAuthConfirmListener implements com.bigkoo.alertview.h {
    final SettingActivity activity;

    TaobaoAuthConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object o, int position) {
        if (position == -1) {
            return;
        }

        activity.showLoading();
        AlibcTradeUtils.login(
                new TaobaoAuthCallback(this));
    }
}
