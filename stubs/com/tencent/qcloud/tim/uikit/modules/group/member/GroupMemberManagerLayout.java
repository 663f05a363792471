// Stand-in for the TUIKit fork's GroupMemberManagerLayout: the group's members as rows, with invite/remove links through the router.
package com.tencent.qcloud.tim.uikit.modules.group.member;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.imsdk.LocalImStore;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoPresenter;
import com.tencent.qcloud.tim.uikit.utils.KitViews;

public class GroupMemberManagerLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final LinearLayout rows;
    private final LocalImStore.Listener refresher = () -> refresh();
    private IGroupMemberRouter router;
    private String groupId;

    public GroupMemberManagerLayout(Context context) {
        this(context, null);
    }

    public GroupMemberManagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        titleBar.getRightIcon().setVisibility(GONE);
        titleBar.setTitle("邀请", ITitleBarLayout.POSITION.RIGHT);
        titleBar.setOnRightClickListener(v -> {
            GroupInfo info = GroupInfoPresenter.loadGroupInfo(groupId);
            if (router != null && info != null) {
                router.forwardAddMember(info);
            }
        });
        addView(titleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rows = KitViews.scrollList(this);
    }

    /** Shows the stored members of info's group; they stay current while attached. */
    public void setDataSource(GroupInfo info) {
        groupId = info == null ? null : info.getId();
        refresh();
    }

    public void setRouter(IGroupMemberRouter router) {
        this.router = router;
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LocalImStore.get().addListener(refresher);
        refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        LocalImStore.get().removeListener(refresher);
        super.onDetachedFromWindow();
    }

    private void refresh() {
        rows.removeAllViews();
        final GroupInfo info = GroupInfoPresenter.loadGroupInfo(groupId);
        if (info == null) {
            return;
        }
        titleBar.setTitle("群成员（" + info.getMemberCount() + "）", ITitleBarLayout.POSITION.MIDDLE);
        for (final GroupMemberInfo m : info.getMemberDetails()) {
            String role = m.getMemberType() == LocalImStore.ROLE_OWNER ? "（群主）"
                    : m.getMemberType() == LocalImStore.ROLE_ADMIN ? "（管理员）" : "";
            rows.addView(KitViews.row(getContext(), m.getNickname() + role, v -> {
                TIMUserProfile profile = TIMFriendshipManager.getInstance().queryUserProfile(m.getAccount());
                if (router != null && profile != null) {
                    router.forwardChat(info, profile);
                }
            }));
        }
        rows.addView(KitViews.button(getContext(), "移除成员", v -> {
            if (router != null) {
                router.forwardDeleteMember(info);
            }
        }));
    }
}
