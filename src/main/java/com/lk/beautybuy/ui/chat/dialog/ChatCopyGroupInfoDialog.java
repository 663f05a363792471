/*
 * Bottom sheet that lets the user copy a group's id, name or notice through AppUtils. Each button
 * has its own listener class, which reads groupInfo from this dialog at click time and then
 * dismisses the dialog.
 */
package com.lk.beautybuy.ui.chat.dialog;

import android.view.Gravity;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonDialogFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;

public class ChatCopyGroupInfoDialog extends CommonDialogFragment {
    /**
     * Package-visible for the copy listeners; while it is null, a tap only closes the sheet.
     */
    GroupInfo groupInfo;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_chat_copy_groupinfo;
    }

    @Override
    public void setupWindow() {
        setGravity(Gravity.BOTTOM);
        setAnimInType(AnimInType.BOTTOM);
    }

    @Override
    public void bindViews(ViewFinder finder, CommonDialogFragment fragment) {
        finder.setOnClickListener(R.id.tv_cancel, v -> dismiss());
        // The listeners hold this dialog rather than the info, so a setGroupInfo call made after
        // binding is still seen.
        finder.setOnClickListener(R.id.tv_copy_group_id, new CopyGroupIdListener(this));
        finder.setOnClickListener(R.id.tv_copy_group_name, new CopyGroupNameListener(this));
        finder.setOnClickListener(R.id.tv_copy_group_notice, new CopyGroupNoticeListener(this));
    }

    public void setGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }
}
