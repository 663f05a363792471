/*
 * Lets the user pick one group member and transfer group ownership to them. getIntent caches the
 * "group_id" extra into groupId every time it is called. loadData clears the list and asks the IM
 * SDK for the group's members, and GroupMembersCallback receives the result. Tapping a row marks
 * that row alone as checked, skipping members whose type is 400. The red OK button in the title
 * bar calls submitOwnerChange, which refuses with a toast while newOwnerId is empty and otherwise
 * sends groupId and newOwnerId to GroupChatManagerKit.modifyGroupOwner.
 */
package com.lk.beautybuy.component.chat.group;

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
import com.lk.beautybuy.base.CommonListActivity;
import com.lk.beautybuy.base.CommonViewHolder;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

public class ChatGroupOwnerActivity extends CommonListActivity<GroupMemberInfo> {


    static final String TAG = "ChatGroupOwnerActivity";
    private String groupId;
    /**
     * Read by submitOwnerChange. While it is null or empty, no transfer request is sent.
     */
    String newOwnerId;

    @Override
    public String getTitleText() {
        // Besides returning the title, this sets up the title bar: it turns on the divider and
        // adds a red OK button that calls submitOwnerChange.
        getTitleBar().setBackgroundDividerEnabled(true);
        Button bt = getTitleBar().addRightTextButton(getString(R.string.ok), R.id.topbar_chat_group_admin_r1);
        bt.setOnClickListener(v -> submitOwnerChange());
        bt.setTextColor(Color.RED);
        return "选择成员";
    }


    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public android.support.v7.widget.RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public android.support.v7.widget.RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public BaseQuickAdapter<GroupMemberInfo, BaseViewHolder> getAdapter() {
        return new GroupMemberListAdapter(this, R.layout.item_chat_select_friends_lv1);
    }

    /**
     * Reading the extra here means any call to getIntent sets groupId as a side effect. loadData
     * and submitOwnerChange both read groupId, so a getIntent call must come before them.
     */
    @Override
    public Intent getIntent() {
        Intent intent = super.getIntent();
        groupId = intent.getStringExtra("group_id");
        return intent;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        GroupMemberInfo muser = listAdapter.getItem(position);
        // 群主不可被选中
        if (muser != null && muser.getMemberType() == 400) {
            return;
        }
        // Single selection: every row's check flag is rewritten. For example, tapping position 2
        // in a four-row list leaves rows 0, 1 and 3 unchecked and row 2 checked, which also clears
        // any earlier choice.
        for (int i = 0; i < listAdapter.getData().size(); i++) {
            listAdapter.getData().get(i).setCheck(i == position);
        }
        // Redraws every row, because up to two rows changed state and their positions are not
        // tracked.
        listAdapter.notifyDataSetChanged();

    }

    @Override
    public void initViews(CommonViewHolder holder) {

    }

    public static void start(Context context, String groupId) {
        Intent starter = new Intent(context, ChatGroupOwnerActivity.class);
        starter.putExtra("group_id", groupId);
        context.startActivity(starter);
    }


    private void submitOwnerChange() {
        if (TextUtils.isEmpty(newOwnerId)) {
            ToastUtils.showShort("请选择一个要转让的成员");
            return;
        }

        // ModifyGroupOwnerCallback gets this activity and handles the result of the transfer.
        GroupChatManagerKit.modifyGroupOwner(groupId, newOwnerId, new ModifyGroupOwnerCallback(this));
    }

    @Override
    public void loadData(boolean isLoadMore) {
        // Empties the list before the member request is made. The isLoadMore flag is not
        // consulted.
        listAdapter.getData().clear();
        TIMGroupManager.getInstance().getGroupMembers(groupId, new GroupMembersCallback(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list;
    }
}
