// Stand-in for the TUIKit fork's GroupMemberInviteLayout: my friends outside the group as check rows; "确定" hands the chosen ids on.
package com.tencent.qcloud.tim.uikit.modules.group.member;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.LocalImStore;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.listener.OnGroupMemberListener;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.utils.KitViews;
import com.tencent.qcloud.tim.uikit.utils.TUIToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberInviteLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final LinearLayout rows;
    private final List<String> selected = new ArrayList<>();
    private GroupInfo groupInfo;
    private OnGroupMemberListener inviteListener;

    public GroupMemberInviteLayout(Context context) {
        this(context, null);
    }

    public GroupMemberInviteLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        titleBar.setTitle("邀请成员", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle("确定", ITitleBarLayout.POSITION.RIGHT);
        titleBar.getRightIcon().setVisibility(GONE);
        titleBar.setOnRightClickListener(v -> confirm());
        addView(titleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rows = KitViews.scrollList(this);
    }

    public void setDataSource(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
        selected.clear();
        rows.removeAllViews();
        LocalImStore store = LocalImStore.get();
        if (groupInfo == null || store.loginUser().isEmpty() || !store.hasGroup(groupInfo.getId())) {
            return;
        }
        for (final String friend : store.friends()) {
            if (store.group(groupInfo.getId()).members.containsKey(friend)) {
                continue;
            }
            final String name = store.displayName(friend);
            final TextView row = KitViews.row(getContext(), "☐ " + name, null);
            row.setOnClickListener(v -> {
                if (selected.remove(friend)) {
                    row.setText("☐ " + name);
                } else {
                    selected.add(friend);
                    row.setText("☑ " + name);
                }
            });
            rows.addView(row);
        }
        if (rows.getChildCount() == 0) {
            rows.addView(KitViews.row(getContext(), "没有可邀请的好友", null));
        }
    }

    public void setOnGroupMemberInviteListener(OnGroupMemberListener listener) {
        this.inviteListener = listener;
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    private void confirm() {
        if (selected.isEmpty()) {
            TUIToastUtil.toastShortMessage("请选择要邀请的好友");
        } else if (inviteListener != null) {
            inviteListener.addGroupMember(groupInfo, new ArrayList<>(selected));
        } else {
            for (String id : selected) {
                sendJoinGroupChatMessage(groupInfo.getId(), id);
            }
        }
    }

    /** Adds identifier to the group (the server let it in) and tells the group with a tips message. */
    public void sendJoinGroupChatMessage(String groupId, String identifier) {
        try {
            LocalImStore.get().addMember(groupId, identifier);
            GroupChatManagerKit.sendTips(groupId, LocalImStore.get().displayName(identifier) + " 加入了群聊");
        } catch (LocalImStore.Failure f) {
            KitViews.fail(f);
        }
    }
}
