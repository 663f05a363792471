/*
 * Shows a full-screen share card for a live room. convertView loads the given image and requests
 * the room's share data. The buttons then pass a Bitmap obtained from the card view either to
 * WeChat contacts or moments, or save it as a JPEG after a short delay. setShareImageUrl and
 * setShareId must run before the view is built, because they are read only there.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.graphics.Bitmap;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.CommonDialogFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.utils.DialogUtils;
import com.lk.beautybuy.utils.ShareUtils;
import com.lk.beautybuy.utils.glide.GlideImageLoader;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * 直播间分享图片二维码弹出框
 */
public class TCLiveShareImgDialog extends CommonDialogFragment {

    /**
     * An empty-string default means an unset URL or id is sent as empty rather than null.
     */
    private String shareImageUrl = "";
    private String shareId = "";

    /**
     * Assigned by TCLiveShareImgDialog_ViewBinding, unlike the ViewFinder lookups in convertView,
     * and nulled again when that binding unbinds.
     */
    @BindView(R.id.iv_qrcode)
    AppCompatImageView ivQrcode;
    @BindView(R.id.cl_share_view)
    ConstraintLayout mShareView;

    @Override
    public void convertView(ViewFinder finder, CommonDialogFragment dialog) {
        GlideImageLoader.loadImage(getContext(), shareImageUrl, (ImageView) finder.getView(R.id.iv_share_image));
        // The share data arrives later in ShareQrCodeCallback, which is given this dialog.
        ShopApi.shareRoom(shareId, new ShareQrCodeCallback(this, getContext()));

    }

    public void setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_share_img;
    }

    @Override
    public void configureWindow() {
        setGravity(Gravity.CENTER);
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @OnClick(R.id.iv_close)
    public void iv_close() {
        dismiss();
    }

    @OnClick(R.id.tv_share_wechat_friend)
    public void tv_share_wechat_friend() {
        // The Bitmap is obtained from mShareView at click time and handed to the share utility
        // with the platform name.
        Bitmap bmp = com.qmuiteam.qmui.util.e.a(mShareView);
        ShareUtils.shareImage(getContext(), Wechat.NAME, bmp);
    }

    @OnClick(R.id.tv_share_wechat_moment)
    public void tv_share_wechat_moment() {
        Bitmap bmp = com.qmuiteam.qmui.util.e.a(mShareView);
        ShareUtils.shareImage(getContext(), WechatMoments.NAME, bmp);
    }

    @OnClick(R.id.tv_share_download)
    public void tv_share_download() {
        // Builds a fresh path for each save, for example spread_ followed by the current time
        // string and .jpg under the storage root. Two saves with the same time string would target
        // the same file.
        final String mSavePath = com.blankj.utilcode.util.SDCardUtils.getSDCardPathByEnvironment() + "/" + "spread" + "_" + com.blankj.utilcode.util.TimeUtils.getNowString() + ".jpg";
        // This progress tip stays up until the delayed save finishes, and it is dismissed there.
        final QMUITipDialog dialog = DialogUtils.showTipDialog(getContext(), "保存中，请稍等");
        // The Bitmap is obtained on the click thread before the delay, so the 500 ms wait only
        // postpones the write.
        final Bitmap bmp = com.qmuiteam.qmui.util.e.a(mShareView);
        // save the captured share view after a short delay
        Observable.timer(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((rx.functions.Action1<Long>) tick -> {
                    // observeOn moves this block to the main thread, so the JPEG write runs there.
                    // save reports success or failure, and either outcome shows a toast.
                    if (com.blankj.utilcode.util.ImageUtils.save(bmp, mSavePath, Bitmap.CompressFormat.JPEG)) {
                        ToastUtils.showShort("保存成功");
                    } else {
                        ToastUtils.showShort("保存失败");
                    }
                    // Both dialogs close whatever the save result, first the tip and then this
                    // share dialog.
                    dialog.dismiss();
                    dismiss();
                });
    }
}
