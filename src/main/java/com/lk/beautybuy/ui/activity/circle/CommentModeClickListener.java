/*
 * Click handler that sets the activity's goodsPage to 1, the value CommentEditorActionListener
 * passes as addComment's first argument in place of the 2 set by tapping a comment.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.view.View;

class CommentModeClickListener implements View.OnClickListener {

    final CircleDetailActivity activity;

    CommentModeClickListener(CircleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goodsPage = 1;
    }
}
