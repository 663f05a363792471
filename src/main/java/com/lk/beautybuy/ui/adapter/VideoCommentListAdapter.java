package com.lk.beautybuy.ui.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.CommentBean;

/**
 * The replies under one comment: "from：content", or "from 回复 to：content" for a reply to a
 * reply (replytype 2), with a praise toggle. Taps on the text reach the item child click listener.
 */
public class VideoCommentListAdapter extends BaseQuickAdapter<CommentBean.ReplyBean, BaseViewHolder> {
    /**
     * The praise state the last toggle sent: 1 praised, 0 withdrawn.
     */
    int praiseStatus = 1;

    public VideoCommentListAdapter() {
        super(R.layout.item_comment, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean.ReplyBean item) {
        AppCompatTextView content = helper.getView(R.id.tv_content);
        String to = item.getReplytype() == 2 ? "<font color='#333333'> 回复 " + item.getTousernickname() + "</font>" : "";
        content.setText(Html.fromHtml("<font color='#1DA2F7'>" + item.getFormusernickname() + "</font>" + to
                + "<font color='#333333'>：" + item.getContent() + "</font>"));
        helper.addOnClickListener(R.id.tv_content);
        AppCompatImageView praiseIcon = helper.getView(R.id.zan_selected);
        AppCompatTextView praiseCount = helper.getView(R.id.zan);
        praiseCount.setText(item.getPraisenum() + "");
        praiseIcon.setImageResource(item.getIspraise() == 1 ? R.mipmap.circle_comment_zan_seleted : R.mipmap.circle_detail_zan);
        praiseIcon.setOnClickListener(new ReplyPraiseClickListener(this, item, praiseCount, praiseIcon));
    }
}
