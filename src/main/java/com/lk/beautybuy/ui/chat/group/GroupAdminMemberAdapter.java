/*
 * Renders one group member row for ChatGroupAdminActivity: avatar, nickname and signature come
 * from the locally cached IM profile, a check icon reflects isCheck, and the member type decides
 * which extra view appears.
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

class GroupAdminMemberAdapter extends BaseQuickAdapter<GroupMemberInfo, BaseViewHolder> {

  final ChatGroupAdminActivity activity;

  GroupAdminMemberAdapter(ChatGroupAdminActivity activity, int layoutResId) {
    super(layoutResId);
    this.activity = activity;
  }

  @Override
  protected void convert(@NonNull BaseViewHolder holder, GroupMemberInfo gr) {
    // The profile comes from a local query. When it returns null, the row shows the default
    // avatar and the account.
    TIMUserProfile timUserProfile = TIMFriendshipManager.getInstance().queryUserProfile(gr.getAccount());
    if (null != timUserProfile) {
      ImageView imageView = holder.getView(R.id.iv_faceUrl);
      GlideEngine.loadImage(imageView, timUserProfile.getFaceUrl());
      // The red badge background is set only on this branch; the fallback branch leaves whatever
      // background the recycled view last had.
      holder.setText(R.id.tv_nickName, timUserProfile.getNickName())
          .setBackgroundRes(R.id.tv_group_admin_type, R.drawable.bg_red_ffe9022d_r3)
          .setText(R.id.tv_selfSignature, timUserProfile.getSelfSignature());
    } else {
      holder.setImageResource(R.id.iv_faceUrl, R.drawable.default_head)
          .setText(R.id.tv_nickName, gr.getAccount())
          .setText(R.id.tv_selfSignature, "");
    }
    // The icon follows the model's isCheck flag, so the selection lives in the data and must be
    // changed there, then followed by a notify call.
    if (gr.isCheck()) {
      holder.setImageResource(R.id.iv_isCheck, R.mipmap.red_check_pressed);
    } else {
      holder.setImageResource(R.id.iv_isCheck, R.mipmap.gray_check_normal);
    }
    // 400: owner, 300: admin
    if (gr.getMemberType() == 400) {
      holder.setText(R.id.tv_group_admin_type, "群主");
      // In BaseViewHolder, setGone(id, true) shows the view and false hides it, so owners and
      // admins get a visible badge and no check icon.
      holder.setGone(R.id.tv_group_admin_type, true);
      holder.setGone(R.id.iv_isCheck, false);
    } else if (gr.getMemberType() == 300) {
      holder.setText(R.id.tv_group_admin_type, "管理员");
      holder.setGone(R.id.tv_group_admin_type, true);
      holder.setGone(R.id.iv_isCheck, false);
    } else {
      // Ordinary members are the only rows showing a check icon, so only they can appear selected.
      holder.setGone(R.id.tv_group_admin_type, false);
      holder.setGone(R.id.iv_isCheck, true);
    }
  }
}
