/*
 * Receives the text returned by the edit screen and writes it as the new remark on the friend
 * profile layout, reaching the activity through the owning ProfileButtonListener.
 */
package com.lk.beautybuy.ui.chat;

import com.tencent.qcloud.tim.uikit.listener.OnResultReturnListener;

class RemarkResultCallback implements OnResultReturnListener {
    final ProfileButtonListener owner;

    RemarkResultCallback(ProfileButtonListener owner) {
        this.owner = owner;
    }

    @Override
    public void onReturn(Object result) {
        owner.activity.profileLayout.modifyRemark(result.toString());
    }
}
