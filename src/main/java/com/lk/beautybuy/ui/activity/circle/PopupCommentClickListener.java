/*
 * Popup menu item: it closes the popup, restores full window opacity, and opens the comment list
 * screen.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.content.Intent;
import android.view.View;

class PopupCommentClickListener implements View.OnClickListener {
    final MyCircleActivity activity;

    PopupCommentClickListener(MyCircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.popupWindow.dismiss();
        activity.setWindowAlpha(1f);
        activity.startActivity(new Intent(activity, CicleCommentListActivity.class));
    }
}
