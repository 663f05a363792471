/*
 * Click handler for the men-only entry: reports GenderEnum.MAN to the dialog's listener if one is
 * set, then dismisses the dialog.
 */
package com.lk.beautybuy.ui.chat.dialog;

import android.view.View;

import com.tencent.qcloud.tim.uikit.listener.OnGenderListener;

class GenderManListener implements View.OnClickListener {
    final ChatFilterNearDialog dialog;

    GenderManListener(ChatFilterNearDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.genderListener != null) {
            dialog.genderListener.onGender(OnGenderListener.GenderEnum.MAN);
        }
        dialog.dismiss();
    }
}
