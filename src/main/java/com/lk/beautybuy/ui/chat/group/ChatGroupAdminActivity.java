/*
 * Lets a group's owner side pick members to promote to admin and confirm removal of current
 * admins. The member list comes from TIMGroupManager.getGroupMembers, and GroupMembersLoadCallback
 * fills the adapter. Taps on rows toggle each member's check flag and keep selectedAccounts in
 * step with those flags. The top-bar confirm button sends one add-admin request per selected
 * account. Tapping an existing admin asks for confirmation and then sends one remove request. The
 * group id arrives as the "group_id" extra and is read whenever getIntent is called.
 */
package com.lk.beautybuy.ui.chat.group;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonListActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.dialog.RoundCornerDialog;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import java.util.ArrayList;
import java.util.List;

public class ChatGroupAdminActivity extends CommonListActivity<GroupMemberInfo> {
    static final String TAG = ChatGroupAdminActivity.class.getSimpleName();
    private String groupId;
    /**
     * Accounts checked in the list and not yet submitted. onItemClick adds or removes an account
     * in the same step that flips the row's check flag, so the list and the flags stay in step. It
     * is emptied in initContentView and on every loadData.
     */
    private List<String> selectedAccounts = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.common_list;
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public BaseQuickAdapter<GroupMemberInfo, BaseViewHolder> getAdapter() {
        return new GroupAdminMemberAdapter(this, R.layout.item_chat_select_friends_lv1);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // Clears the current rows and the selection first so a reload does not list members twice
        // or keep accounts the fresh rows no longer show as checked. The callback refills the list.
        selectedAccounts.clear();
        adapter2.getData().clear();
        adapter2.notifyDataSetChanged();
        TIMGroupManager.getInstance().getGroupMembers(groupId, new GroupMembersLoadCallback(this));
    }

    @Override
    public void initContentView(final ViewFinder finder) {
        selectedAccounts.clear();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, final View view, int position) {
        // Owner rows (type 400) ignore taps. Admin rows (type 300) open a confirmation dialog, and
        // only its callback calls removeAdmin. Any other row toggles its check state.
        final GroupMemberInfo groupMemberInfo = (GroupMemberInfo) adapter2.getItem(position);
        if (groupMemberInfo != null) {
            // 400: group owner
            if (groupMemberInfo.getMemberType() == 400) {
                return;
            // 300: group admin
            } else if (groupMemberInfo.getMemberType() == 300) {
                new RoundCornerDialog().setTitle("提示").setContent("您确定要移除当前管理员吗？").setCallback((v) ->{
                    removeAdmin(groupMemberInfo.getAccount());
                }).show(getSupportFragmentManager());
                return;
            }
            // Toggling checks the row's current flag before changing the list. Because of this, a
            // second tap on the same member removes the account rather than adding it twice.
            if (groupMemberInfo.isCheck()) {
                selectedAccounts.remove(groupMemberInfo.getAccount());
                groupMemberInfo.setCheck(false);
            } else {
                selectedAccounts.add(groupMemberInfo.getAccount());
                groupMemberInfo.setCheck(true);
            }
        }
        // Redraws the whole list after each tap, including when the position has no item.
        adapter2.notifyDataSetChanged();
    }

    @Override
    public String getTitleText() {
        getTopBar().setBackgroundDividerEnabled(true);
        Button btnConfirm = getTopBar().b(getString(R.string.ok), R.id.topbar_chat_group_admin_r1);
        btnConfirm.setOnClickListener((v) -> {
            submitAdmins();
        });
        btnConfirm.setTextColor(Color.RED);
        return "选择成员";
    }

    public void submitAdmins() {
        // With nothing selected, the user sees a hint and no request is sent.
        if (selectedAccounts.size() <= 0) {
            ToastUtils.showShort("请选择至少一个管理员");
            return;
        }

        // Each selected account gets its own request and its own AdminRefreshCallbackOne. The
        // requests are all started without waiting for earlier ones to finish. For example, three
        // selected accounts produce three calls.
        for (String selectedAccount : selectedAccounts) {
            GroupChatManagerKit.addModifyGroupAdmin(groupId, selectedAccount, new AdminRefreshCallbackOne(this));
        }
    }

    public void removeAdmin(String adminAccount) {
        // Sends one removal for the confirmed account, with results handled by
        // AdminRefreshCallbackTwo.
        GroupChatManagerKit.removeModifyGroupAdmin(groupId, adminAccount, new AdminRefreshCallbackTwo(this));
    }

    // 跳转
    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, ChatGroupAdminActivity.class);
        intent.putExtra("group_id", groupId);
        context.startActivity(intent);
    }

    @Override
    public Intent getIntent() {
        Intent intent = super.getIntent();
        // groupId is assigned only here, as a side effect of getIntent. Code that uses groupId,
        // such as loadData, therefore depends on getIntent having been called earlier.
        groupId = intent.getStringExtra("group_id");
        return intent;
    }
}
