/*
 * Shows the pending join requests for one group through GroupApplyManagerLayout. The GroupInfo
 * comes from the "groupInfo" extra when getIntent is called. initContentView closes the screen if
 * that info is missing; otherwise it hands the info to the layout. When a detail screen returns an
 * updated request, the matching row is refreshed.
 */
package com.lk.beautybuy.ui.chat.group;

import android.content.Context;
import android.content.Intent;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonTitleActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.tencent.qcloud.tim.uikit.modules.group.apply.GroupApplyInfo;
import com.tencent.qcloud.tim.uikit.modules.group.apply.GroupApplyManagerLayout;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;

public class ChatGroupApplyManagerActivity extends CommonTitleActivity {

    private GroupApplyManagerLayout mApplyManagerLayout;
    private GroupInfo mGroupInfo;

    @Override
    public int getLayoutId() {
        return R.layout.group_apply_manager_activity;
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
        Intent intent = new Intent(context, ChatGroupApplyManagerActivity.class);
        intent.putExtra("groupInfo", groupInfo);
        context.startActivity(intent);
    }

    @Override
    public Intent getIntent() {
        Intent intent = super.getIntent();
        // mGroupInfo is filled only as a side effect of getIntent, and initContentView relies on
        // that having happened first.
        mGroupInfo = (GroupInfo) intent.getSerializableExtra("groupInfo");
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 is handled. Within it, only result -1 (Activity.RESULT_OK) refreshes
        // a row, and only when the returned "apply" extra is present. Every other result leaves
        // the list unchanged.
        if (requestCode != 1) {
            return;
        }
        switch (resultCode) {
            case -1:
                GroupApplyInfo info = (GroupApplyInfo) data.getSerializableExtra("apply");
                if (info == null) {
                    return;
                }
                mApplyManagerLayout.updateItemData(info);
                break;
        }
    }

    @Override
    public void initContentView(ViewFinder finder) {
        // Without a group there is nothing to list, so the screen closes before the layout is
        // touched.
        if (mGroupInfo == null) {
            finish();
            return;
        }
        mApplyManagerLayout = findViewById(R.id.group_apply_manager_layout);
        mApplyManagerLayout.setDataSource(mGroupInfo);
    }
}
