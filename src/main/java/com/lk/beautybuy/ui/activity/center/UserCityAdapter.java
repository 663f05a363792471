/*
 * Binds each city post shown in UserDetailFragment to a row. The row shows the author's avatar and
 * name, the post's first image, its content prefixed with "#", and its praise and comment counts.
 * Taps on iv_delete are registered so the list's child-click listener receives them.
 */
package com.lk.beautybuy.ui.activity.center;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.ui.bean.UserDetailBeanV2;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

class UserCityAdapter extends BaseQuickAdapter<UserDetailBeanV2.CityBean, BaseViewHolder> {

    /**
     * 外部类实例
     */
    final UserDetailFragment fragment;

    UserCityAdapter(UserDetailFragment userDetailFragment, int layoutResId) {
        super(layoutResId);
        fragment = userDetailFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserDetailBeanV2.CityBean item) {
        GlideImageLoader.loadAvatar(mContext, item.avatarthumb, (ImageView) helper.getView(R.id.avatar));
        GlideImageLoader.loadImage(mContext, item.getFirstImg(), (ImageView) helper.getView(R.id.img));
        helper.setText(R.id.content, "#" + item.content)
                .setText(R.id.tv_praisenum, item.praisenum + "")
                .setText(R.id.tv_commentnum, item.commentnum + "")
                .setText(R.id.nickname, item.username)
                .addOnClickListener(R.id.iv_delete);

        // setGone(R.id.iv_delete, true) is called only when the user id from AppContext equals
        // fragment.userId. When they differ, no visibility call is made for that row at all.
        if (AppContext.getInstance().getUserInfo().getUser_id().equals(fragment.userId)) {
            helper.setGone(R.id.iv_delete, true);
        }
    }
}
