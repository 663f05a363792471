/*
 * Finishes the Alibaba logout started by TaobaoUnbindConfirmListener: failure and success both
 * close that listener's loading indicator and toast the outcome, and success sets the Taobao row
 * back to "未绑定".
 */
package com.lk.beautybuy.ui.activity.center;

import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

/**
 * 取消阿里授权回调
 */
class TaobaoUnbindCallback implements AlibcLoginCallback {

    final TaobaoUnbindConfirmListener outerListener;

    TaobaoUnbindCallback(TaobaoUnbindConfirmListener outerListener) {
        this.outerListener = outerListener;
    }

    @Override
    public void onFailure(int i, String s) {
        outerListener.activity.dismissLoading();
        com.blankj.utilcode.util.ToastUtils.showShort("取消授权失败");
    }

    @Override
    public void onSuccess(int i, String s, String s1) {
        outerListener.activity.dismissLoading();
        com.blankj.utilcode.util.ToastUtils.showShort("取消授权成功");
        outerListener.activity.mLvBindTaobao.setContent("未绑定");
    }
}
