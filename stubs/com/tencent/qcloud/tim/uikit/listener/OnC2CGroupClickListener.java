// Stand-in for the TUIKit fork's OnC2CGroupClickListener: ChatLayout's profile / group-info / join-request links.
package com.tencent.qcloud.tim.uikit.listener;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;

public interface OnC2CGroupClickListener {
    void C2CInfo(ChatInfo chatInfo);

    void groupApplyManager(GroupInfo groupInfo);

    void groupInfo(GroupInfo groupInfo);
}
