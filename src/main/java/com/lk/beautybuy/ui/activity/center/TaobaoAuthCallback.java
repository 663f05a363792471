/*
 * Finishes the Alibaba login started by TaobaoAuthConfirmListener: both outcomes close the loading
 * indicator that listener opened and show a toast, and success also sets the Taobao row to "已绑定".
 * The codes and messages passed in are not read.
 */
package com.lk.beautybuy.ui.activity.center;

import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

/**
 * 阿里授权回调
 */
class TaobaoAuthCallback implements AlibcLoginCallback {
    final TaobaoAuthConfirmListener outerListener;

    TaobaoAuthCallback(TaobaoAuthConfirmListener outerListener) {
        this.outerListener = outerListener;
    }

    @Override
    public void onFailure(int i, String s) {
        outerListener.activity.dismissLoading();
        com.blankj.utilcode.util.ToastUtils.showShort("授权失败");
    }

    @Override
    public void onSuccess(int i, String s, String s1) {
        outerListener.activity.dismissLoading();
        com.blankj.utilcode.util.ToastUtils.showShort("授权成功");
        outerListener.activity.mLvBindTaobao.setContent("已绑定");
    }
}
