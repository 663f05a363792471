/*
 * Shows a user card with the avatar, nick name and a QR code image, using the strings stored under
 * the keys userAvatar, userName and userId. initViews fills in the avatar and name, then loads the
 * avatar again as a bitmap and hands it, with the user id, to QrcodeBitmapCallback. qrcodeBitmap
 * starts out null. Tapping the QR image opens TransitionToActivity with a shared-element
 * animation, but only once qrcodeBitmap has been set.
 */
package com.lk.beautybuy.component.chat;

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
import com.lk.beautybuy.base.CommonTitleActivity;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.activity.TransitionToActivity;
import com.lk.beautybuy.utils.glide.GlideImageLoader;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;

import java.io.ByteArrayOutputStream;

public class ChatMyQrcodeCartActivity extends CommonTitleActivity {
    AppCompatImageView qrcodeImage;
    ProgressBar progressBar;
    Bitmap qrcodeBitmap = null;
    Bitmap thumbBitmap = null;

    @OnClick(R.id.iv_chat_qrcode)
    public void transitionImage(View view) {
        // A tap before the bitmap exists does nothing, so early taps are simply dropped.
        if (qrcodeBitmap != null) {
            Intent intent = new Intent(mContext, TransitionToActivity.class);

            ActivityOptionsCompat activityOptionsCompat =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, getString(R.string.transition_image));
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The bitmap is encoded as JPEG at quality 100, and the whole encoded image travels as
            // bytes in the thumb_bitmap extra.
            qrcodeBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            intent.putExtra("thumb_bitmap", baos.toByteArray());
            startActivity(intent, activityOptionsCompat.toBundle());
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ChatMyQrcodeCartActivity.class);
        context.startActivity(intent);
    }

    @Override
    public String getTitleText() {
        return "我的二维码";
    }

    @Override
    public void initViews(CommonViewHolder holder) {
        qrcodeImage = (AppCompatImageView) holder.getView(R.id.iv_chat_qrcode);
        progressBar = (ProgressBar) holder.getView(R.id.progressBar);
        String avatar = z.a("userAvatar");
        GlideEngine.loadImage((ImageView) holder.getView(R.id.iv_face), avatar);
        holder.setText(R.id.tv_nick_name, z.a("userName"));
        final String userId = z.a("userId");

        // 400 is passed through to loadBitmap unchanged. QrcodeBitmapCallback holds this activity
        // and userId, so it can act on the activity once the bitmap arrives.
        GlideImageLoader.loadBitmap(mContext, avatar, 400, new QrcodeBitmapCallback(this, userId));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_my_qrcode_cart;
    }
}
