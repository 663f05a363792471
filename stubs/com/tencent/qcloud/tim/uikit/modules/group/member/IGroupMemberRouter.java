// Stand-in for the TUIKit fork's IGroupMemberRouter: where the group screens send each action (the app's activities implement it).
package com.tencent.qcloud.tim.uikit.modules.group.member;

import android.os.Bundle;

import com.tencent.imsdk.TIMUserProfile;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoPresenter;

/** Bundles carry "title", "init_content", "limit", "list", "default_select_item_index", "groupInfo", ... as named per method. */
public interface IGroupMemberRouter {
    void forwardListMember(GroupInfo info);

    void forwardAddMember(GroupInfo info);

    void forwardDeleteMember(GroupInfo info);

    void forwardGroupQrcode(GroupInfo info);

    /** extras: "report_id" (group id), "title", "type" (2 = a group). */
    void forwardComplain(GroupInfo info, Bundle extras);

    void forwardChat(GroupInfo info, TIMUserProfile profile);

    /** extras: "title", "init_content" (the notice). */
    void forwardGroupNotice(GroupInfo info, GroupInfoPresenter presenter, Bundle extras);

    /** extras: "groupInfo", "default_select_item_index" (join type), "default_select_is_silence". */
    void forwardGroupManage(GroupInfo info, GroupInfoPresenter presenter, Bundle extras);

    void updateGroupFace(GroupInfo info, GroupInfoPresenter presenter);

    /** extras: "title", "init_content" (my name card), "limit". */
    void updateSelfGroupName(GroupInfo info, GroupInfoPresenter presenter, Bundle extras);

    /** extras: "title", "init_content" (the name), "limit". */
    void updateGroupName(GroupInfo info, GroupInfoPresenter presenter, Bundle extras);

    /** Copy id / name / notice. */
    void topGroupInfo(GroupInfo info);

    /** extras: "title", "list" (the join types), "default_select_item_index". */
    void joinGroupType(GroupInfo info, GroupInfoPresenter presenter, Bundle extras);

    /** extras: "groupInfo". */
    void joinGroupApply(GroupInfo info, GroupInfoPresenter presenter, Bundle extras);
}
