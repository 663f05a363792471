/*
 * Restores full window opacity whenever the circle popup is dismissed, whatever caused the
 * dismissal.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final MyCircleActivity activity;

    PopupDismissListener(MyCircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.setWindowAlpha(1f);
    }
}
