// Stand-in for the TUIKit fork's OnSelectCardListener: the contact picked in SelectCardActivity, with its C2C conversation.
package com.tencent.qcloud.tim.uikit.listener;

import com.tencent.imsdk.TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;

public interface OnSelectCardListener {
    void OnSelectCard(TIMConversation conversation, ContactItemBean contact);
}
