/*
 * Lists the IM friend groups in a ChatSelectFriendsAdapter. Each load asks TIMFriendshipManager
 * for the groups, and FriendGroupsCallback handles the reply. The adapter reports a long press on
 * a group through onUpdateGroup, which opens the group edit dialog; the fragment registers itself
 * as that listener in createAdapter.
 */
package com.lk.beautybuy.ui.fragment.chat;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonListFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.chat.adapter.ChatSelectFriendsAdapter;
import com.lk.beautybuy.ui.chat.dialog.ChatEditGroupDialog;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.qcloud.tim.uikit.listener.OnLongUpdateGroupListener;

import java.util.ArrayList;
import java.util.List;

public class ChatFriendFragment extends CommonListFragment<MultiItemEntity> implements OnLongUpdateGroupListener {

    private ChatEditGroupDialog editGroupDialog;
    ChatSelectFriendsAdapter friendAdapter;

    List<MultiItemEntity> friendList = new ArrayList<>();

    public static ChatFriendFragment newInstance() {
        return new ChatFriendFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_list;
    }

    @Override
    protected boolean enableLoadMore() {
        return false;
    }


    @Override
    public void onUpdateGroup(View group) {
        // editGroupDialog is created in onInitView, and the pressed view is not passed on to it.
        editGroupDialog.show(getFragmentManager());
    }

    @Override
    public void onInitView(ViewFinder finder) {
        editGroupDialog = new ChatEditGroupDialog();
        // Stops any refresh spinner when the view is set up.
        getSwipeRefreshLayout().setRefreshing(false);
        adapter.setEnableLoadMore(true);
    }

    @Override
    protected void onLazyLoad() {
        // The first visible load uses the same path as a refresh.
        loadData(false);
    }

    @Override
    public BaseQuickAdapter<MultiItemEntity, BaseViewHolder> createAdapter() {
        friendAdapter = new ChatSelectFriendsAdapter(0);
        // Registers this fragment so that a long press on a group reaches onUpdateGroup.
        friendAdapter.setOnOnLongUpdateGroupListener(this);
        return friendAdapter;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Every call sends the same query whatever isRefresh says, so there is no paging. The
        // empty name list is the group filter, and FriendGroupsCallback handles the result.
        TIMFriendshipManager.getInstance().getFriendGroups(new ArrayList<>(), new FriendGroupsCallback(this));
    }
}
