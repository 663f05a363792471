/*
 * Toggles the like on one comment reply when its icon is tapped. The reply bean, the count text
 * and the icon are all updated at once, before the server answers. The new state is then sent with
 * ShopApi.addPraise, whose answer goes to PraiseResultCallback. The chosen state passes through
 * the adapter's shared praiseStatus field.
 */
package com.lk.beautybuy.ui.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.bean.CommentBean;

class ReplyPraiseClickListener implements View.OnClickListener {

    private final CommentBean.ReplyBean reply;
    private final AppCompatImageView praiseIcon;
    private final AppCompatTextView praiseCountView;
    private final VideoCommentListAdapter adapter;

    ReplyPraiseClickListener(VideoCommentListAdapter adapter, CommentBean.ReplyBean reply, AppCompatTextView praiseCountView, AppCompatImageView praiseIcon) {

        this.adapter = adapter;
        this.reply = reply;
        this.praiseCountView = praiseCountView;
        this.praiseIcon = praiseIcon;
    }

    @Override
    public void onClick(View view) {

        if (this.reply.getIspraise() == 1) {
            //取消赞

            adapter.praiseStatus = 0;

            // The text is computed from the old count before the setter runs, so a count of 5
            // shows 4 and 4 is stored.
            this.praiseCountView.setText("" + (this.reply.getPraisenum() - 1));

            this.reply.setIspraise(0);
            this.reply.setPraisenum(this.reply.getPraisenum() - 1);
            this.praiseIcon.setImageResource(R.mipmap.circle_detail_zan);

        } else {

            adapter.praiseStatus = 1;
            this.praiseCountView.setText("" + (this.reply.getPraisenum() + 1));

            this.reply.setIspraise(1);

            this.reply.setPraisenum(this.reply.getPraisenum() + 1);

            this.praiseIcon.setImageResource(R.mipmap.circle_comment_zan_seleted);

        }
        // praiseStatus is read back here, so both branches above must set it before this call.
        ShopApi.addPraise(3, reply.getReplyid(), adapter.praiseStatus, new PraiseResultCallback(this));
    }


}
