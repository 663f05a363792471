package com.lk.beautybuy.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * Hands what the camera decoded back to the screen that opened the scanner: result_type 1 with
 * the text in result_string, or result_type 2 when the code could not be read; then closes.
 */
class CaptureAnalyzeCallback implements CodeUtils.AnalyzeCallback {
    final CustomCaptureActivity activity;

    CaptureAnalyzeCallback(CustomCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnalyzeSuccess(Bitmap bitmap, String result) {
        Bundle bundle = new Bundle();
        bundle.putInt("result_type", 1);
        bundle.putString("result_string", result);
        finish(bundle);
    }

    @Override
    public void onAnalyzeFailed() {
        Bundle bundle = new Bundle();
        bundle.putInt("result_type", 2);
        bundle.putString("result_string", "");
        finish(bundle);
    }

    private void finish(Bundle bundle) {
        Intent data = new Intent();
        data.putExtras(bundle);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
