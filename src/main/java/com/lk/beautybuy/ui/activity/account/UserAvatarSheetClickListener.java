/*
 * A click listener that only calls bottomSheetLayout.a() on UserAvatarActivity, whichever view was
 * clicked.
 */
package com.lk.beautybuy.ui.activity.account;

import android.view.View;

class UserAvatarSheetClickListener implements View.OnClickListener {
    final UserAvatarActivity activity;

    UserAvatarSheetClickListener(UserAvatarActivity userAvatarActivity) {
        this.activity=userAvatarActivity;
    }

    @Override
    public void onClick(View v) {
      this.activity.bottomSheetLayout.a();
    }
}
