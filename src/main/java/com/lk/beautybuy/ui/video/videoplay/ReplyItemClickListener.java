/*
 * Starts a reply to a comment reply when its tv_content child is clicked. Unless the reply came
 * from the current user, it focuses the activity's comment box, forces the soft keyboard open,
 * sets a hint naming the reply's author, and stores the comment id, reply id and comment type 3 on
 * the activity.
 */
package com.lk.beautybuy.ui.video.videoplay;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.PrefKeys;
import com.lk.beautybuy.ui.bean.CommentBean;

class ReplyItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final TCVodPlayerActivity.VideoCommentsAdapter adapter;

    ReplyItemClickListener(TCVodPlayerActivity.VideoCommentsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position1) {
        // position1 indexes the data of the clicked list's adapter. That parameter shadows the
        // field of the same name, which is why the activity is reached through this.adapter.
        CommentBean.ReplyBean item = (CommentBean.ReplyBean) adapter.getData().get(position1);

        int viewId = view.getId();
        if (viewId == R.id.tv_content) {
            // When PrefKeys.userIdKey equals the reply's formuserid, a toast is shown instead, and
            // the focus and stored reply target stay untouched.
            if (!PrefKeys.userIdKey.equals(item.getFormuserid())) {
                // Both focusable flags are set before requestFocus, because requestFocus fails on
                // a view that cannot take focus.
                this.adapter.activity.commentEditText.setFocusable(true);
                this.adapter.activity.commentEditText.setFocusableInTouchMode(true);
                this.adapter.activity.commentEditText.requestFocus();
                InputMethodManager imm = (InputMethodManager) this.adapter.activity.commentEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
                this.adapter.activity.commentEditText.setHint("回复" + item.getFormusernickname() + "：");
                // The reply target and comment type stay set on the activity until something
                // else changes them.
                this.adapter.activity.mParentId = item.getCommentid();
                this.adapter.activity.mReplyUserId = item.getReplyid();
                this.adapter.activity.mCommentType = 3;
            } else {
                ToastUtils.showShort("自己不能回复自己哦");
            }
        }
    }
}
