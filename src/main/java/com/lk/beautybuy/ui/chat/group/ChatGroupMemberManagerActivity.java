/*
 * Hosts the UI kit's GroupMemberManagerLayout for one group and acts as its router, so taps inside
 * that layout come back through the router methods here. start() stores the GroupInfo under the
 * "groupInfo" extra and initView reads it back with the same key, so both must change together and
 * the object must stay Serializable. Only forwardChat, forwardAddMember and forwardDeleteMember do
 * anything; every other router callback is empty, so those actions have no effect from this
 * screen.
 */
package com.lk.beautybuy.ui.chat.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonTitleActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoPresenter;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberManagerLayout;
import com.tencent.qcloud.tim.uikit.modules.group.member.IGroupMemberRouter;

/**
 * 群成员管理
 */
public class ChatGroupMemberManagerActivity extends CommonTitleActivity implements IGroupMemberRouter {

    /**
     * Assigned in initView; null before the view is built.
     */
    private GroupMemberManagerLayout memberLayout;

    public static void start(Context context, GroupInfo group) {
        Intent main = new Intent(context, ChatGroupMemberManagerActivity.class);
        main.putExtra("groupInfo", group);
        context.startActivity(main);
    }


    @Override
    public void initView(ViewFinder finder) {
        // The layout must contain R.id.group_member_grid_layout as a GroupMemberManagerLayout, or
        // this cast throws ClassCastException.
        memberLayout = (GroupMemberManagerLayout) finder.findView(R.id.group_member_grid_layout);

        memberLayout.setDataSource((GroupInfo) getIntent().getSerializableExtra("groupInfo"));
        // The layout draws its own title bar because isTitleBarEnabled returns false, so its left
        // button is the only way back besides the system back key.
        memberLayout.getTitleBar().setOnLeftClickListener(v -> finish());
        memberLayout.setRouter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.group_fragment_members;
    }


    @Override
    public String getTitleText() {
        // Empty because the base title bar is disabled and this text would never be shown.
        return "";
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public void forwardListMember(GroupInfo info) {
    }

    @Override
    public void forwardComplain(GroupInfo info, Bundle extras) {

    }

    @Override
    public void forwardChat(GroupInfo info, TIMUserProfile profile) {
        // Only the tapped member's identifier is set on the ChatInfo; the profile screen gets
        // nothing else about the member or the group.
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(profile.getIdentifier());
        Intent intent = new Intent();
        // The target is named by string, so renaming or moving ChatFriendProfileActivity fails
        // only at runtime, when startActivity cannot resolve the class.
        intent.setClassName("com.lk.beautybuy", "com.lk.beautybuy.ui.chat.ChatFriendProfileActivity");
        intent.putExtra("content", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void forwardGroupNotice(GroupInfo info, GroupInfoPresenter presenter, Bundle extras) {

    }

    @Override
    public void forwardGroupManage(GroupInfo info, GroupInfoPresenter presenter, Bundle extras) {
    }

    @Override
    public void forwardGroupQrcode(GroupInfo info) {
    }

    @Override
    public void forwardAddMember(GroupInfo info) {
        // Add and delete each open their own screen with the same GroupInfo; this screen does not
        // refresh itself when they finish.
        ChatGroupMemberInviteActivity.start(context, info);
    }

    @Override
    public void forwardDeleteMember(GroupInfo info) {
        ChatGroupMemberDeleteActivity.start(context, info);
    }

    @Override
    public void updateGroupFace(GroupInfo info, GroupInfoPresenter presenter) {

    }

    @Override
    public void updateSelfGroupName(GroupInfo info, GroupInfoPresenter presenter, Bundle extras) {

    }

    @Override
    public void updateGroupName(GroupInfo info, GroupInfoPresenter presenter, Bundle extras) {

    }

    @Override
    public void topGroupInfo(GroupInfo info) {

    }

    @Override
    public void joinGroupType(GroupInfo info, GroupInfoPresenter presenter, Bundle extras) {
    }

    @Override
    public void joinGroupApply(GroupInfo info, GroupInfoPresenter presenter, Bundle extras) {
    }

}
