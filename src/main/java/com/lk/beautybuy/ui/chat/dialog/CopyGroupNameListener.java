/*
 * Click handler that copies the group name from the dialog's groupInfo with a toast, then
 * dismisses the dialog; when groupInfo is null it only dismisses.
 */
package com.lk.beautybuy.ui.chat.dialog;

import android.view.View;

import com.lk.beautybuy.utils.AppUtils;

class CopyGroupNameListener implements View.OnClickListener {
    final ChatCopyGroupInfoDialog dialog;

    CopyGroupNameListener(ChatCopyGroupInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.groupInfo != null) {
            AppUtils.copyLinkWithToast(dialog.getContext(), dialog.groupInfo.getGroupName());
        }
        dialog.dismiss();
    }
}
