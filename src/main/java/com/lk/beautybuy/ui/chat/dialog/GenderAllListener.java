/*
 * Click handler for the no-gender entry: reports GenderEnum.ALL to the dialog's listener if one is
 * set, then dismisses the dialog.
 */
package com.lk.beautybuy.ui.chat.dialog;

import android.view.View;

import com.tencent.qcloud.tim.uikit.listener.OnGenderListener;

class GenderAllListener implements View.OnClickListener {
    final ChatFilterNearDialog dialog;

    GenderAllListener(ChatFilterNearDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.genderListener != null) {
            dialog.genderListener.onGender(OnGenderListener.GenderEnum.ALL);
        }
        dialog.dismiss();
    }
}
