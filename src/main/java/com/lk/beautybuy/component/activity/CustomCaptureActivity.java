/*
 * Scans QR codes with a CaptureFragment placed in fl_zxing_container, and can also decode a QR
 * image picked from the gallery. Camera results go to CaptureCallback and gallery results go to
 * PictureCallback; each is given this activity. flashLight switches the torch through CodeUtils
 * and tracks its state in a static flag.
 */
package com.lk.beautybuy.component.activity;

import android.content.Intent;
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
     * Static, so it is shared by every instance; onCreate resets it to false so each new screen
     * starts with the light counted as off.
     */
    public static boolean torchOn;  // 闪关灯是否打开



    /**
     * 扫描二维码，并处理结果
     */
    CodeUtils.AnalyzeCallback scanListener = new CaptureCallback(this);

    public void selectPicture(View view) {
        //打开相册，并设置图片的类型为图片格式的
        Intent innerIntent = new Intent();
        innerIntent.setAction(Intent.ACTION_PICK);
        innerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Request code 112 must match the check in onActivityResult.
        startActivityForResult(innerIntent, 112);
    }


    /**
     * 选择打开闪光灯
     */
    public void flashLight(View view) {
        // The view passed in must be an AppCompatImageView, or the cast throws; the icon is
        // swapped to match the new torch state.
        if (!torchOn) {   // 是否打开
            CodeUtils.isLightEnable(true);   //打开
            ((AppCompatImageView) view).setImageResource(R.drawable.selector_torch_open);  //改变图标
            torchOn = true;
        } else {
            CodeUtils.isLightEnable(false);
            ((AppCompatImageView) view).setImageResource(R.drawable.selector_torch_close); //改变图标
            torchOn = false;
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //解析从相册选中的图片
        if (requestCode == 112 && data != null) {
            //获取选中图片的路径
            String photo_path = UriUtils.getFilePath(this, data.getData());
            // The file path worked out by UriUtils is decoded here, and the result goes to
            // PictureCallback.
            CodeUtils.analyzeBitmap(photo_path, new PictureCallback(this));
        }
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_capture);
        torchOn = false;
        CaptureFragment captureFragment = new CaptureFragment();
        // 设置扫描结果回调
        captureFragment.setAnalyzeCallback(scanListener);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_zxing_container,
            captureFragment).commit();
    }

}
