// Stand-in for the TUIKit fork's GroupMemberDeleteLayout: the removable members as check rows; "移除" removes them from the stored group.
package com.tencent.qcloud.tim.uikit.modules.group.member;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.LocalImStore;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoPresenter;
import com.tencent.qcloud.tim.uikit.utils.KitViews;
import com.tencent.qcloud.tim.uikit.utils.TUIToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberDeleteLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final LinearLayout rows;
    private final List<String> selected = new ArrayList<>();
    private String groupId;

    public GroupMemberDeleteLayout(Context context) {
        this(context, null);
    }

    public GroupMemberDeleteLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        titleBar.setTitle("移除成员", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.setTitle("移除", ITitleBarLayout.POSITION.RIGHT);
        titleBar.getRightIcon().setVisibility(GONE);
        titleBar.setOnRightClickListener(v -> remove());
        addView(titleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rows = KitViews.scrollList(this);
    }

    /** Lists every member but the owner and me. */
    public void setDataSource(GroupInfo info) {
        groupId = info == null ? null : info.getId();
        selected.clear();
        rows.removeAllViews();
        GroupInfo stored = GroupInfoPresenter.loadGroupInfo(groupId);
        if (stored == null) {
            return;
        }
        for (final GroupMemberInfo m : stored.getMemberDetails()) {
            if (m.getMemberType() == LocalImStore.ROLE_OWNER || m.getAccount().equals(LocalImStore.get().loginUser())) {
                continue;
            }
            final TextView row = KitViews.row(getContext(), "☐ " + m.getNickname(), null);
            row.setOnClickListener(v -> {
                if (selected.remove(m.getAccount())) {
                    row.setText("☐ " + m.getNickname());
                } else {
                    selected.add(m.getAccount());
                    row.setText("☑ " + m.getNickname());
                }
            });
            rows.addView(row);
        }
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    private void remove() {
        if (selected.isEmpty()) {
            TUIToastUtil.toastShortMessage("请选择要移除的成员");
            return;
        }
        LocalImStore store = LocalImStore.get();
        try {
            store.removeMembers(groupId, selected);
            for (String id : selected) {
                GroupChatManagerKit.sendTips(groupId, store.displayName(id) + " 被移出群聊");
            }
            TUIToastUtil.toastShortMessage("删除成员成功");
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        } catch (LocalImStore.Failure f) {
            KitViews.fail(f);
        }
    }
}
