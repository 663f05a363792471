/*
 * Handles the decode result of an image picked in CustomCaptureActivity. A decoded string is
 * routed through AppUtils.routeByScheme with the "scan" tag and the scanner closes. A failed
 * decode shows a short toast and leaves the scanner open.
 */
package com.lk.beautybuy.ui.activity;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.utils.AppUtils;
import com.uuzuche.lib_zxing.activity.CodeUtils;

class ScanResultListener implements CodeUtils.AnalyzeCallback {
    final CustomCaptureActivity activity;

    ScanResultListener(CustomCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnalyzeSuccess(Bitmap bitmap, String result) {
        AppUtils.routeByScheme(activity, result, "scan");
        activity.finish();
    }

    @Override
    public void onAnalyzeFailed() {
        ToastUtils.showShort("二维码已失效，请刷新重试");
    }
}
