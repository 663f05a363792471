/*
 * Bottom sheet that offers to copy a group's id, name or notice. Each option has its own listener
 * class built with this dialog, and cancel dismisses it.
 */
package com.lk.beautybuy.component.chat.dialog;

import android.view.Gravity;

import com.lk.beautybuy.R;
import com.lk.beautybuy.base.CommonDialogFragment;
import com.lk.beautybuy.base.CommonViewHolder;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;

public class ChatCopyGroupInfoDialog extends CommonDialogFragment {

    /**
     * Null until setGroupInfo is called; the copy listeners are given this dialog, not the info
     * itself.
     */
    GroupInfo groupInfo;

    @Override
    public void initParams() {
        setGravity(Gravity.BOTTOM);
        setAnimInType(AnimInType.BOTTOM);
    }

    @Override
    public void convertView(CommonViewHolder holder, CommonDialogFragment dialog) {
        holder.setOnClickListener(R.id.tv_cancel, v -> dismiss());
        holder.setOnClickListener(R.id.tv_copy_group_id, new CopyGroupIdClickListener(this));
        holder.setOnClickListener(R.id.tv_copy_group_name, new CopyGroupNameClickListener(this));
        holder.setOnClickListener(R.id.tv_copy_group_notice, new CopyGroupNoticeClickListener(this));
    }

    public void setGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_chat_copy_groupinfo;
    }

}
