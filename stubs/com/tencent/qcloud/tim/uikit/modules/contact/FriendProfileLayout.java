// Stand-in for the TUIKit fork's FriendProfileLayout: a user's profile from the in-memory store, with the friend actions as buttons.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.imsdk.LocalImStore;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendGroup;
import com.tencent.imsdk.friendship.TIMFriendPendencyItem;
import com.tencent.qcloud.tim.uikit.listener.OnProfileButtonClickListener;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.KitViews;
import com.tencent.qcloud.tim.uikit.utils.TUIToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the user given to initData (a ChatInfo, ContactItemBean or TIMFriendPendencyItem). A friend gets
 * chat / remark / group / black list / delete buttons; anyone else "add friend", or "accept" for a request to me.
 */
public class FriendProfileLayout extends LinearLayout {
    private final LinearLayout rows;
    private final LocalImStore.Listener refresher = () -> refresh();
    private OnProfileButtonClickListener listener;
    private String id;
    private String requestWording;

    public FriendProfileLayout(Context context) {
        this(context, null);
    }

    public FriendProfileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        rows = KitViews.scrollList(this);
    }

    public void initData(Object data) {
        if (data instanceof ChatInfo) {
            id = ((ChatInfo) data).getId();
        } else if (data instanceof ContactItemBean) {
            id = ((ContactItemBean) data).getId();
        } else if (data instanceof TIMFriendPendencyItem) {
            TIMFriendPendencyItem item = (TIMFriendPendencyItem) data;
            id = item.getIdentifier();
            requestWording = item.getType() == 1 ? item.getAddWording() : null;
        }
        refresh();
    }

    public void setOnProfileButtonClickListener(OnProfileButtonClickListener listener) {
        this.listener = listener;
    }

    public void modifyRemark(String remark) {
        try {
            LocalImStore.get().setRemark(id, remark);
        } catch (LocalImStore.Failure f) {
            KitViews.fail(f);
        }
    }

    /** Moves the friend into the named friend group. */
    public void setFriendGroup(String groupName) {
        try {
            LocalImStore.get().moveToFriendGroup(id, groupName);
        } catch (LocalImStore.Failure f) {
            KitViews.fail(f);
        }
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
        LocalImStore store = LocalImStore.get();
        if (id == null || store.loginUser().isEmpty()) {
            return;
        }
        Context c = getContext();
        TIMUserProfile p = store.findProfile(id);
        boolean friend = store.isFriend(id);
        boolean self = id.equals(store.loginUser());
        rows.addView(KitViews.row(c, "ID：" + id, null));
        rows.addView(KitViews.row(c, "昵称：" + (p == null ? "" : p.getNickName()), null));
        if (friend) {
            rows.addView(KitViews.row(c, "备注：" + store.remark(id), null));
            rows.addView(KitViews.row(c, "分组：" + store.friendGroupOf(id), null));
        }
        rows.addView(KitViews.row(c, "个性签名：" + (p == null ? "" : p.getSelfSignature()), null));
        if (self) {
            return;
        }
        if (friend) {
            rows.addView(KitViews.button(c, "发消息", v -> {
                ChatInfo chat = new ChatInfo();
                chat.setType(TIMConversationType.C2C);
                chat.setId(id);
                chat.setChatName(LocalImStore.get().displayName(id));
                if (listener != null) {
                    listener.onStartConversatiClick(chat);
                }
            }));
            rows.addView(KitViews.button(c, "修改备注", v -> {
                Bundle bundle = new Bundle();
                bundle.putString("title", "修改备注");
                bundle.putString("init_content", LocalImStore.get().remark(id));
                bundle.putInt("limit", 20);
                if (listener != null) {
                    listener.onEditRemarkClick(bundle);
                }
            }));
            rows.addView(KitViews.button(c, "设置分组", v -> showFriendGroups()));
            rows.addView(KitViews.button(c, "删除好友", v -> {
                LocalImStore.get().deleteFriend(id);
                if (listener != null) {
                    listener.onDeleteFriendClick(id);
                }
            }));
        } else if (requestWording != null && hasRequestFrom(id)) {
            rows.addView(KitViews.row(c, "验证消息：" + requestWording, null));
            rows.addView(KitViews.button(c, "同意", v -> {
                try {
                    LocalImStore.get().acceptFriend(id);
                    TUIToastUtil.toastShortMessage("已同意");
                } catch (LocalImStore.Failure f) {
                    KitViews.fail(f);
                }
            }));
        } else {
            rows.addView(KitViews.button(c, "加好友", v -> {
                if (listener != null) {
                    listener.onAddFriendClick(id);
                }
            }));
        }
        final boolean black = store.isBlack(id);
        rows.addView(KitViews.button(c, black ? "移出黑名单" : "加入黑名单", v -> LocalImStore.get().setBlack(id, !black)));
        rows.addView(KitViews.button(c, "举报", v -> {
            Bundle bundle = new Bundle();
            bundle.putString("report_id", id);
            bundle.putString("title", "举报");
            bundle.putInt("type", 1);
            if (listener != null) {
                listener.onComplainClick(bundle);
            }
        }));
    }

    private static boolean hasRequestFrom(String id) {
        for (TIMFriendPendencyItem item : LocalImStore.get().pendencies(1)) {
            if (item.getIdentifier().equals(id)) {
                return true;
            }
        }
        return false;
    }

    private void showFriendGroups() {
        TIMFriendshipManager.getInstance().getFriendGroups(new ArrayList<String>(), new TIMValueCallBack<List<TIMFriendGroup>>() {
            @Override
            public void onError(int code, String desc) {
                TUIToastUtil.toastShortMessage(desc);
            }

            @Override
            public void onSuccess(List<TIMFriendGroup> groups) {
                if (groups.isEmpty()) {
                    TUIToastUtil.toastShortMessage("还没有分组");
                } else if (listener != null) {
                    listener.onAddGroupClick(groups);
                }
            }
        });
    }
}
