/*
 * Shows the group member management screen by passing the GroupInfo from the launching Intent to
 * the UI kit's GroupMemberManagerLayout and registering this activity as that layout's router. The
 * layout calls the router methods when the user acts on it, and only three of them do anything
 * here. A member tap opens a friend profile screen, while delete and add requests open the member
 * delete and invite screens with the same GroupInfo. Every other router method has an empty body,
 * so those requests are ignored on this screen. Launch through start so that the "groupInfo" extra
 * is present.
 */
package com.lk.beautybuy.component.chat.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lk.beautybuy.R;
import com.lk.beautybuy.base.CommonTitleActivity;
import com.lk.beautybuy.base.CommonViewHolder;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoPresenter;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberManagerLayout;
import com.tencent.qcloud.tim.uikit.modules.group.member.IGroupMemberRouter;

public class ChatGroupMemberManagerActivity extends CommonTitleActivity implements IGroupMemberRouter {


    private GroupMemberManagerLayout memberLayout;

    /**
     * Stores the GroupInfo as a Serializable extra under "groupInfo". initViews reads it back with
     * the same key, so the two strings must stay identical.
     */
    public static void start(Context context, GroupInfo groupInfo) {
        Intent intent = new Intent(context, ChatGroupMemberManagerActivity.class);
        intent.putExtra("groupInfo", groupInfo);
        context.startActivity(intent);
    }

    /**
     * Returning false keeps the base class's title bar hidden. The member layout brings its own
     * title bar, whose left button is wired below to finish the activity.
     */
    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public void initViews(CommonViewHolder h) {
        memberLayout = (GroupMemberManagerLayout) h.getView(R.id.group_member_grid_layout);
        // If the extra is missing, groupInfo is null and is handed to setDataSource as it is.
        GroupInfo groupInfo = (GroupInfo) getIntent().getSerializableExtra("groupInfo");
        memberLayout.setDataSource(groupInfo);
        memberLayout.getTitleBar().setOnLeftClickListener(v -> finish());

        // Registers this activity so the layout's member, add and delete actions reach the forward
        // methods below.
        memberLayout.setRouter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.group_fragment_members;
    }

    @Override
    public void forwardComplain(GroupInfo groupInfo, Bundle bundle) {

    }

    @Override
    public void forwardGroupManage(GroupInfo groupInfo, GroupInfoPresenter presenter, Bundle bundle) {

    }

    @Override
    public void forwardGroupQrcode(GroupInfo groupInfo) {

    }

    @Override
    public void forwardListMember(GroupInfo groupInfo) {

    }

    @Override
    public void forwardChat(GroupInfo intentDatasource, TIMUserProfile userInfo) {
        // The ChatInfo carries only the tapped member's identifier. The intentDatasource argument
        // is not used.
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(userInfo.getIdentifier());

        //打开好友资料界面
        Intent intent = new Intent();
        // The profile screen is named by package and class strings rather than a class literal, so
        // renaming that activity would not break compilation here.
        intent.setClassName("com.lk.beautybuy", "com.lk.beautybuy.component.chat.ChatFriendProfileActivity");
        intent.putExtra("content", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void forwardDeleteMember(GroupInfo groupInfo) {
        // Uses the context field from the base class. The delete screen receives the same
        // GroupInfo this screen was started with.
        ChatGroupMemberDeleteActivity.start(context, groupInfo);
    }


    @Override
    public void forwardAddMember(GroupInfo groupInfo) {
        ChatGroupMemberInviteActivity.start(context, groupInfo);
    }

    @Override
    public void topGroupInfo(GroupInfo groupInfo) {

    }

    @Override
    public void joinGroupApply(GroupInfo groupInfo, GroupInfoPresenter presenter, Bundle bundle) {

    }

    @Override
    public void joinGroupType(GroupInfo groupInfo, GroupInfoPresenter presenter, Bundle bundle) {

    }

    @Override
    public void updateGroupName(GroupInfo groupInfo, GroupInfoPresenter presenter, Bundle bundle) {

    }

    @Override
    public void updateSelfGroupName(GroupInfo groupInfo, GroupInfoPresenter presenter, Bundle bundle) {

    }

    @Override
    public void updateGroupFace(GroupInfo groupInfo, GroupInfoPresenter presenter) {

    }

    @Override
    public void forwardGroupNotice(GroupInfo groupInfo, GroupInfoPresenter presenter, Bundle bundle) {

    }
}
