/*
 * Shows a centred invite card with a QR code drawn from inviteCode. The user can save the card as
 * a JPEG or share it to WeChat friends or Moments through ShareUtils. The QR image is drawn only
 * in bindContent, so setInviteCode must come before the dialog binds. Saving and both shares turn
 * clFromView into a Bitmap at tap time, so each uses what the card shows at that moment.
 */
package com.lk.beautybuy.component.owner.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.Gravity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.base.CommonDialogFragment;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.utils.DialogUtils;
import com.lk.beautybuy.utils.ShareUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.schedulers.Schedulers;

public class OwnerTerraceHuodongInviteDialog extends CommonDialogFragment {

    @BindView(R.id.cl_from_view)
    ConstraintLayout clFromView;
    @BindView(R.id.iv_qrcode)
    AppCompatImageView ivQrcode;

    private String inviteCode;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_owner_terrace_huodong_invite;
    }

    @Override
    public void bindContent(CommonViewHolder viewHolder, CommonDialogFragment commonDialogFragment) {
        // A null or empty code skips generation, and ivQrcode keeps whatever image the layout
        // gives it.
        if (!TextUtils.isEmpty(inviteCode)) {
            Bitmap icBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_my_qrcode);
            // The QR is 400 by 400 pixels, with icon_my_qrcode decoded from resources and passed
            // in as the logo.
            Bitmap qrcodeBitmap = CodeUtils.createImage(inviteCode, 400, 400, icBitmap);
            ivQrcode.setImageBitmap(qrcodeBitmap);
        }
    }

    @Override
    public void setupWindow() {
        setGravity(Gravity.CENTER);
        setAnimInType(AnimInType.CENTER);
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    @OnClick(R.id.iv_close)
    public void iv_close() {
        dismiss();
    }

    @OnClick(R.id.tv_save_qrcode)
    public void saveQrcode() {
        // The file name carries the current time string: the SD card path, then /spread_, the time
        // string and .jpg. Saves only get separate files when that time string differs.
        String path = com.blankj.utilcode.util.SDCardUtils.getSDCardPathByEnvironment() + "/spread_" + com.blankj.utilcode.util.TimeUtils.getNowString() + ".jpg";
        final QMUITipDialog tipDialog = DialogUtils.showLoadingDialog(getContext(), "保存中，请稍等");
        // The bitmap is taken on the click, before the delay, so changes to the card during the
        // wait do not reach the saved file.
        final Bitmap viewBitmap = com.qmuiteam.qmui.util.e.a(clFromView);
        // Waits 500 ms on the computation scheduler. Then, on the main thread, it shows the toast,
        // writes the JPEG to path and closes the loading dialog.
        Observable.timer(500L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe((b_2<Long>) tick -> {
            ToastUtils.showShort("保存成功");
            ImageUtils.save(viewBitmap, path, Bitmap.CompressFormat.JPEG);
            tipDialog.dismiss();
        });
    }

    @OnClick(R.id.tv_wechat_friend)
    public void shareFriend() {
        Bitmap viewBitmap = com.qmuiteam.qmui.util.e.a(clFromView);
        // Wechat.NAME targets a friend chat, while shareMoment below uses WechatMoments.NAME for
        // Moments.
        ShareUtils.shareImage(getContext(), Wechat.NAME, viewBitmap);
    }

    @OnClick(R.id.tv_wechat_moment)
    public void shareMoment() {
        Bitmap viewBitmap = com.qmuiteam.qmui.util.e.a(clFromView);
        ShareUtils.shareImage(getContext(), WechatMoments.NAME, viewBitmap);
    }
}
