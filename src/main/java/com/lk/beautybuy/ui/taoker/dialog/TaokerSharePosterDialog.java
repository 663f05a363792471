/*
 * Dialog fragment that shows a poster image loaded from a URL and offers two share buttons and a
 * close icon. loadPosterImage reads posterUrl when it runs, so setPosterUrl has to be called
 * before that. Each share handler passes a bitmap obtained from ivPosterView to
 * ShareUtils.shareImage, together with a platform name. The Butter Knife binding fills
 * ivPosterView and routes the three clicks to the handler methods.
 */
package com.lk.beautybuy.ui.taoker.dialog;

import android.graphics.Bitmap;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonDialogFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.utils.ShareUtils;
import com.lk.beautybuy.utils.glide.GlideImageLoader;
import com.qmuiteam.qmui.util.e;

/**
 * 功能：达人海报-分享对话框
 */
public class TaokerSharePosterDialog extends CommonDialogFragment {
    @BindView(R.id.iv_poster_view)
    AppCompatImageView ivPosterView;
    /**
     * Read only by loadPosterImage, and null until setPosterUrl is called.
     */
    private String posterUrl; // 海报图片url

    @Override
    public void setupWindow() {
        setSize(0, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_taoker_share_poster;
    }

    @Override
    public void loadPosterImage(ViewFinder finder, CommonDialogFragment dialog) {
        // Looks up the image view through the finder rather than the bound field, then hands the
        // URL to Glide.
        GlideImageLoader.loadImage(getContext(), posterUrl, (ImageView) finder.getView(R.id.iv_poster_view));
    }

    // 设置海报图片url
    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    /**
     * The two share handlers differ only in the platform name they pass: Wechat.NAME here and
     * WechatMoments.NAME below.
     */
    @OnClick(R.id.tv_wechat_friends)
    public void wechatFriends(View v) {
        // 获取海报图片
        Bitmap bitmap = e.a(ivPosterView);
        // 分享
        ShareUtils.shareImage(getContext(), Wechat.NAME, bitmap);
    }

    @OnClick(R.id.tv_circle_friends)
    public void circleFriends(View v) {
        // 获取海报图片
        Bitmap bitmap = e.a(ivPosterView);
        // 分享
        ShareUtils.shareImage(getContext(), WechatMoments.NAME, bitmap);
    }

    @OnClick(R.id.iv_close)
    public void closePage(View v) {
        dismiss();
    }
}
