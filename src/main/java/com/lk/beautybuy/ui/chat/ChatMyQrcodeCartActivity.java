/*
 * Shows the current user's avatar, nickname and a QR code card. bindView reads the avatar URL,
 * name and user id through z.a and shows the avatar and name. It then loads the avatar as a
 * 400-size bitmap for QrcodeAvatarTarget, along with the user id. Tapping the QR image opens
 * TransitionToActivity with a shared-element animation and passes qrcodeBitmap as JPEG bytes.
 */
package com.lk.beautybuy.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.OnClick;

import com.blankj.utilcode.util.z;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.activity.TransitionToActivity;
import com.lk.beautybuy.ui.base.CommonTitleActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.utils.glide.GlideImageLoader;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;

import java.io.ByteArrayOutputStream;

/**
 * 我的名片二维码
 */
public class ChatMyQrcodeCartActivity extends CommonTitleActivity {

    AppCompatImageView qrcodeImage;
    Bitmap qrcodeBitmap = null;
    Bitmap cachedBitmap = null;
    ProgressBar progressBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_my_qrcode_cart;
    }

    @OnClick(R.id.iv_chat_qrcode)
    public void transitionImage(View view) {
        // Until qrcodeBitmap is set, a tap does nothing, so a tap while it is still null is
        // ignored.
        if (qrcodeBitmap != null) {
            Intent intent = new Intent(context, TransitionToActivity.class);
            // The shared element name comes from R.string.transition_image, and the opened
            // screen's view must carry the same name for the animation to join the two views.
            ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.
                    makeSceneTransitionAnimation(this,
                            view, getString(R.string.transition_image));
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Quality 100 is the highest JPEG setting. The bytes travel in the "thumb_bitmap"
            // extra.
            qrcodeBitmap.compress(Bitmap.CompressFormat.JPEG,100,output);
            intent.putExtra("thumb_bitmap", output.toByteArray());
            startActivity(intent, optionsCompat.toBundle());
        }

    }

    @Override
    public String getBarTitle() {
        return "我的二维码";
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, ChatMyQrcodeCartActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void bindView(ViewFinder finder) {
        qrcodeImage = finder.findView(R.id.iv_chat_qrcode);
        progressBar = finder.findView(R.id.progressBar);

        String faceUrl = z.a("userAvatar");
        GlideEngine.loadImage((ImageView) finder.findView(R.id.iv_face), faceUrl);
        finder.setText(R.id.tv_nick_name, z.a("userName"));

        String userId = z.a("userId");
        // The same faceUrl feeds both the avatar view and this bitmap load.
        GlideImageLoader.loadBitmap(context, faceUrl, 400, new QrcodeAvatarTarget(this, userId));
    }

}
