/*
 * Lists friend groups in a ChatSelectFriendsAdapter on top of the shared list base class. Loading
 * never starts by itself: lazyLoad calls loadData, which asks TIMFriendshipManager for friend
 * groups and passes the answer to FriendGroupsCallback. A long press that the adapter reports
 * through OnLongUpdateGroupListener opens the group edit dialog.
 */
package com.lk.beautybuy.component.fragment.chat;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lk.beautybuy.R;
import com.lk.beautybuy.base.CommonListFragment;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.chat.adapter.ChatSelectFriendsAdapter;
import com.lk.beautybuy.component.chat.dialog.ChatEditGroupDialog;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.qcloud.tim.uikit.listener.OnLongUpdateGroupListener;

import java.util.ArrayList;
import java.util.List;

public class ChatFriendFragment extends CommonListFragment<MultiItemEntity> implements OnLongUpdateGroupListener {

    List<MultiItemEntity> friends = new ArrayList<>();

    private ChatSelectFriendsAdapter friendAdapter;

    private ChatEditGroupDialog editGroupDialog;

    public static ChatFriendFragment newInstance() {
        return new ChatFriendFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_list;
    }

    @Override
    public void initView(CommonViewHolder holder) {
        // onUpdateGroup shows this dialog without a null check, so it must exist before the list
        // can be long-pressed.
        editGroupDialog = new ChatEditGroupDialog();
        // Stops any refresh spinner so the list sits idle until loadData delivers the groups.
        getRefreshLayout().setRefreshing(false);
        mAdapter.setEnableLoadMore(true);
    }

    @Override
    public void onUpdateGroup(View view) {
        editGroupDialog.show(getFragmentManager());
    }

    @Override
    protected boolean isAutoLoadEnabled() {
        return false;
    }

    @Override
    protected void lazyLoad() {
        loadData(false);
    }

    @Override
    public BaseQuickAdapter<MultiItemEntity, BaseViewHolder> createAdapter() {
        friendAdapter = new ChatSelectFriendsAdapter(0);
        // Registers this fragment as the long-press listener, so group edits are routed to
        // onUpdateGroup.
        friendAdapter.setOnOnLongUpdateGroupListener(this);
        return friendAdapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public void loadData(boolean isRefresh) {
        // isRefresh and paging are not used here; every call sends the same request with an empty
        // group-name list.
        TIMFriendshipManager.getInstance().getFriendGroups(new ArrayList<>(), new FriendGroupsCallback(this));
    }
}
