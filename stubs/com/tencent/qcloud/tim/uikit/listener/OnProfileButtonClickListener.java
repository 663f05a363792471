// Stand-in for the TUIKit fork's OnProfileButtonClickListener: the FriendProfileLayout buttons the app handles.
package com.tencent.qcloud.tim.uikit.listener;

import android.os.Bundle;

import com.tencent.imsdk.friendship.TIMFriendGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.List;

public interface OnProfileButtonClickListener {
    void onAddFriendClick(String userId);

    /** The user's friend groups, to pick one to move the friend into. */
    void onAddGroupClick(List<TIMFriendGroup> groups);

    /** bundle: "report_id" (the user id), "title", "type" (1 = a user). */
    void onComplainClick(Bundle bundle);

    /** Called after the friend was deleted. */
    void onDeleteFriendClick(String userId);

    /** bundle: "title", "init_content" (the current remark), "limit". */
    void onEditRemarkClick(Bundle bundle);

    void onStartConversatiClick(ChatInfo chatInfo);
}
