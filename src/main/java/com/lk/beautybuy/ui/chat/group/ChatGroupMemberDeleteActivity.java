/*
 * Shows the member-removal layout for the GroupInfo passed in the "groupInfo" extra. The screen's
 * own title bar is off, and the layout's title-bar left button closes the activity. The group is
 * read from the intent inside initContentView rather than in a getIntent override.
 */
package com.lk.beautybuy.ui.chat.group;

import android.content.Context;
import android.content.Intent;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonTitleActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberDeleteLayout;

public class ChatGroupMemberDeleteActivity extends CommonTitleActivity {
    private GroupMemberDeleteLayout memberDeleteLayout;

    public static void start(Context context, GroupInfo groupInfo) {
        Intent intent = new Intent(context, ChatGroupMemberDeleteActivity.class);
        intent.putExtra("groupInfo", groupInfo);
        context.startActivity(intent);
    }

    @Override
    public void initContentView(ViewFinder finder) {
        memberDeleteLayout = finder.findView(R.id.group_member_del_layout);
        GroupInfo groupInfo = (GroupInfo) this.getIntent().getSerializableExtra("groupInfo");
        memberDeleteLayout.setDataSource(groupInfo);
        // With the activity title bar turned off, this left button is the layout's on-screen way
        // to close.
        memberDeleteLayout.getTitleBar().setOnLeftClickListener((v)->{
            finish();
        });
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.group_fragment_del_members;
    }

    @Override
    public String getTitleText() {
        return "";
    }
}
