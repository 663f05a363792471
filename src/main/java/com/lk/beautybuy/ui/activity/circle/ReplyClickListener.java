/*
 * Starts a reply to a reply when its content text is tapped on the detail screen. If
 * PrefKeys.userIdKey equals the reply's formuserid, only a toast appears. Otherwise the message
 * field is focused, the soft keyboard is forced open, the hint names the author's nickname, and
 * the reply target is stored on the activity.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.PrefKeys;
import com.lk.beautybuy.ui.bean.CommentBean;

/**
 * 评论回复列表-点击回复
 */
class ReplyClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CircleDetailActivity.CircleCommentsAdapter adapter;

    ReplyClickListener(CircleDetailActivity.CircleCommentsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
        CommentBean.ReplyBean replyBean = (CommentBean.ReplyBean) adapter1.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_content:
                if (!PrefKeys.userIdKey.equals(replyBean.getFormuserid())) {
                    adapter.activity.et_msg.setFocusable(true);
                    adapter.activity.et_msg.setFocusableInTouchMode(true);
                    adapter.activity.et_msg.requestFocus();
                    InputMethodManager inputManager = (InputMethodManager) adapter.activity.et_msg.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // SHOW_FORCED with HIDE_NOT_ALWAYS opens the keyboard even without an explicit
                    // user request to show it.
                    inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
                    adapter.activity.et_msg.setHint("回复" + replyBean.getFormusernickname() + "：");
                    // The activity's index, total and goodsPage fields are overwritten here with
                    // the comment id, the reply id and 3.
                    adapter.activity.index = replyBean.getCommentid();
                    adapter.activity.total = replyBean.getReplyid();
                    adapter.activity.goodsPage = 3;
                } else {
                    ToastUtils.showShort("自己不能回复自己哦");
                }
                break;
        }
    }
}
