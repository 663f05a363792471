/*
 * Group management screen. It is opened with a Bundle holding the GroupInfo, the current join-type
 * index and the all-mute flag. It shows how many owners and admins are among the loaded members
 * out of the total count, and it sets the mute and join-type switches from the bundle. The admin
 * and owner entries open their own screens, but only when member details are loaded. A
 * caller-supplied result listener is kept in a static field from start() until onDestroy, so the
 * switch listeners can reach it.
 */
package com.lk.beautybuy.ui.chat.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonTitleActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.suke.widget.SwitchButton;
import com.tencent.qcloud.tim.uikit.listener.OnResultReturnListener;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import java.util.ArrayList;
import java.util.List;

public class ChatGroupManageActivity extends CommonTitleActivity {
    // 群聊资料
    GroupInfo groupInfo;
    // 当前群成员设置
    private int joinTypeIndex;
    private boolean isAllSilence;
    // 群管理结果监听器
    static OnResultReturnListener resultListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_group_manage;
    }

    @Override
    public String getTitleText() {
        return "群管理";
    }

    public static void start(Context context, Bundle bundle, OnResultReturnListener onResultReturnListener) {
        Intent intent = new Intent(context, ChatGroupManageActivity.class);
        intent.putExtra("content", bundle);
        context.startActivity(intent);
        // The field is assigned just after startActivity, which returns before the new activity is
        // created. So the listener is in place by the time the screen runs.
        resultListener = onResultReturnListener;
    }

    @OnClick({R.id.ll_group_admin})
    public void ll_group_admin() {
        // Both entries do nothing until the group's member details are loaded and non-empty. For
        // example, a group whose details list is empty ignores the tap.
        if (groupInfo != null) {
            if (groupInfo.getMemberDetails() != null && groupInfo.getMemberDetails().size() > 0) {
                ChatGroupAdminActivity.start(context, groupInfo.getId());
            }
        }
    }

    @OnClick({R.id.tv_group_owner})
    public void tv_group_owner() {
        if (groupInfo != null) {
            if (groupInfo.getMemberDetails() != null && groupInfo.getMemberDetails().size() > 0) {
                ChatGroupOwnerActivity.start(context, groupInfo.getId());
            }
        }
    }

    @Override
    public Intent getIntent() {
        Intent intent = super.getIntent();
        // Reads the "content" bundle written by start(). The keys "groupInfo",
        // "default_select_item_index" and "default_select_is_silence" must match what the caller
        // put in it.
        Bundle bundle = intent.getBundleExtra("content");
        groupInfo = (GroupInfo) bundle.getSerializable("groupInfo");
        joinTypeIndex = bundle.getInt("default_select_item_index");
        isAllSilence = bundle.getBoolean("default_select_is_silence");
        return intent;
    }

    @Override
    public void initContentView(ViewFinder finder) {
        if (groupInfo == null) {
            return;
        }
        List<Integer> list = new ArrayList<>();
        int count = groupInfo.getMemberCount();
        // Counts type 400 (owner) and type 300 (admin) among the loaded details, up to getMemberCount of them. For
        // example, 1 owner and 2 admins in a group of 10 shows "3/10".
        List<GroupMemberInfo> details = groupInfo.getMemberDetails();
        // Caps the loop at the smaller of the reported member count and the loaded details. This
        // avoids reading past the list when fewer details are loaded.
        int loaded = details == null ? 0 : Math.min(count, details.size());
        for (int i = 0; i < loaded; i++) {
            GroupMemberInfo _groupInfo = details.get(i);
            // 400: group owner, 300: group admin
            if (_groupInfo.getMemberType() == 400) {
                list.add(_groupInfo.getMemberType());
            } else if (_groupInfo.getMemberType() == 300) {
                list.add(_groupInfo.getMemberType());
            }
        }
        finder.setText(R.id.tv_group_admin_count, list.size() + "/" + count);

        SwitchButton groupProtect = finder.findView(R.id.sb_group_protect_mode);
        // The protect-mode switch gets NoOpSwitchListener and, unlike the two switches below, is
        // not set from the bundle.
        groupProtect.setOnCheckedChangeListener(new NoOpSwitchListener(this));

        // 群内禁言
        SwitchButton silenceSwitch = finder.findView(R.id.sb_group_all_silence);
        silenceSwitch.setChecked(isAllSilence);
        silenceSwitch.setOnCheckedChangeListener(new SilenceSwitchListener(this));

        // 群成员加入方式
        SwitchButton joinTypeSwitch = finder.findView(R.id.sb_group_join_type);
        // The join-type switch shows as on only when the index is 1. Any other index shows it off.
        joinTypeSwitch.setChecked(joinTypeIndex == 1);
        joinTypeSwitch.setOnCheckedChangeListener(new MessageReceiveSwitchListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared on destroy so the static field does not keep the listener after the screen is gone.
        resultListener = null;
    }
}
