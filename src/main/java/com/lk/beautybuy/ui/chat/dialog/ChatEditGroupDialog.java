/*
 * Bottom dialog with two actions: cancel, or open ChatEditGroupActivity and close itself.
 */
package com.lk.beautybuy.ui.chat.dialog;

import android.view.Gravity;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonDialogFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.chat.ChatEditGroupActivity;

public class ChatEditGroupDialog extends CommonDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.dialog_chat_edit_group;
    }

    @Override
    public void bindViews(ViewFinder finder, CommonDialogFragment fragment) {
        finder.setOnClickListener(R.id.tv_cancel, v -> this.dismiss());
        finder.setOnClickListener(R.id.tv_update, v -> {
            // The activity is launched first, while the fragment is still attached and
            // getContext() returns its host.
            ChatEditGroupActivity.start(getContext());
            this.dismiss();
        });
    }

    @Override
    public void setupWindow() {
        setGravity(Gravity.BOTTOM);
    }
}
