/*
 * Runnable that CommentResponseCallback posts to the activity's handler after a comment is
 * accepted. It looks up the comment count view again, caches it in mTvCommentNum, and writes
 * mCommentNum into it as text.
 */
package com.lk.beautybuy.ui.video.videoplay;

import com.lk.beautybuy.R;

class CommentCountUpdater implements Runnable {

    final CommentResponseCallback holder;

    CommentCountUpdater(CommentResponseCallback holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.parent.activity.mTvCommentNum = holder.parent.activity.findViewById(R.id.comment_num);
        holder.parent.activity.mTvCommentNum.setText(holder.parent.activity.mCommentNum + "");
    }
}
