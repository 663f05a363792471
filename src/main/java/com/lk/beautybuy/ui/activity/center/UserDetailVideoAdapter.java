/*
 * Binds one short-video item of a user's detail list to a grid cell: avatar, thumbnail, caption,
 * praise count and user name. A delete control, registered for child clicks, becomes visible only
 * when the list belongs to the signed-in user.
 */
package com.lk.beautybuy.ui.activity.center;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.ui.bean.UserDetailBeanV2;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

class UserDetailVideoAdapter extends BaseQuickAdapter<UserDetailBeanV2.VideoBean, BaseViewHolder> {
    final UserDetailFragment fragment;

    UserDetailVideoAdapter(UserDetailFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserDetailBeanV2.VideoBean item) {
        GlideImageLoader.loadAvatar(mContext, item.avatarthumb, (ImageView) helper.getView(R.id.avatar));
        GlideImageLoader.loadImage(mContext, item.thumb, (ImageView) helper.getView(R.id.img));
        // The caption is prefixed with "#", and praisenum is turned into text by appending it to
        // "", so 5 shows as "5".
        helper.setText(R.id.content, "#" + item.content)
                .setText(R.id.zan, "" + item.praisenum)
                .setText(R.id.nickname, item.username)
                .addOnClickListener(R.id.iv_delete);
        // Both ids are fixed for the fragment, so every row takes the same branch. Without a
        // match, the layout's default visibility stays.
        if (AppContext.getInstance().getUserInfo().getUser_id().equals(fragment.userId)) {
            helper.setGone(R.id.iv_delete, true);
        }
    }
}
