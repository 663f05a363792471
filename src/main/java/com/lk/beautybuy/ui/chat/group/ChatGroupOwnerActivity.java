/*
 * Lists a group's members so one can be picked as the new owner, then asks GroupChatManagerKit to
 * transfer ownership. The group id arrives under "group_id", and the overridden getIntent() copies
 * it into groupId each time the intent is read, so loadData and transferOwner rely on the intent
 * having been read first. loadData empties the list and fetches members through
 * GroupMemberLoadCallback; taps keep exactly one row checked, and the top-bar OK button runs
 * transferOwner.
 */
package com.lk.beautybuy.ui.chat.group;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonListActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

/**
 * 选择新群主
 */
public class ChatGroupOwnerActivity extends CommonListActivity<GroupMemberInfo> {

    static final String TAG = "ChatGroupOwnerActivity";
    private String groupId;

    /**
     * Account of the member to receive ownership; package-private, so other classes in this
     * package can set it. transferOwner refuses to run while it is null or empty.
     */
    String selectedMemberId;


    private void transferOwner() {
        // TextUtils.isEmpty treats both null and "" as empty, so either case shows the toast and
        // sends no request.
        if (TextUtils.isEmpty(selectedMemberId)) {
            ToastUtils.showShort("请选择一个要转让的成员");
            return;
        }
        // The outcome of the transfer is handled by GroupRefreshCallback, not here.
        GroupChatManagerKit.modifyGroupOwner(groupId, selectedMemberId, new GroupRefreshCallback(this));
    }


    @Override
    public int getLayoutId() {
        return R.layout.common_list;
    }


    @Override
    public void initView(ViewFinder finder) {
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Returning null adds no divider between rows.
        return null;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public BaseQuickAdapter<GroupMemberInfo, BaseViewHolder>  getAdapter() {
        return new GroupOwnerMemberAdapter(this, R.layout.item_chat_select_friends_lv1);
    }

    @Override
    public Intent getIntent() {
        Intent intent = super.getIntent();
        groupId = intent.getStringExtra("group_id");
        return intent;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GroupMemberInfo info = adapter2.getItem(position);
        // Rows with member type 400, which the admin list adapter labels 群主 (owner), ignore taps,
        // so the current owner cannot be chosen.
        if (info != null && info.getMemberType() == 400) {
            return;
        }
        // Single selection: with five rows, tapping position 2 checks row 2 and unchecks rows 0,
        // 1, 3 and 4, then the whole list is redrawn.
        for (int i = 0; i < adapter2.getData().size(); i++) {
            if (i == position) {
                adapter2.getData().get(i).setCheck(true);
            } else {
                adapter2.getData().get(i).setCheck(false);
            }
        }

        adapter2.notifyDataSetChanged();
    }


    @Override
    public String getTitleText() {
        // Building the OK button happens inside getTitleText, so it is created whenever the base
        // class asks for the title.
        getTopBar().setBackgroundDividerEnabled(true);
        Button saveBtn = getTopBar().b(getString(R.string.ok), R.id.topbar_chat_group_admin_r1);
        saveBtn.setOnClickListener(view -> {
            transferOwner();
        });
        saveBtn.setTextColor(Color.RED);

        return "选择成员";
    }

    public static void start(Context context, String groupId) {
        Intent intent = new Intent(context, ChatGroupOwnerActivity.class);
        intent.putExtra("group_id", groupId);
        context.startActivity(intent);
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Clearing before the fetch removes stale rows while the request is in flight; isRefresh
        // is not used and every load replaces the whole list.
        adapter2.getData().clear();
        adapter2.notifyDataSetChanged();
        TIMGroupManager.getInstance().getGroupMembers(groupId, new GroupMemberLoadCallback(this));
    }

}
