// Stand-in for the TUIKit fork's GroupInfoLayout: a group's details and members as rows; each row hands its action to the IGroupMemberRouter.
package com.tencent.qcloud.tim.uikit.modules.group.info;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.imsdk.LocalImStore;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.IGroupMemberRouter;
import com.tencent.qcloud.tim.uikit.utils.KitViews;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GroupInfoLayout extends LinearLayout {
    private static final String[] JOIN_TYPES = {"禁止加群", "需要验证", "自由加入"};
    private static final String[] ROLES = {"", "管理员", "群主"};

    private final TitleBarLayout titleBar;
    private final ImageView faceView;
    private final LinearLayout rows;
    private final LocalImStore.Listener refresher = () -> refresh();
    private IGroupMemberRouter router;
    private String groupId;
    private GroupInfoPresenter presenter;
    private List<String> faceUrlList = new ArrayList<>();
    private String pickedFace;

    public GroupInfoLayout(Context context) {
        this(context, null);
    }

    public GroupInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        titleBar.setTitle("群聊资料", ITitleBarLayout.POSITION.MIDDLE);
        titleBar.getRightIcon().setVisibility(GONE);
        titleBar.setOnLeftClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        addView(titleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        faceView = new ImageView(context);
        int size = KitViews.dp(context, 64);
        addView(faceView, new LayoutParams(size, size));
        rows = KitViews.scrollList(this);
    }

    /** The face urls to show until the group's own are read (the first one is shown). */
    public void setNewFaceUrlList(List<String> faceUrlList) {
        this.faceUrlList = faceUrlList == null ? new ArrayList<String>() : faceUrlList;
        refresh();
    }

    /** Loads and shows the stored group; it stays current while attached. */
    public void setGroupId(String groupId) {
        this.groupId = groupId;
        this.presenter = new GroupInfoPresenter(groupId);
        refresh();
    }

    public void setRouter(IGroupMemberRouter router) {
        this.router = router;
        refresh();
    }

    /** Shows a picked (local) picture as the face until the upload is done. */
    public void setFaceUrl(String localPath) {
        pickedFace = localPath;
        refresh();
    }

    /** Stores the uploaded face url as the group's face. */
    public void updateModifyGroupInfoFace(String faceUrl) {
        try {
            LocalImStore.get().setGroupFace(groupId, faceUrl);
            pickedFace = null;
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
        final GroupInfo info = GroupInfoPresenter.loadGroupInfo(groupId);
        if (LocalImStore.get().loginUser().isEmpty()) {
            return;
        }
        if (info == null) {
            rows.addView(KitViews.row(getContext(), groupId == null ? "" : "群不存在：" + groupId, null));
            return;
        }
        List<String> faces = info.getFaceUrlList().isEmpty() ? faceUrlList : info.getFaceUrlList();
        String face = pickedFace != null ? pickedFace : faces.isEmpty() ? null : faces.get(0);
        faceView.setImageDrawable(null);
        GlideEngine.loadImage(faceView, face);
        faceView.setOnClickListener(v -> {
            if (router != null) {
                router.updateGroupFace(info, presenter);
            }
        });
        String myCard = "";
        for (LocalImStore.Member m : LocalImStore.get().members(info.getId())) {
            if (m.account.equals(LocalImStore.get().loginUser())) {
                myCard = m.nameCard;
            }
        }
        final String card = myCard;
        boolean admin = LocalImStore.get().myRole(info.getId()) >= LocalImStore.ROLE_ADMIN;

        add("群名称：" + info.getGroupName(), () -> router.updateGroupName(info, presenter, edit("修改群名称", info.getGroupName())));
        add("群ID：" + info.getId(), () -> router.topGroupInfo(info));
        add("群公告：" + info.getNotice(), () -> router.forwardGroupNotice(info, presenter, edit("修改群公告", info.getNotice())));
        add("我的群昵称：" + card, () -> router.updateSelfGroupName(info, presenter, edit("修改我的群昵称", card)));
        add("加群方式：" + JOIN_TYPES[info.getJoinType()], () -> {
            Bundle bundle = new Bundle();
            bundle.putString("title", "加群方式");
            bundle.putStringArrayList("list", new ArrayList<>(Arrays.asList(JOIN_TYPES)));
            bundle.putInt("default_select_item_index", info.getJoinType());
            router.joinGroupType(info, presenter, bundle);
        });
        add("群成员（" + info.getMemberCount() + "人）", () -> router.forwardListMember(info));
        for (final GroupMemberInfo m : info.getMemberDetails()) {
            String role = ROLES[Math.max(0, m.getMemberType() / 100 - 2)];
            add("    " + m.getNickname() + (role.isEmpty() ? "" : "（" + role + "）"), () -> {
                TIMUserProfile profile = TIMFriendshipManager.getInstance().queryUserProfile(m.getAccount());
                if (profile != null) {
                    router.forwardChat(info, profile);
                }
            });
        }
        add("邀请成员", () -> router.forwardAddMember(info));
        add("群二维码", () -> router.forwardGroupQrcode(info));
        if (admin) {
            add("移除成员", () -> router.forwardDeleteMember(info));
            add("群管理", () -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("groupInfo", info);
                bundle.putInt("default_select_item_index", info.getJoinType());
                bundle.putBoolean("default_select_is_silence", info.isAllSilence());
                router.forwardGroupManage(info, presenter, bundle);
            });
            add("入群申请（" + LocalImStore.get().applies(info.getId()).size() + "）", () -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("groupInfo", info);
                router.joinGroupApply(info, presenter, bundle);
            });
        }
        add("举报", () -> {
            Bundle bundle = new Bundle();
            bundle.putString("report_id", info.getId());
            bundle.putString("title", "举报");
            bundle.putInt("type", 2);
            router.forwardComplain(info, bundle);
        });
    }

    private void add(String text, final Runnable action) {
        rows.addView(KitViews.row(getContext(), text, v -> {
            if (router != null) {
                action.run();
            }
        }));
    }

    private static Bundle edit(String title, String content) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("init_content", content);
        bundle.putInt("limit", 20);
        return bundle;
    }
}
