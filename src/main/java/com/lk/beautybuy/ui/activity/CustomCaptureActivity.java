/*
 * QR scanning screen that hosts a CaptureFragment in fl_zxing_container for live camera scans and
 * also lets the user pick a gallery image to decode. Live results go to CaptureAnalyzeCallback,
 * while decoded gallery images go to ScanResultListener. flashLight and selectPicture take a View,
 * so they can be wired as click handlers.
 */
package com.lk.beautybuy.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.lk.beautybuy.R;
import com.lk.beautybuy.utils.UriUtils;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class CustomCaptureActivity extends AppCompatActivity {
    /**
     * This flag is static, so the torch state outlives this activity; a new instance resets it to
     * off in onCreate. flashLight swaps the icon together with the flag.
     */
    public static boolean torchOn = false;
    /**
     * Created once per instance with this activity and handed to the fragment in onCreate.
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CaptureAnalyzeCallback(this);

    /**
     * The passed view is cast to AppCompatImageView, so any other view type throws
     * ClassCastException.
     */
    public void flashLight(View view) {
        if (!torchOn) {
            CodeUtils.isLightEnable(true);
            ((AppCompatImageView) view).setImageResource(R.drawable.selector_torch_open);
            torchOn = true;
        } else {
            CodeUtils.isLightEnable(false);
            ((AppCompatImageView) view).setImageResource(R.drawable.selector_torch_close);
            torchOn = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 112 is the request code selectPicture uses. The result code is not checked, so only a
        // null data intent stops decoding.
        if (requestCode == 112 && data != null) {
            Uri selectedImage = data.getData(); // 获取系统返回的照片的Uri
            // The content Uri is turned into a file path first, because analyzeBitmap is given a
            // path rather than a Uri.
            CodeUtils.analyzeBitmap(UriUtils.getPath(this, selectedImage), new ScanResultListener(this));
        }
    }

    public void selectPicture(View view) {
        Intent selectPictureIntent = new Intent();
        selectPictureIntent.setAction(Intent.ACTION_PICK);
        selectPictureIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"); // 选择图片
        startActivityForResult(selectPictureIntent, 112);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_capture);
        torchOn = false;

        //初始化二维码解析监听
        CaptureFragment captureFragment = new CaptureFragment();
        // Set before the transaction so the fragment already holds the callback when it is
        // attached.
        captureFragment.setAnalyzeCallback(analyzeCallback);

        // replace swaps out any fragment already in the container instead of stacking a second
        // scanner.
        getSupportFragmentManager().
                beginTransaction().
                replace(R.id.fl_zxing_container, captureFragment).
                commit();
    }
}
