/*
 * Sends the typed comment when the keyboard's send action fires. It hides the keyboard, then posts
 * the text through ShopApi.addComment along with the activity's goodsPage, circle id, index and
 * total. The server reply goes to CommentSendCallback.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lk.beautybuy.api.ShopApi;

class CommentEditorActionListener implements TextView.OnEditorActionListener {

    final CircleDetailActivity activity;

    CommentEditorActionListener(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            activity.hideKeyboard(v.getWindowToken());
            ShopApi.addComment(activity.goodsPage,
                    Integer.valueOf(activity.getCircleId()),
                    activity.et_msg.getText().toString(), activity.index, activity.total, new CommentSendCallback(this));
            // Returning true consumes the send action; any other action returns false so the
            // default editor handling proceeds.
            return true;
        }
        return false;
    }
}
