/*
 * Parses the server's reply to a sent comment and branches on its integer status. Statuses 0 and
 * 1001 clear the input, refresh the list, increment the current video's comment count in the
 * shared static list, and push that count to both count views. Statuses 2001 and 3001 show the
 * server's message. Statuses 3011 and 3012 log out, clear a stored key, open registration or
 * login, and finish the activity. Any other status is ignored, and so is a body that is not JSON
 * or lacks status or message.
 */
package com.lk.beautybuy.ui.video.videoplay;

import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.listener.NetCallback;
import com.lk.beautybuy.ui.activity.login.LoginActivity;
import com.lk.beautybuy.ui.activity.login.RegisterActivity;
import com.lk.beautybuy.utils.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

class CommentResponseCallback extends NetCallback {

    final CommentSendListener parent;

    CommentResponseCallback(CommentSendListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject object = new JSONObject(response);
            int status = object.getInt("status");
            String message = object.getString("message");
            if (status == 0 || status == 1001) {
                parent.activity.mEtComment.setText("");
                parent.activity.mEtComment.setHint("");
                parent.activity.onRefresh();
                // The count is raised in sVideoList itself, so the new value stays with that video
                // entry. For example, 4 becomes 5, and mCommentNum is then read back as 5.
                TCVodPlayerActivity.sVideoList.get(parent.activity.mCurrentPosition)
                        .setCommentnum(TCVodPlayerActivity.sVideoList.get(parent.activity.mCurrentPosition).getCommentnum() + 1);
                parent.activity.mCommentNum = TCVodPlayerActivity.sVideoList.get(parent.activity.mCurrentPosition).getCommentnum();
                // The first count view is updated through the handler's queue, while the second
                // one below is set directly in this callback.
                parent.activity.mHandler.post(new CommentCountUpdater(this));
                parent.activity.mTvCommentCount.setText(AppUtils.formatCount(parent.activity.mCommentNum + "") + "条评论");
            } else if (status == 2001 || status == 3001) {
                com.blankj.utilcode.util.ToastUtils.showShort(message);
            } else if (status == 3011) {
                AppContext.getInstance().logout();
                com.blankj.utilcode.util.e.b("pre_address");
                RegisterActivity.start(parent.activity);
                parent.activity.finish();
            } else if (status == 3012) {
                AppContext.getInstance().logout();
                com.blankj.utilcode.util.e.b("pre_address");
                LoginActivity.start(parent.activity);
                parent.activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
