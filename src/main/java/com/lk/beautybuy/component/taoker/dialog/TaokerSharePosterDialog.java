/*
 * Shows a share-poster dialog and lets the user send the poster to WeChat friends or WeChat
 * Moments. The caller must pass the poster URL to setPosterUrl before the dialog builds its view,
 * because convertView is the only place that reads it. The close button dismisses the dialog. Each
 * share button takes the Bitmap that e.a returns for the bound poster view and passes it to
 * ShareUtils with the matching platform name.
 */
package com.lk.beautybuy.component.taoker.dialog;

import android.graphics.Bitmap;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.LogUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.base.CommonDialogFragment;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.utils.ShareUtils;
import com.lk.beautybuy.utils.glide.GlideImageLoader;
import com.qmuiteam.qmui.util.e;

public class TaokerSharePosterDialog extends CommonDialogFragment {


    @BindView(R.id.iv_poster_view)
    AppCompatImageView ivPosterView;

    /**
     * Stays null until setPosterUrl is called, and convertView reads it only once, when the view
     * is built.
     */
    private String posterUrl;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_taoker_share_poster;
    }

    @Override
    public void initParams() {
        // The margin value is handed to the CommonDialogFragment base, which decides how the
        // dialog is laid out with it.
        setMargin(150);
    }

    @Override
    public void convertView(final CommonViewHolder holder, CommonDialogFragment fragment) {
        // Loads the URL into the poster view at a fixed 750 by 1110 size, so the share buttons
        // send whatever this load has put there.
        GlideImageLoader.loadImage(getContext(), posterUrl, 750, 1110, (ImageView) holder.getView(R.id.iv_poster_view));
        LogUtils.d("convertView=" + posterUrl);
    }


    /**
     * Has no effect on a view that is already built, because the image is loaded only in
     * convertView.
     */
    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    @OnClick(R.id.iv_close)
    public void closePage(View view) {
        dismiss();
    }

    /**
     * 分享给微信好友
     */
    @OnClick(R.id.tv_wechat_friends)
    public void wechatFriends(View view) {
        // Shares the displayed poster view rather than posterUrl, so a tap made before the image
        // has loaded sends whatever the view shows at that moment.
        Bitmap bm = e.a(ivPosterView);
        ShareUtils.shareImage(getContext(), Wechat.NAME, bm);
    }

    /**
     * 分享到微信朋友圈
     */
    @OnClick(R.id.tv_circle_friends)
    public void circleFriends(View view) {
        Bitmap bm = e.a(ivPosterView);
        ShareUtils.shareImage(getContext(), WechatMoments.NAME, bm);
    }
}
