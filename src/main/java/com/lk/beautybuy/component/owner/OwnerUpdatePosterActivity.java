/*
 * Shows one owner's poster image and offers ways to act on it. It can be shared in-app as an IMAGE
 * chat message, or as a bitmap to WeChat friends or Moments through ShareUtils. It can be saved to
 * the owner's info through updateOwnerInfo, or replaced through UserAvatarActivity. masterId and
 * posterUrl are filled only as a side effect of getIntent. onInitBase registers with EventBus and
 * loads the poster, and onDestroy unregisters. A MemberUpdateEvent rebuilds posterUrl from the
 * event's path and reloads the image, so later saves and shares use the new URL.
 */
package com.lk.beautybuy.component.owner;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.blankj.utilcode.util.LogUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.CommonTitleActivity;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.activity.account.UserAvatarActivity;
import com.lk.beautybuy.component.chat.ChatShareMsgActivity;
import com.lk.beautybuy.component.chat.beans.ChatShareEnum;
import com.lk.beautybuy.component.chat.beans.ChatShareMsgBean;
import com.lk.beautybuy.event.MemberUpdateEvent;
import com.lk.beautybuy.utils.ShareUtils;
import com.lk.beautybuy.utils.glide.GlideImageLoader;
import com.qmuiteam.qmui.util.e;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OwnerUpdatePosterActivity extends CommonTitleActivity {
    @BindView(R.id.iv_owner_poster)
    AppCompatImageView mOwnerPoster;

    /**
     * Null until onInitBase. Until then, the in-app share button does nothing.
     */
    private ChatShareMsgBean shareMsg = null;

    private String masterId;
    private String posterUrl;

    /**
     * 跳转
     */
    public static void start(Context context, String masterId, String posterUrl) {
        Intent intent = new Intent(context, OwnerUpdatePosterActivity.class);
        intent.putExtra("masterId", masterId);
        intent.putExtra("posterUrl", posterUrl);
        context.startActivity(intent);
    }

    /**
     * 分享 美聊
     */
    @OnClick(R.id.fl_share_meiliao)
    public void fl_share_meiliao() {
        if (shareMsg != null) {
            // The URL is set at share time, so a poster replaced through onUpdate is the one sent.
            shareMsg.setPosterUrl(posterUrl);
            shareMsg.setShareEnum(ChatShareEnum.IMAGE);
            ChatShareMsgActivity.start(mContext, shareMsg);
        }
    }

    /**
     * 分享 朋友圈
     */
    @OnClick(R.id.fl_share_pengyouquan)
    public void fl_share_pengyouquan() {
        // Both WeChat shares pass a Bitmap taken from mOwnerPoster to ShareUtils. They differ only
        // in the platform name.
        Bitmap bitmap = e.a(mOwnerPoster);
        ShareUtils.shareImage(mContext, WechatMoments.NAME, bitmap);
    }

    /**
     * 分享 微信
     */
    @OnClick(R.id.fl_share_weixin)
    public void fl_share_weixin() {
        Bitmap bitmap = e.a(mOwnerPoster);
        ShareUtils.shareImage(mContext, Wechat.NAME, bitmap);
    }

    @Override
    public Intent getIntent() {
        // Each call re-reads both extras into the fields. A later call therefore puts the launch
        // posterUrl back in place of one set by onUpdate.
        Intent intent = super.getIntent();
        this.masterId = intent.getStringExtra("masterId");
        this.posterUrl = intent.getStringExtra("posterUrl");
        return intent;
    }

    @Override
    public String getTopBarTitle() {
        return "";
    }

    @Override
    protected boolean isTitleVisible() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_owner_update_poster;
    }

    @Override
    public void onInitBase(CommonViewHolder holder) {
        // 注册
        EventBus.getDefault().register(this);

        // Loads whatever posterUrl holds at this point.
        GlideImageLoader.loadImage(
                mContext,
                this.posterUrl,
                this.mOwnerPoster
        );
        // Created after registration, which enables the in-app share.
        shareMsg = new ChatShareMsgBean();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 解注册
        EventBus.getDefault().unregister(this);
    }

    /**
     * 关闭
     */
    @OnClick(R.id.iv_close)
    public void iv_close() {
        finish();
    }

    /**
     * 保存海报
     */
    @OnClick(R.id.tv_save_poster)
    public void tv_save_poster() {
        // Sends masterId together with the current posterUrl, which after onUpdate is the newly
        // uploaded image.
        ApiService.updateOwnerInfo(
                masterId, 2, "", "",
                this.posterUrl,
                new SavePosterCallback(this, mContext)
        );
    }

    /**
     * 修改海报
     */
    @OnClick(R.id.tv_select_poster)
    public void tv_select_poster() {
        // With no poster URL, the picker does not open.
        if (!TextUtils.isEmpty(posterUrl)) {
            UserAvatarActivity.startWithAvatar(mContext, posterUrl, 1);
        }
    }

    /**
     * Runs on the main thread, so the field update and the image reload happen on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdate(MemberUpdateEvent event) {
        LogUtils.d("onUpdate=" + event.getPath());
        // The new URL is a fixed image-host prefix followed by the path carried by the event.
        posterUrl = "http://images.example/" + event.getPath();
        // 重新加载
        GlideImageLoader.loadImage(
                mContext,
                this.posterUrl,
                this.mOwnerPoster
        );
    }

}
