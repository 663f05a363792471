/*
 * Shows a group's QR card. initView requests the group profile through GroupDetailCallback and the
 * QR image through ShopApi.getQrcode with GroupQrcodeLoadListener. Save, share and full-screen
 * preview all act on qrcodeBitmap and do nothing while it is null, so they work only after
 * something has set it. As in the owner picker, the overridden getIntent() captures the "group_id"
 * extra into groupId.
 */
package com.lk.beautybuy.ui.chat.group;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.OnClick;

import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.activity.TransitionToActivity;
import com.lk.beautybuy.ui.base.CommonTitleActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.utils.DialogUtils;
import com.lk.beautybuy.utils.ShareUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.imsdk.TIMGroupManager;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ChatGroupQrcodeActivity extends CommonTitleActivity {

    AppCompatImageView qrcodeImage;

    ProgressBar progressBar;

    /**
     * Package-private, so other classes in this package can read or replace the image the buttons
     * act on.
     */
    Bitmap qrcodeBitmap = null;
    Bitmap secondaryBitmap =null;
    private String groupId;
    /**
     * Reused single-element list, because getGroupInfo takes a list of group ids.
     */
    private List<String> groupIds = new ArrayList<>();

    @Override
    public Intent getIntent() {
        Intent intent = super.getIntent();
        groupId = intent.getStringExtra("group_id");
        return intent;
    }

    @OnClick(R.id.tv_save_qrcode)
    public void saveQrcode(){
        if (qrcodeBitmap != null) {
            // The file lands in the SD card root as "spread_" plus the current time string plus
            // ".jpg", so saves at different times get different names.
            String path = com.blankj.utilcode.util.SDCardUtils.getSDCardPathByEnvironment() + "/spread_" + TimeUtils.getNowString() + ".jpg";
            QMUITipDialog dialog = DialogUtils.showTipDialog(this, "保存中，请稍等");
            // The tip dialog shows for at least 500 ms, then the save runs on the main thread; the
            // dialog is dismissed after either the success or the failure toast.
            Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    if (com.blankj.utilcode.util.ImageUtils.save(qrcodeBitmap, path, Bitmap.CompressFormat.JPEG)) {
                        ToastUtils.showShort("保存成功");
                    } else {
                        ToastUtils.showShort("保存失败");
                    }
                    dialog.dismiss();
                }
            });
        }
    }

    @OnClick(R.id.tv_wechat_friend)
    public void shareFriend(){
        if (qrcodeBitmap != null) {
            // Shares the current bitmap to the WeChat platform named by ShareSDK's Wechat.NAME; a
            // null bitmap skips sharing silently.
            ShareUtils.shareImage(this, Wechat.NAME, qrcodeBitmap);
        }
    }

    @OnClick(R.id.iv_group_qrcode)
    public void transitionImage(View view){
        if (qrcodeBitmap != null) {
            Intent transition = new Intent(context, TransitionToActivity.class);
            // The shared-element name comes from R.string.transition_image, and
            // TransitionToActivity must use the same name for the animation to link the two views.
            ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, getString(R.string.transition_image));
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The bitmap is encoded as JPEG at quality 100 and sent as bytes under "thumb_bitmap",
            // which the preview screen must decode.
            qrcodeBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            transition.putExtra("thumb_bitmap", baos.toByteArray());
            startActivity(transition, optionsCompat.toBundle());
        }
    }

    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, ChatGroupQrcodeActivity.class);
        intent.putExtra("group_id", groupId);
        context.startActivity(intent);
    }

    @Override
    public void initView(ViewFinder finder) {
        qrcodeImage = (AppCompatImageView) finder.findView(R.id.iv_group_qrcode);
        progressBar = (ProgressBar) finder.findView(R.id.progressBar);

        // Clearing first keeps the list at exactly one id even if initView runs again.
        groupIds.clear();
        groupIds.add(groupId);
        TIMGroupManager.getInstance().getGroupInfo(groupIds, new GroupDetailCallback(this, finder));
        ShopApi.getQrcode(groupId, 1, new GroupQrcodeLoadListener(this, this.context));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_group_qrcode;
    }

    @Override
    public String getTitleText() {
        return "群二维码名片";
    }

}
