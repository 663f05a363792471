/*
 * On a successful user-detail request, stores the bean on TCLivePusherInfoDialog and fills the
 * info card. The card shows the avatar through Glide, the ID, nickname, signature, three counters
 * and the follow button label. A null bean leaves both the dialog and the card unchanged.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.content.Context;
import android.widget.ImageView;

import com.lk.beautybuy.R;
import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.bean.UserDetailBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

class UserDetailCallback extends BaseJsonCallback<UserDetailBean> {
  final TCLivePusherInfoDialog dialog;
  final ViewFinder holder;

  UserDetailCallback(TCLivePusherInfoDialog dialog, Context context, ViewFinder holder) {
    super(context);
    this.dialog = dialog;
    this.holder = holder;
  }

  @Override
  public void onSuccess(UserDetailBean data, int id) {
    if (data == null) { return; }
    // FollowToggleCallback later reads and flips this stored bean, so a follow toggle before this
    // succeeds finds no userDetail.
    dialog.userDetail = data;

    GlideImageLoader.loadImage(dialog.getContext(), data.getAvatar(), (ImageView) holder.getView(R.id.img_avatar));
    holder.setText(R.id.tv_user_id, "ID:" + data.getUser_id());
    holder.setText(R.id.tv_nickname, data.getNickname());
    holder.setText(R.id.tv_signature, data.getSignature());
    holder.setText(R.id.tv_huozanrenshu, data.getPraise_num());
    holder.setText(R.id.tv_guanzhurenshu, data.getAttention_num());
    holder.setText(R.id.tv_fensirenshu, data.getTo_attention_num());
    // A value of 0 shows 加关注 and any other value shows 取消关注, the same mapping FollowToggleCallback
    // applies after a toggle.
    holder.setText(R.id.tv_is_attention, data.getIs_attention() == 0 ? "加关注" : "取消关注");
  }
}
