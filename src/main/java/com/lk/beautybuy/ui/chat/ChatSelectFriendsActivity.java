/*
 * Lets the user tick friends and then creates a group chat with them. loadData clears the lists,
 * fills the join-type names from resources, puts the logged-in user at index 0 of selectedMembers,
 * and asks the IM SDK for friend groups. The adapter reports each tick to onFriendSelected, which
 * adds or removes a member. The OK button in the top bar runs createGroup, which names the group
 * from the members and sends a GroupInfo to GroupChatManagerKit. The join-type picker starts from
 * groupTypeIndex.
 */
package com.lk.beautybuy.ui.chat;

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
import com.lk.beautybuy.listener.FriendSelectListener;
import com.lk.beautybuy.ui.base.CommonListActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.chat.adapter.ChatSelectFriendsAdapter;
import com.lk.beautybuy.ui.chat.beans.ChatSelectFriendsMultiBean;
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
public class ChatSelectFriendsActivity extends CommonListActivity<MultiItemEntity> implements FriendSelectListener {

    /**
     * Found in initView from the group_type_join row.
     */
    LineControllerView groupTypeView;
    /**
     * Emptied at the start of each load.
     */
    List<MultiItemEntity> friendGroups = new ArrayList<>();
    ArrayList<String> groupTypeNames = new ArrayList<>();
    ChatSelectFriendsAdapter adapter;

    /**
     * Once loadData has run, index 0 holds the current user and every later entry is a friend who
     * was ticked.
     */
    private List<GroupMemberInfo> selectedMembers = new ArrayList<>();

    /**
     * Sent as the new group's join type and as the item the join-type picker starts on.
     */
    int groupTypeIndex = 2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_select_friends;
    }

    @Override
    public String getTitleText() {
        // The view returned for the OK text gets a click listener that runs createGroup.
        getTopBar().b(getString(R.string.ok), R.id.topbar_chat_select_friends_r1).setOnClickListener(v -> createGroup());
        return "选择好友";
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    /**
     * Builds the name from the user's own name followed by each member's nickname, joined with 、.
     * Example: three names of 4 characters each give 4+1+4+1+4 = 14 characters. That is more than
     * 11, so the name becomes the first 8 characters plus "...", which is 11 characters.
     */
    public void createGroup() {
        // 列表第一项是自己，只有自己时不能建群
        if (selectedMembers.size() == 1) {
            com.blankj.utilcode.util.ToastUtils.showShort(getResources().getString(R.string.tips_empty_group_member));
            return;
        }
        GroupInfo info = new GroupInfo();
        String chatName = com.blankj.utilcode.util.z.a("userName");
        // Starts at 1 because index 0 is the user, whose name already begins chatName.
        for (int i = 1; i < selectedMembers.size(); i++) {
            chatName += "、" + selectedMembers.get(i).getNickname();
        }
        if (chatName.length() > 11) {
            // Needs at least 8 characters. This holds here because the name is longer than 11.
            chatName = chatName.substring(0, 8) + "...";
        }
        info.setChatName(chatName);
        info.setGroupName(chatName);
        info.setMemberDetails(selectedMembers);
        // The group type is always "Public". Only the join type follows the picker.
        info.setGroupType("Public");
        info.setJoinType(groupTypeIndex);
        // The callback receives the same GroupInfo, so it can use the group's details once the
        // server replies.
        GroupChatManagerKit.createGroupChat(info, new CreateGroupChatCallback(this, info));
    }

    @Override
    public BaseQuickAdapter<MultiItemEntity, BaseViewHolder> getAdapter() {
        // The adapter is kept in a field so the callbacks can fill it and selection changes
        // reach onFriendSelected.
        adapter = new ChatSelectFriendsAdapter(1);
        adapter.setmOnSelectChangeListener(this);
        return adapter;
    }

    @OnClick(R.id.group_type_join)
    public void group_type_join() {
        Bundle bundle = new Bundle();
        bundle.putString("title", getResources().getString(R.string.group_join_type));
        bundle.putStringArrayList("list", groupTypeNames);
        // The current index is sent as the preselected one. The chosen index comes back
        // through GroupSelectCallback.
        bundle.putInt("default_select_item_index", groupTypeIndex);
        ChatSelectionActivity.startSingleChoice(context, bundle, new GroupSelectCallback(this));
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChatSelectFriendsActivity.class));
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Each load starts from an empty list, so a pull to refresh does not repeat entries.
        groupTypeNames.clear();
        friendGroups.clear();
        selectedMembers.clear();
        String[] joinTypes = getResources().getStringArray(R.array.group_join_type);
        groupTypeNames.addAll(Arrays.asList(joinTypes));

        // Adds the user before any friend, so a size of 1 in createGroup means no friend was
        // ticked.
        GroupMemberInfo Info = new GroupMemberInfo();
        Info.setAccount(TIMManager.getInstance().getLoginUser());
        Info.setNickname(com.blankj.utilcode.util.z.a("userName"));
        selectedMembers.add(0, Info);

        // Friend groups load asynchronously and their results go to FriendGroupsCallback.
        TIMFriendshipManager.getInstance().getFriendGroups(new ArrayList<>(), new FriendGroupsCallback(this));
    }

    @Override
    public void initView(ViewFinder holder) {
        groupTypeView = (LineControllerView) holder.getView(R.id.group_type_join);
    }

    /**
     * isChecked is the state before the tap. The flag is flipped, and the member is removed if it
     * was ticked or added if it was not. Example: tapping an unticked friend (false) sets ischeck
     * to true and adds the member.
     */
    @Override
    public void onFriendSelected(ChatSelectFriendsMultiBean.FriendsBean friendsBean, GroupMemberInfo memberInfo, boolean isChecked) {
        friendsBean.ischeck = !isChecked;
        // The member's account and nickname are filled from the friend before the list changes, so
        // createGroup can read the nickname.
        memberInfo.setAccount(friendsBean.identifier);
        memberInfo.setNickname(friendsBean.nickName);
        if (isChecked) {
            selectedMembers.remove(memberInfo);
        } else {
            selectedMembers.add(memberInfo);
        }
        // Redraws the whole list so every checkbox shows the new ischeck value.
        adapter.notifyDataSetChanged();
    }
}
