/*
 * Shows the invite layout for the group in the "groupInfo" extra and receives the selected
 * identifiers through OnGroupMemberListener. Each identifier is sent to ShopApi.addGroupMember as
 * its own request, each with its own GroupInviteCallback, and the screen then closes.
 */
package com.lk.beautybuy.ui.chat.group;

import android.content.Context;
import android.content.Intent;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.CommonTitleActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.tencent.qcloud.tim.uikit.listener.OnGroupMemberListener;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInviteLayout;

import java.util.List;

public class ChatGroupMemberInviteActivity extends CommonTitleActivity implements OnGroupMemberListener {
    GroupMemberInviteLayout memberInviteLayout;

    @Override
    public int getLayoutId() {
        return R.layout.group_fragment_invite_members;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    public static void start(Context context, GroupInfo groupInfo) {
        Intent intent = new Intent(context, ChatGroupMemberInviteActivity.class);
        intent.putExtra("groupInfo", groupInfo);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(ViewFinder finder) {
        memberInviteLayout = finder.findView(R.id.group_member_invite_layout);
        GroupInfo groupInfo = (GroupInfo) this.getIntent().getSerializableExtra("groupInfo");
        memberInviteLayout.setDataSource(groupInfo);
        memberInviteLayout.getTitleBar().setOnLeftClickListener((v)->{
            finish();
        });
        memberInviteLayout.setOnGroupMemberInviteListener(this);
    }

    @Override
    public void addGroupMember(GroupInfo groupInfo, List<String> memberInfolist) {
        // Starts one request per identifier and passes the identifier to its callback. For
        // example, two chosen friends produce two calls. An empty list sends nothing.
        for (String identifier : memberInfolist) {
            ShopApi.addGroupMember(groupInfo.getId(), identifier, new GroupInviteCallback(this, context, groupInfo, identifier));
        }
        // Closes right after starting the requests, without waiting for any callback.
        // GroupInviteCallback is also given a separate context and the group.
        finish();
    }
}
