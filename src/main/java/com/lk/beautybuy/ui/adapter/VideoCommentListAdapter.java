/*
 * Renders each reply under a video comment as HTML-coloured text with its like count and like
 * icon. Taps on the text reach the item child click listener, and taps on the icon go to a
 * ReplyPraiseClickListener.
 */
package com.lk.beautybuy.ui.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.CommentBean;

public class VideoCommentListAdapter extends BaseQuickAdapter<CommentBean.ReplyBean, BaseViewHolder> {
    int praiseStatus = 1;

    public VideoCommentListAdapter() {
        super(R.layout.item_comment, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean.ReplyBean item) {
        AppCompatTextView tvContent = helper.getView(R.id.tv_content);
        // Replytype 2 reads "A 回复 B：text"; any other value reads "A：text".
        if (item.getReplytype() == 2) {
            tvContent.setText(Html.fromHtml("<font color= '#1DA2F7'>" + item.getFormusernickname() + "</font>" +
                    "<font color= '#333333'> 回复 " + item.getTousernickname() + "</font><font color='#333333'>：" + item.getContent()));
        } else {
            tvContent.setText(Html.fromHtml("<font color= '#1DA2F7'>" + item.getFormusernickname() + "</font>" +
                    "<font color='#333333'>：" + item.getContent()));
        }
        helper.addOnClickListener(R.id.tv_content);
        AppCompatImageView zanSelected = helper.getView(R.id.zan_selected);
        AppCompatTextView zan = helper.getView(R.id.zan);
        zan.setText(item.getPraisenum() + "");
        // Only ispraise 1 shows the selected icon; any other value shows the plain one.
        if (item.getIspraise() == 1) {
            zanSelected.setImageResource(R.mipmap.circle_comment_zan_seleted);
        } else {
            zanSelected.setImageResource(R.mipmap.circle_detail_zan);
        }
        // A new listener on each bind keeps a recycled row tied to its current reply and views.
        helper.getView(R.id.zan_selected).setOnClickListener(new ReplyPraiseClickListener(this, item, zan, zanSelected));
    }
}
