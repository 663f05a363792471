/*
 * Lists activity on the user's posts in one of two modes. In comment mode, rows show the reply
 * text and a commented or replied line chosen by item type. In like mode, rows show +1 and a
 * visible icon. Every row loads the avatar and shows the post content and a formatted time.
 * setType only changes the mode used by later binds, so rows already shown keep their old text
 * until they are rebound.
 */
package com.lk.beautybuy.ui.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.MyCommentBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

public class CicleCommentListAdapter extends BaseQuickAdapter<MyCommentBean, BaseViewHolder> {

    /**
     * Must be non-null whenever a row is bound, because a switch on a null String throws
     * NullPointerException.
     */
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
        // Any mode other than comment or like leaves the icon, status and username as the recycled
        // view last had them.
        switch (mode) {
            case "comment":
                icon.setVisibility(View.GONE);
                helper.setText(R.id.status, item.getReplycontent());
                // Types other than 1 and 2 set no username text, so a recycled row can keep the
                // name of an earlier item.
                switch (item.getType()) {
                    case 1:
                        helper.setText(R.id.username, "@" + item.getUsername() + "评论了你");
                        break;
                    case 2:
                        helper.setText(R.id.username, "@" + item.getUsername() + "回复了你");
                        break;
                }
                break;
            case "like":
                icon.setVisibility(View.VISIBLE);
                helper.setText(R.id.status, "+1");
                helper.setText(R.id.username, "@" + item.getUsername() + "赞了你");
                break;
        }
        // Appending "000" turns the addtime seconds into milliseconds as text, for example 1500
        // becomes 1500000, before millis2String formats it. Long.valueOf throws if addtime is not
        // numeric.
        helper.setText(R.id.time, TimeUtils.millis2String(Long.valueOf(item.getAddtime() + "000").longValue()))
                .setText(R.id.comment, item.getContet());
    }
}
