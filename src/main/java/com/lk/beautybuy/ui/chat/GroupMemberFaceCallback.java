/*
 * Fills one group row's ConversationIconView with member avatars after ChatSearchResultAdapter
 * asks ChatSearchActivity to load that group's members. The face URLs are gathered in the
 * activity's shared items list, the same list the adapter uses for single avatars. The view is
 * then rounded by searchPaddingPx and its background removed.
 */
package com.lk.beautybuy.ui.chat;

import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView;

import java.util.List;

class GroupMemberFaceCallback implements TIMValueCallBack<List<TIMGroupMemberInfo>> {
    final ChatSearchActivity activity;
    final ConversationIconView iconView;

    GroupMemberFaceCallback(ChatSearchActivity act, ConversationIconView conversationIconView) {
        this.activity = act;
        this.iconView = conversationIconView;
    }

    @Override
    public void onSuccess(List<TIMGroupMemberInfo> timGroupMemberInfos) {
        this.activity.items.clear();
        for (TIMGroupMemberInfo t : timGroupMemberInfos) {
            // Members that queryUserProfile returns no profile for are skipped. Three members with
            // one unknown profile give two URLs.
            TIMUserProfile profile = TIMFriendshipManager.getInstance().queryUserProfile(t.getUser());
            if (profile != null) {
                this.activity.items.add(profile.getFaceUrl());
            }
        }
        this.iconView.setRadius(ChatSearchActivity.searchPaddingPx);
        this.iconView.setIconUrls(this.activity.items);
        this.iconView.setBackground(null);
    }

    @Override
    public void onError(int i, String s) {
    }
}
