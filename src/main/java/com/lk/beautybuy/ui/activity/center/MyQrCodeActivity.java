/*
 * Shows the signed-in user's avatar, nickname and a QR code built from their share URL, and lets
 * them save or share the llFromView area as an image or open the QR code in TransitionToActivity.
 * onResume refills the views and rebuilds qrCodeBitmap each time the screen comes forward.
 * transitionImage acts only once that bitmap exists. Save and share both work from the Bitmap that
 * e.a returns for llFromView, so they reflect whatever the layout shows at click time.
 */
package com.lk.beautybuy.ui.activity.center;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.ui.activity.TransitionToActivity;
import com.lk.beautybuy.ui.bean.UserInfoBean;
import com.lk.beautybuy.utils.DialogUtils;
import com.lk.beautybuy.utils.ShareUtils;
import com.lk.beautybuy.utils.glide.GlideImageLoader;
import com.qmuiteam.qmui.util.e;
import com.qmuiteam.qmui.util.l;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.schedulers.Schedulers;

public class MyQrCodeActivity extends AppCompatActivity {

    @BindView(R.id.ll_from_view)
    LinearLayout llFromView;
    @BindView(R.id.iv_user_avatar)
    QMUIRadiusImageView ivUserAvatar;
    @BindView(R.id.tv_nickname)
    AppCompatTextView tvNickname;
    @BindView(R.id.iv_qrcode)
    AppCompatImageView ivQrcode;
    @BindView(R.id.tv_share_msg)
    AppCompatTextView tvShareMsg;

    /**
     * Holds the last QR image built in onResume. It stays null when no user info is available,
     * which turns the QR click into a no-op.
     */
    private Bitmap qrCodeBitmap = null;

    public static void launch(Context context) {
        Intent intent = new Intent(context, MyQrCodeActivity.class);
        context.startActivity(intent);
    }
    @OnClick(R.id.iv_back)
    public void canBack(){
        this.finish();
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        l.c(this);
        l.b(this);
        setContentView(R.layout.activity_my_qrcode);
         // Binding must follow setContentView, because ButterKnife looks the annotated views up in
         // the inflated layout and fails on any that are missing.
         ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // User info is read again on every resume, so a nickname or avatar changed elsewhere shows
        // up when the user returns here.
        UserInfoBean userInfoBean = AppContext.getInstance().getUserInfo();
        if (userInfoBean != null) {
            GlideImageLoader.loadImage(this, userInfoBean.getAvatar_url(), ivUserAvatar);
            tvNickname.setText(userInfoBean.getNickname());
        }
        if (userInfoBean != null) {
            Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_my_qrcode);
            // The QR encodes getShare_url() at a fixed 400 by 400 pixels with the icon_my_qrcode
            // logo on it. A new bitmap replaces the old one on each resume.
            qrCodeBitmap = CodeUtils.createImage(userInfoBean.getShare_url(), 400, 400, logo);
            ivQrcode.setImageBitmap(qrCodeBitmap);
        }
        // The share-info request goes out on every resume, even when no user info is loaded.
        ShopApi.getShareInfo(new ShareMsgCallback(this, this));
    }

    @OnClick(R.id.tv_save_qrcode)
    public void saveQrcode() {
        // The file name carries the current time, so each save writes a new JPEG in the SD card
        // root instead of overwriting an earlier one.
        String savePath = com.blankj.utilcode.util.SDCardUtils.getSDCardPathByEnvironment() + "/spread_" + com.blankj.utilcode.util.TimeUtils.getNowString() + ".jpg";
        QMUITipDialog dialog = DialogUtils.showTipDialog(this, "保存中，请稍等");
        // The bitmap is taken now on the main thread, before the delay, so the saved image matches
        // the screen at the moment of the click.
        Bitmap saveBitmap = e.a(llFromView);
        // The 500 ms timer runs on the computation scheduler, but its result is delivered on the
        // main thread, so the save and the toast both happen there. The dialog is dismissed after
        // either outcome.
        Observable.timer(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (com.blankj.utilcode.util.ImageUtils.save(saveBitmap, savePath, Bitmap.CompressFormat.JPEG)) {
                        com.blankj.utilcode.util.ToastUtils.showShort("保存成功");
                    } else {
                        com.blankj.utilcode.util.ToastUtils.showShort("保存失败");
                    }
                    dialog.dismiss();
                });
    }

    @OnClick(R.id.tv_wechat_friend)
    public void shareFriend() {
        // Uses the same bitmap path as saving, but hands the image straight to ShareUtils for the
        // Wechat friends target with no progress dialog.
        Bitmap shareBitmap = e.a(llFromView);
        ShareUtils.shareImage(this, Wechat.NAME, shareBitmap);

    }

    @OnClick(R.id.tv_wechat_moment)
    public void shareMoment() {
        Bitmap shareBitmap = e.a(llFromView);
        // Differs from shareFriend only in the platform name passed.
        ShareUtils.shareImage(this, WechatMoments.NAME, shareBitmap);
    }

    @OnClick(R.id.iv_qrcode)
    public void transitionImage(View view) {
        // Without a generated QR code there is nothing to pass, so the click is ignored.
        if (qrCodeBitmap != null) {
            Intent i = new Intent(this, TransitionToActivity.class);
            // The shared-element animation matches the clicked view to a view in the started
            // activity that uses the same transition_image name.
            ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this, view, getString(R.string.transition_image));
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The QR is sent as JPEG bytes at quality 100 under the "thumb_bitmap" extra, so the
            // receiver must decode that key back into an image.
            qrCodeBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] thumb = baos.toByteArray();
            i.putExtra("thumb_bitmap", thumb);
            startActivity(i,compat.toBundle());
        }
    }
}
