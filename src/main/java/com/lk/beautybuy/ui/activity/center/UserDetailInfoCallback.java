/*
 * Fills UserDetailActivity's header from a UserDetailBean response. It shows the avatar, the
 * prefixed user id, nickname, signature, three counts and the follow state. It then passes the
 * nickname and praise count to the activity's praise dialog, so that dialog shows the same values
 * as the header.
 */
package com.lk.beautybuy.ui.activity.center;

import android.content.Context;
import android.widget.ImageView;

import com.lk.beautybuy.R;
import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.bean.UserDetailBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

class UserDetailInfoCallback extends BaseJsonCallback<UserDetailBean> {
    final UserDetailActivity activity;
    final ViewFinder viewHolder;

    UserDetailInfoCallback(UserDetailActivity activity, Context context, ViewFinder viewHolder) {
        super(context);
        this.activity = activity;
        this.viewHolder = viewHolder;
    }

    @Override
    public void parseNetworkResponse(UserDetailBean response, int id) {
        // A null response returns early, leaving the header and the praise dialog as they were.
        if (response == null) {
            return;
        }
        GlideImageLoader.loadAvatar(activity.context, response.getAvatar(), (ImageView) viewHolder.getView(R.id.iv_icon));
        // The id is prefixed, so a user id of 42 shows as "ID:42".
        viewHolder.setText(R.id.tv_user_id, "ID:" + response.getUser_id());
        viewHolder.setText(R.id.tv_nickname, response.getNickname());
        viewHolder.setText(R.id.tv_signature, response.getSignature());
        viewHolder.setText(R.id.tv_huozanrenshu, response.getPraise_num());
        viewHolder.setText(R.id.tv_guanzhurenshu, response.getAttention_num());
        viewHolder.setText(R.id.tv_fensirenshu, response.getTo_attention_num());
        // An is_attention value of 0 shows "未关注" (not following). Any other value, such as 1,
        // shows "已关注" (following).
        viewHolder.setText(R.id.tv_is_attention, (response.getIs_attention() == 0) ? "未关注" : "已关注");
        // The dialog gets the same nickname and praise count that the header shows.
        activity.praiseDialog.setPraiseInfo(response.getNickname(), response.getPraise_num());
    }
}
