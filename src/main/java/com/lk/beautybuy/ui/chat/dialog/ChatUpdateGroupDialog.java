/*
 * Centered dialog that renames an existing friend group. groupName is the current name, the text
 * field supplies the new one, and the Tencent IM friendship manager performs the rename.
 * RenameGroupCallback shows failures as a toast and refreshes the host activity on success.
 */
package com.lk.beautybuy.ui.chat.dialog;

import android.app.Activity;
import android.support.v7.widget.AppCompatEditText;
import android.view.Gravity;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonDialogFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.chat.ChatEditGroupActivity;
import com.tencent.imsdk.TIMFriendshipManager;

import java.util.Objects;

public class ChatUpdateGroupDialog extends CommonDialogFragment {
    /**
     * Identifies the group passed to renameFriendGroup, so it must be set before OK is tapped.
     */
    private String groupName;
    /**
     * Package-visible so RenameGroupCallback can refresh it; the rename is sent only when this is
     * a ChatEditGroupActivity.
     */
    Activity activity;

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_chat_update_group;
    }

    @Override
    public void setupWindow() {
        setGravity(Gravity.CENTER);
        setMargin(0);
    }

    public void setActivity(ChatEditGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void bindViews(ViewFinder finder, CommonDialogFragment fragment) {
        finder.setOnClickListener(R.id.tv_cancel, v -> dismiss());
        finder.setOnClickListener(R.id.tv_ok, v -> {
            // Without a ChatEditGroupActivity host nothing is sent, and the tap only closes the
            // dialog.
            if (activity instanceof ChatEditGroupActivity) {
                AppCompatEditText tvGroupName = (AppCompatEditText) finder.getView(R.id.tv_group_name);
                // The typed text is passed as is, with no blank check; any rejection comes back
                // through RenameGroupCallback.onError.
                TIMFriendshipManager.getInstance().renameFriendGroup(groupName, Objects.requireNonNull(tvGroupName.getText()).toString(), new RenameGroupCallback(this));
            }
            // Dismissal follows the request at once, so the callback runs after the dialog has
            // already closed.
            dismiss();
        });
    }
}
