/*
 * Turns a tap on a comment's content view into a reply. It focuses the activity's et_msg field and
 * forces the soft keyboard up. It then stores the tapped comment's id and goodsPage 2 on the
 * activity, and CommentEditorActionListener sends both with the next comment.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.CommentBean;

class CommentChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final CircleDetailActivity activity;

    CommentChildClickListener(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data list, so the cast assumes that every item is a
        // CommentBean.
        CommentBean goodsListBean = (CommentBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.content:
                activity.et_msg.setFocusable(true);
                activity.et_msg.setFocusableInTouchMode(true);
                activity.et_msg.requestFocus();
                //获取焦点 光标出现
                InputMethodManager imm = (InputMethodManager) activity.et_msg.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                        InputMethodManager.HIDE_NOT_ALWAYS);
                activity.et_msg.setHint("回复" + goodsListBean.getNickname() + "：");
                // CommentEditorActionListener later reads index and goodsPage as addComment
                // arguments. CommentModeClickListener resets goodsPage to 1 but leaves index as it
                // is.
                activity.index = goodsListBean.getId();
                activity.goodsPage = 2;
                break;
        }
    }
}
