/*
 * Sends the typed comment when the keyboard's send action fires. It hides the keyboard, then, only
 * for a logged-in user, posts the text with the activity's current comment type, video id, parent
 * id and reply user id.
 */
package com.lk.beautybuy.ui.video.videoplay;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lk.beautybuy.api.ShopApi;

class CommentSendListener implements TextView.OnEditorActionListener {

    final TCVodPlayerActivity activity;

    CommentSendListener(TCVodPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            activity.hideKeyboard(v.getWindowToken());
            if (activity.isLogin()) {
                ShopApi.sendComment(
                    activity.mCommentType,
                    activity.mVideoId,
                    activity.mEtComment.getText().toString(),
                    activity.mParentId,
                    activity.mReplyUserId,
                    new CommentResponseCallback(this)
                );
            }
            // True consumes the send action even when nothing was sent because the user is not
            // logged in. Other actions return false so default handling runs.
            return true;
        }
        return false;
    }
}
