/*
 * Shows a group's QR code card. initViews requests the group's profile from the IM SDK, handled by
 * GroupInfoCallback with the view holder, and requests the QR code image through ApiService,
 * handled by GroupQrcodeCallback. Both requests use the group id that getIntent caches from the
 * "group_id" extra. The three butterknife click handlers do nothing while qrcodeBitmap is null.
 * Otherwise one saves the image as a JPEG on external storage, one shares it to WeChat friends,
 * and one opens TransitionToActivity with a shared-element animation and the image as JPEG bytes.
 */
package com.lk.beautybuy.component.chat.group;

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
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.CommonTitleActivity;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.activity.TransitionToActivity;
import com.lk.beautybuy.utils.DialogUtils;
import com.lk.beautybuy.utils.ShareUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.imsdk.TIMGroupManager;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.schedulers.Schedulers;

public class ChatGroupQrcodeActivity extends CommonTitleActivity {


    AppCompatImageView qrcodeImage;
    ProgressBar progress;

    /**
     * Starts null. Each click handler checks it first, so taps made while it is null are ignored.
     */
    Bitmap qrcodeBitmap = null;
    Bitmap thumbBitmap = null;
    private String groupId;

    @Override
    public Intent getIntent() {
        Intent intent = super.getIntent();
        groupId = intent.getStringExtra("group_id");
        return intent;
    }

    @OnClick(R.id.tv_save_qrcode)
    public void saveQrcode() {
        if (qrcodeBitmap != null) {
            // The path is the external storage root plus "spread_", the current time string from
            // TimeUtils and ".jpg". Each save therefore gets a name based on when it was tapped.
            String saveName = com.blankj.utilcode.util.SDCardUtils.getSDCardPathByEnvironment() + "/spread_" + TimeUtils.getNowString() + ".jpg";
            final QMUITipDialog dialog = DialogUtils.showLoadingDialog(this,
                    "保存中，请稍等");
            // Waits 500 ms on the computation scheduler, then on the main thread shows the toast,
            // writes the JPEG and dismisses the loading dialog. The dialog stays up for at least
            // half a second, and the file write itself runs on the main thread.
            Observable.timer(500L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((b_2<Long>) l -> {
                        ToastUtils.showShort("保存成功");
                        com.blankj.utilcode.util.ImageUtils.save(qrcodeBitmap, saveName, Bitmap.CompressFormat.JPEG);
                        dialog.dismiss();
                    });

        }
    }

    /**
     * Reused for the getGroupInfo call. initViews clears it before adding, so it holds exactly
     * this group's id.
     */
    private List<String> groupIds = new ArrayList<>();

    @OnClick(R.id.tv_wechat_friend)
    public void shareFriend() {
        if (qrcodeBitmap != null) {
            ShareUtils.shareBitmap(this, Wechat.NAME, qrcodeBitmap);
        }
    }

    @OnClick(R.id.iv_group_qrcode)
    public void transitionImage(View view) {
        // 多元素共享
        if (qrcodeBitmap != null) {
            Intent intent = new Intent(context, TransitionToActivity.class);
            // Shared element transitions match by transition name, so the transition_image string
            // must equal the transition name of the receiving view in TransitionToActivity.
            ActivityOptionsCompat options = ActivityOptionsCompat.
                    makeSceneTransitionAnimation(this, view, getString(R.string.transition_image));

            // 获取二维码图片压缩对象
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            // Compressed at quality 100. All of the resulting bytes travel inside the Intent under
            // "thumb_bitmap".
            qrcodeBitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            intent.putExtra("thumb_bitmap", os.toByteArray());

            startActivity(intent, options.toBundle());
        }
    }

    public static void start(Context context, String groupId) {
        Intent starter = new Intent(context, ChatGroupQrcodeActivity.class);
        starter.putExtra("group_id", groupId);
        context.startActivity(starter);
    }

    @Override
    public String getTitleText() {
        return "群二维码名片";
    }

    @Override
    public void initViews(CommonViewHolder h) {
        qrcodeImage = (AppCompatImageView) h.getView(R.id.iv_group_qrcode);
        progress = (ProgressBar) h.getView(R.id.progressBar);
        // Clearing first keeps repeated initViews calls from sending the id more than once.
        groupIds.clear();
        groupIds.add(groupId);
        // 请求群资料
        TIMGroupManager.getInstance().getGroupInfo(groupIds, new GroupInfoCallback(this, h));

        // 二维码请求
        ApiService.getGroupQrcode(groupId, 1, new GroupQrcodeCallback(this, context));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_group_qrcode;
    }
}
