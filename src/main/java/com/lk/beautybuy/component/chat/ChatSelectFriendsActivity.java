package com.lk.beautybuy.component.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lk.beautybuy.R;
import com.lk.beautybuy.base.CommonListActivity;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.chat.adapter.ChatSelectFriendsAdapter;
import com.lk.beautybuy.component.chat.beans.ChatSelectFriendsMultiBean;
import com.lk.beautybuy.listener.OnMemberSelectListener;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.component.LineControllerView;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择好友创建群聊
 */
public class ChatSelectFriendsActivity extends CommonListActivity<MultiItemEntity> implements OnMemberSelectListener {

    LineControllerView groupTypeJoinView;
    List<MultiItemEntity> entities = new ArrayList<>();
    ArrayList<String> joinTypeItems = new ArrayList<>();
    private ChatSelectFriendsAdapter friendsAdapter;

    @Override
    protected boolean isDividerEnabled() {
        return false;
    }

    private List<GroupMemberInfo> selectedMembers = new ArrayList<>();

    /**
     * Index into the group_join_type entries. It starts at 2 and is used both as the picker's
     * preselected item and as the group's join type.
     */
    int joinType = 2;

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_select_friends;
    }

    @Override
    public String getTitleText() {
        // The OK button that runs createGroup is added here, together with the title text.
        getTopBar().addRightTextButton(R.string.ok, R.id.topbar_chat_select_friends_r1).setOnClickListener(v -> createGroup());
        return "选择好友";
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    public void createGroup() {
        // 列表第一项是自己，只有自己时不能建群
        if (selectedMembers.size() == 1) {
            com.blankj.utilcode.util.L.b(getResources().getString(R.string.tips_empty_group_member));
            return;
        }
        GroupInfo info = new GroupInfo();
        String chatName = com.blankj.utilcode.util.z.a("userName");
        // Starts at 1 to skip the own entry at index 0, whose name already opens chatName. For
        // example, "Me" with A and B gives "Me、A、B".
        for (int i = 1; i < selectedMembers.size(); i++) {
            chatName += "、" + selectedMembers.get(i).getNickname();
        }
        // Names over 11 characters are cut to the first 8 plus "...", so the result is 11
        // characters long. A 14-character name becomes 8 characters plus "...".
        if (chatName.length() > 11) {
            chatName = chatName.substring(0, 8) + "...";
        }
        info.setChatName(chatName);
        info.setGroupName(chatName);
        info.setMemberDetails(selectedMembers);
        info.setGroupType("Public");
        info.setJoinType(joinType);
        GroupChatManagerKit.createGroupChat(info, new GroupCreateCallback(this, info));
    }

    @Override
    public BaseQuickAdapter<MultiItemEntity, BaseViewHolder> getAdapter() {
        // The adapter is kept in a field so initView can expand its groups and selection changes
        // reach onMemberSelectChanged.
        friendsAdapter = new ChatSelectFriendsAdapter(1);
        friendsAdapter.setmOnSelectChangeListener(this);
        return friendsAdapter;
    }

    @OnClick(R.id.group_type_join)
    public void group_type_join() {
        Bundle bundle = new Bundle();
        bundle.putString("title", getResources().getString(R.string.group_join_type));
        bundle.putStringArrayList("list", joinTypeItems);
        // The current joinType is sent as the preselected index. The chosen index comes back
        // through JoinTypeSelectCallback.
        bundle.putInt("default_select_item_index", joinType);
        ChatSelectionActivity.startListSelection(context, bundle, new JoinTypeSelectCallback(this));
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChatSelectFriendsActivity.class));
    }

    @Override
    public void loadData(boolean isRefresh) {
        String[] joinTypes = getResources().getStringArray(R.array.group_join_type);
        joinTypeItems.addAll(Arrays.asList(joinTypes));

        GroupMemberInfo Info = new GroupMemberInfo();
        Info.setAccount(TIMManager.getInstance().getLoginUser());
        Info.setNickname(com.blankj.utilcode.util.z.a("userName"));
        // The own entry is kept at index 0. createGroup relies on this to skip it when building
        // the name and to reject a selection of only oneself.
        selectedMembers.add(0, Info);

        // Friend groups load asynchronously and their results go to FriendsLoadCallback.
        TIMFriendshipManager.getInstance().getFriendGroups(new ArrayList<>(), new FriendsLoadCallback(this));
    }

    @Override
    public void initView(CommonViewHolder holder) {
        groupTypeJoinView = (LineControllerView) holder.getView(R.id.group_type_join);
        friendsAdapter.expandAll();
        getRefreshLayout().setRefreshing(false);
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void onMemberSelectChanged(ChatSelectFriendsMultiBean.FriendsBean friendsBean, GroupMemberInfo memberInfo, boolean isChecked) {
        // isChecked is the state before the tap. True unchecks and removes the member, false
        // checks and adds it. Both branches fill memberInfo from the friend first, so removal
        // matches the entry that was added.
        if (isChecked) {
            friendsBean.ischeck = false;
            memberInfo.setAccount(friendsBean.identifier);
            memberInfo.setNickname(friendsBean.nickName);
            selectedMembers.remove(memberInfo);
        } else {
            friendsBean.ischeck = true;
            memberInfo.setAccount(friendsBean.identifier);
            memberInfo.setNickname(friendsBean.nickName);
            selectedMembers.add(memberInfo);
        }
        // The whole list is redrawn so the flipped ischeck flag shows.
        adapter.notifyDataSetChanged();
    }
}
