/*
 * Binds one group member per row on the owner screen. It looks up the member's IM profile for the
 * avatar, nickname and signature, draws the check mark from the item's check flag, and marks the
 * owner row. Binding also writes the checked member's account into the activity's
 * selectedMemberId. The activity's selection is therefore the account of whichever checked row was
 * bound last.
 */
package com.lk.beautybuy.ui.chat.group;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

class GroupOwnerMemberAdapter extends BaseQuickAdapter<GroupMemberInfo, BaseViewHolder> {
    final ChatGroupOwnerActivity ownerActivity;

    GroupOwnerMemberAdapter(ChatGroupOwnerActivity ownerActivity, int layoutResId) {
        super(layoutResId);
        this.ownerActivity = ownerActivity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GroupMemberInfo item) {
        TIMUserProfile profile = TIMFriendshipManager.getInstance().queryUserProfile(item.getAccount());
        // When the profile lookup returns null the row shows the default avatar and the account.
        if (profile != null) {
            GlideEngine.loadImage((ImageView) helper.getView(R.id.iv_faceUrl), profile.getFaceUrl());
            helper.setText(R.id.tv_nickName, profile.getNickName())
                    .setBackgroundRes(R.id.tv_group_admin_type, R.drawable.bg_red_ffe9022d_r3)
                    .setText(R.id.tv_selfSignature, profile.getSelfSignature());
        } else {
            helper.setImageResource(R.id.iv_faceUrl, R.drawable.default_head)
                    .setText(R.id.tv_nickName, item.getAccount())
                    .setText(R.id.tv_selfSignature, "");
        }
        // Because selectedMemberId is written here, a change to isCheck only reaches the activity
        // once that row is bound again.
        if (item.isCheck()) {
            ownerActivity.selectedMemberId = item.getAccount();
            helper.setImageResource(R.id.iv_isCheck, R.mipmap.red_check_pressed);
        } else {
            helper.setImageResource(R.id.iv_isCheck, R.mipmap.gray_check_normal);
        }
        // 400: group owner
        if (item.getMemberType() == 400) {
            helper.setText(R.id.tv_group_admin_type, "群主");
            helper.setGone(R.id.tv_group_admin_type, true);
            helper.setGone(R.id.iv_isCheck, false);
        } else {
            helper.setGone(R.id.tv_group_admin_type, false);
            helper.setGone(R.id.iv_isCheck, true);
        }
    }
}
