// Stand-in for TUIKit 4.x GroupApplyManagerLayout: the group's pending join requests, each with accept / refuse buttons.
package com.tencent.qcloud.tim.uikit.modules.group.apply;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.imsdk.LocalImStore;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.utils.KitViews;

import java.util.ArrayList;
import java.util.List;

public class GroupApplyManagerLayout extends LinearLayout {
    private final LinearLayout rows;
    private final List<GroupApplyInfo> items = new ArrayList<>();

    public GroupApplyManagerLayout(Context context) {
        this(context, null);
    }

    public GroupApplyManagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TitleBarLayout titleBar = new TitleBarLayout(context);
        titleBar.setTitle("入群申请", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.getRightIcon().setVisibility(GONE);
        titleBar.setOnLeftClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        addView(titleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rows = KitViews.scrollList(this);
    }

    /** Lists the stored join requests of info's group. */
    public void setDataSource(GroupInfo info) {
        items.clear();
        LocalImStore store = LocalImStore.get();
        if (info != null && store.hasGroup(info.getId())) {
            for (LocalImStore.Apply a : store.applies(info.getId())) {
                items.add(new GroupApplyInfo(a.groupId, a.from, a.wording));
            }
        }
        show();
    }

    /** Replaces the shown status of the request from the same user. */
    public void updateItemData(GroupApplyInfo info) {
        for (GroupApplyInfo item : items) {
            if (item.getFromUser().equals(info.getFromUser())) {
                item.setStatus(info.getStatus());
            }
        }
        show();
    }

    private void show() {
        rows.removeAllViews();
        if (items.isEmpty()) {
            rows.addView(KitViews.row(getContext(), "暂无入群申请", null));
        }
        for (final GroupApplyInfo item : items) {
            String name = LocalImStore.get().displayName(item.getFromUser());
            rows.addView(KitViews.row(getContext(), name + "：" + item.getRequestMsg(), null));
            if (item.getStatus() == GroupApplyInfo.APPLIED) {
                rows.addView(KitViews.row(getContext(), "已同意", null));
            } else if (item.getStatus() == GroupApplyInfo.REFUSED) {
                rows.addView(KitViews.row(getContext(), "已拒绝", null));
            } else {
                LinearLayout buttons = new LinearLayout(getContext());
                buttons.addView(KitViews.button(getContext(), "同意", v -> answer(item, true)));
                buttons.addView(KitViews.button(getContext(), "拒绝", v -> answer(item, false)));
                rows.addView(buttons);
            }
        }
    }

    private void answer(GroupApplyInfo item, boolean accept) {
        try {
            LocalImStore.get().answerApply(item.getGroupId(), item.getFromUser(), accept);
            if (accept) {
                GroupChatManagerKit.sendTips(item.getGroupId(), LocalImStore.get().displayName(item.getFromUser()) + " 加入了群聊");
            }
            item.setStatus(accept ? GroupApplyInfo.APPLIED : GroupApplyInfo.REFUSED);
            show();
        } catch (LocalImStore.Failure f) {
            KitViews.fail(f);
        }
    }
}
