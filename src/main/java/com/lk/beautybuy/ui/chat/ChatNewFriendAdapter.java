/*
 * Binds each pending friend request for ChatNewFriendActivity. The nickname comes from the item,
 * while the avatar, signature and gender icon come from a profile looked up by identifier through
 * TIMFriendshipManager. The action button's text and background depend on the item's type, and
 * string resources are read through the activity.
 */
package com.lk.beautybuy.ui.chat;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.friendship.TIMFriendPendencyItem;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;

class ChatNewFriendAdapter extends BaseQuickAdapter<TIMFriendPendencyItem, BaseViewHolder> {
    final ChatNewFriendActivity activity;

    ChatNewFriendAdapter(ChatNewFriendActivity act, int layoutResId) {
        super(layoutResId);
        this.activity = act;
    }

    @Override
    protected void convert(BaseViewHolder helper, TIMFriendPendencyItem item) {
        // addOnClickListener registers tv_agree_content, so a tap on the button goes to the
        // adapter's item-child click listener rather than to the row click.
        helper.setText(R.id.tv_nickname, item.getNickname()).addOnClickListener(R.id.tv_agree_content);
        TIMUserProfile profile = TIMFriendshipManager.getInstance().queryUserProfile(item.getIdentifier());
        // With no profile returned, the avatar falls back to default_head and the signature and
        // gender icon are cleared.
        if (profile != null) {
            GlideEngine.loadImage((ImageView) helper.getView(R.id.iv_face), Uri.parse(profile.getFaceUrl()));
            // An empty or null signature shows a fixed placeholder text instead, so a recycled row
            // does not keep another user's signature.
            if (TextUtils.isEmpty(profile.getSelfSignature())) {
                helper.setText(R.id.tv_signature, "个性签名：美物说，美好的事物和你说");
            } else {
                helper.setText(R.id.tv_signature, profile.getSelfSignature());
            }
            // Gender 2 gets the woman icon; any other value gets the man icon.
            if (profile.getGender() == 2) {
                helper.setImageResource(R.id.iv_gender, R.drawable.ic_chat_woman);
            } else {
                helper.setImageResource(R.id.iv_gender, R.drawable.ic_chat_man);
            }
        } else {
            helper.setImageResource(R.id.iv_face, R.drawable.default_head);
            helper.setText(R.id.tv_signature, "");
            helper.setImageDrawable(R.id.iv_gender, null);
        }
        // Pendency type decides the label and background of the action button
        switch (item.getType()) {
            // Type 1 gets the request_agree label on a rounded gray background.
            case 1:
                helper.setText(R.id.tv_agree_content, this.activity.getString(R.string.request_agree));
                helper.setBackgroundRes(R.id.tv_agree_content, R.drawable.bg_gray_f2f2f2_r15);
                return;
            case 2:
                helper.setText(R.id.tv_agree_content, this.activity.getString(R.string.request_waiting));
                // Background resource 0 removes a background that a recycled row may still carry
                // from a type 1 item.
                helper.setBackgroundRes(R.id.tv_agree_content, 0);
                return;
            case 3:
                helper.setText(R.id.tv_agree_content, this.activity.getString(R.string.request_accepted));
                helper.setBackgroundRes(R.id.tv_agree_content, 0);
                return;
            // Other types change nothing, so the button keeps the label and background of whatever
            // item the recycled row last showed.
            default:
                return;
        }
    }
}
