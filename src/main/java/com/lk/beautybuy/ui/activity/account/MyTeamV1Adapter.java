/*
 * Binds each TeamBean row in the MyTeamActivityV1 list in the same way. Each row shows an avatar
 * loaded through GlideImageLoader, the name, level name and downline count.
 */
package com.lk.beautybuy.ui.activity.account;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.TeamBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

class MyTeamV1Adapter extends BaseQuickAdapter<TeamBean, BaseViewHolder> {
    final MyTeamActivityV1 activity;

    MyTeamV1Adapter(MyTeamActivityV1 myTeamActivity, int layoutResId) {
        super(layoutResId);
        this.activity=myTeamActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamBean item) {
        // img_loading is passed for both fallback image arguments, so the same image appears while
        // loading and on failure.
        GlideImageLoader.loadImage(mContext,item.getAvatar(), (ImageView) helper.getView(R.id.avatar),R.mipmap.img_loading,R.mipmap.img_loading);
      helper.setText( R.id.nickname,item.getName())
              .setText(R.id.level,item.getLevelname())
              .setText(R.id.subordinates_num,item.getDowncount());
    }
}
