/*
 * Centered dialog that reads a group name and asks the IM SDK's friendship manager to create a
 * friend group with it. Confirm checks the input, wraps the single name in a list and calls
 * createFriendGroup with a member list that stays empty in this class. The result goes to
 * CreateFriendGroupCallback, which receives this dialog.
 */
package com.lk.beautybuy.component.chat.dialog;

import android.app.Activity;
import android.support.v7.widget.AppCompatEditText;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.base.CommonDialogFragment;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.chat.ChatEditGroupActivity;
import com.tencent.imsdk.TIMFriendshipManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChatAddGroupDialog extends CommonDialogFragment {
    Activity activity;
    /**
     * Reused across confirms; cleared before each request, so it holds exactly one name.
     */
    private List<String> groupNames = new ArrayList<>();
    private List<String> memberIdentifiers = new ArrayList<>();

    @Override
    public void initParams() {
        setGravity(Gravity.CENTER);
        setMargin(0);
    }

    public void setActivity(ChatEditGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void convertView(CommonViewHolder commonViewHolder, CommonDialogFragment commonDialogFragment) {
        commonViewHolder.setOnClickListener(R.id.tv_cancel, v -> dismiss());
        AppCompatEditText tvGroupName = (AppCompatEditText) commonViewHolder.getView(R.id.tv_group_name);
        commonViewHolder.setOnClickListener(R.id.tv_ok, v -> {
            // requireNonNull throws if getText() is null, and whitespace-only input gets a toast
            // instead. The check trims but the added name does not, so " A " is sent with its
            // spaces.
            if (Objects.requireNonNull(tvGroupName.getText()).toString().trim().length() > 0) {
                groupNames.clear();
                groupNames.add(tvGroupName.getText().toString());
                createGroup(groupNames);
            } else {
                ToastUtils.showShort("请输入分组名");
            }
        });
    }

    private void createGroup(List<String> groupName) {
        TIMFriendshipManager.getInstance().createFriendGroup(groupName, memberIdentifiers, new CreateFriendGroupCallback(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_chat_add_group;
    }
}
