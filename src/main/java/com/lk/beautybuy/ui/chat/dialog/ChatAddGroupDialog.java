/*
 * Centered dialog that reads a group name from a text field and asks the Tencent IM friendship
 * manager to create a friend group with that one name and an empty member list. Creation finishes
 * asynchronously in CreateGroupCallback. On success, that callback uses the activity field to
 * refresh the host screen and then dismisses this dialog.
 */
package com.lk.beautybuy.ui.chat.dialog;

import android.app.Activity;
import android.support.v7.widget.AppCompatEditText;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonDialogFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.chat.ChatEditGroupActivity;
import com.tencent.imsdk.TIMFriendshipManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChatAddGroupDialog extends CommonDialogFragment {
    /**
     * Package-visible so CreateGroupCallback can read it; the refresh happens only when this is a
     * ChatEditGroupActivity, so if it is left null the group is still created but nothing reloads.
     */
    Activity activity;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_chat_add_group;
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
        AppCompatEditText tvGroupName = (AppCompatEditText) finder.getView(R.id.tv_group_name);
        finder.setOnClickListener(R.id.tv_ok, v -> {
            // Whitespace-only input is rejected, but the untrimmed text is what gets sent, so "  A
            // " becomes the name "  A ".
            if (Objects.requireNonNull(tvGroupName.getText()).toString().trim().length() > 0) {
                // The list is reused across taps; clearing it first keeps exactly one name per
                // request.
                groupNames.clear();
                groupNames.add(tvGroupName.getText().toString());
                createGroup(groupNames);
            } else {
                ToastUtils.showShort("请输入分组名");
            }
        });
    }

    private List<String> groupNames = new ArrayList<>();
    /**
     * Never filled here, so a new group always starts with no friends.
     */
    private List<String> friendIdentifiers = new ArrayList<>();

    private void createGroup(List<String> groupNames) {
        TIMFriendshipManager.getInstance().createFriendGroup(groupNames, friendIdentifiers, new CreateGroupCallback(this));
    }
}
