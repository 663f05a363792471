/*
 * Popup menu item: it closes the popup, resets the window alpha to 1, and opens the in-app web
 * page named by PrefKeys.myCouponUrlKey.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.view.View;

import com.lk.beautybuy.api.PrefKeys;
import com.lk.beautybuy.ui.webview.X5WebExplorerActivity;

class PopupWebClickListener implements View.OnClickListener {
    final MyCircleActivity activity;

    PopupWebClickListener(MyCircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.popupWindow.dismiss();
        activity.setWindowAlpha(1f);
        X5WebExplorerActivity.start(activity, PrefKeys.myCouponUrlKey);
    }
}
