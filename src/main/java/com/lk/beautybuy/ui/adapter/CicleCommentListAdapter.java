package com.lk.beautybuy.ui.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.I;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.MyCommentBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

/**
 * What others left on my posts. Mode "comment" shows the comment (type 1) or reply (type 2) text;
 * mode "like" shows "+1".
 */
public class CicleCommentListAdapter extends BaseQuickAdapter<MyCommentBean, BaseViewHolder> {
    private String mode;

    public CicleCommentListAdapter(String mode) {
        super(R.layout.item_circle_comment_list, null);
        this.mode = mode;
    }

    public void setType(String mode) {
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCommentBean item) {
        GlideImageLoader.load(mContext, item.getAvatarthumb(), (ImageView) helper.getView(R.id.avatar));
        AppCompatImageView icon = helper.getView(R.id.icon);
        if ("like".equals(mode)) {
            icon.setVisibility(View.VISIBLE);
            helper.setText(R.id.status, "+1")
                    .setText(R.id.username, "@" + item.getUsername() + "赞了你");
        } else {
            icon.setVisibility(View.GONE);
            helper.setText(R.id.status, item.getReplycontent())
                    .setText(R.id.username, "@" + item.getUsername() + (item.getType() == 2 ? "回复了你" : "评论了你"));
        }
        helper.setText(R.id.time, I.a(Long.parseLong(item.getAddtime() + "000")))
                .setText(R.id.comment, item.getContet());
    }
}
