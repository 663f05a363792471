/*
 * Lets the user manage their friend groups through Tencent IM's TIMFriendshipManager. loadData
 * requests the groups and FriendGroupsCallback receives them. Rows can be reordered by dragging.
 * Tapping a row opens the update dialog preset with that group's name. Tapping a row's child view
 * asks for confirmation and then deletes that group. The two dialogs are created once in initViews
 * and reused, so row taps and the add button only work after initViews has run. Pull-to-refresh is
 * off, and the top bar's right button just closes the screen.
 */
package com.lk.beautybuy.component.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.Button;

import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;
import com.lk.beautybuy.R;
import com.lk.beautybuy.base.CommonListActivity;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.chat.adapter.ChatUpdateGroupDragAdapter;
import com.lk.beautybuy.component.chat.beans.ChatSelectFriendsMultiBean;
import com.lk.beautybuy.component.chat.dialog.ChatAddGroupDialog;
import com.lk.beautybuy.component.chat.dialog.ChatUpdateGroupDialog;
import com.lk.beautybuy.component.dialog.RoundCornerDialog;
import com.tencent.imsdk.TIMFriendshipManager;

import java.util.ArrayList;
import java.util.List;

public class ChatEditGroupActivity extends CommonListActivity<ChatSelectFriendsMultiBean> {

    @Override
    public String getTitleText() {
        // The right-hand text button is added as a side effect of building the title: it is
        // coloured color_FF0032 and calls finish(), so leaving this screen does not save anything
        // itself.
        Button rightBt = mTopBar.addRightTextButton("完成", R.id.topbar_chat_update_group_r1);
        rightBt.setTextColor(getResources().getColor(R.color.color_FF0032));
        rightBt.setOnClickListener(v -> finish());
        return "编辑分组";
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    /**
     * These three are created together in getAdapter and stay tied to each other: the callback
     * wraps the adapter, and the helper wraps the callback.
     */
    private ChatUpdateGroupDragAdapter adapter;
    private ItemTouchHelper itemTouchHelper;
    private ItemDragAndSwipeCallback dragCallback;

    @Override
    public BaseQuickAdapter<ChatSelectFriendsMultiBean, BaseViewHolder> getAdapter() {
        // The ItemTouchHelper is attached to getRecyclerView() as soon as the adapter is built, so
        // the recycler view must already exist when the base class calls getAdapter.
        adapter = new ChatUpdateGroupDragAdapter();
        dragCallback = new ItemDragAndSwipeCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(dragCallback);
        itemTouchHelper.attachToRecyclerView(getRecyclerView());
        dragCallback.setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
        // Swipe directions are set on the callback, but swiping is switched off on the adapter, so
        // drag is the only gesture used.
        adapter.disableSwipeItem();
        adapter.setOnItemSwipeListener(swipeListener);

        // Dragging goes through the same ItemTouchHelper that was attached above; of
        // dragListener's callbacks, only onItemDragEnd does anything.
        adapter.enableDragItem(itemTouchHelper);
        adapter.setOnItemDragListener(dragListener);

        return adapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Child-view clicks are delete requests. A position with no item is ignored, and nothing
        // is sent until the dialog's confirm listener runs.
        final ChatSelectFriendsMultiBean item = mAdapter.getItem(position);
        if (item != null) {
            RoundCornerDialog cornerDialog = new RoundCornerDialog();
            cornerDialog.setTitle("提示").setMessage("是否删除该分组？").setConfirmListener(listen -> {
                // The group whose name equals the default_group string resource is never deleted;
                // the user only sees a toast.
                if (getResources().getString(R.string.default_group).equals(item.name)) {
                    ToastUtils.showShort("该分组为默认分组，不允许删除");
                } else {
                    // groupNames is shared scratch space, cleared and refilled so each request
                    // carries exactly one name. For example, confirming on a group named Work
                    // sends the list [Work].
                    groupNames.clear();
                    groupNames.add(item.name);
                    deleteGroups(groupNames);
                }
            }).showDialog(getSupportFragmentManager());
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The update dialog is reused. It is given this activity and the tapped group's name
        // before each show, so it reflects the last tapped row.
        final ChatSelectFriendsMultiBean item = mAdapter.getItem(position);
        if (item != null) {
            updateGroupDialog.setActivity(this);
            updateGroupDialog.setGroupName(item.name);
            updateGroupDialog.showDialog(getSupportFragmentManager());

        }
    }

    /**
     * Reused by every delete request; it holds only the single name currently being deleted.
     */
    private List<String> groupNames = new ArrayList<>();
    private ChatAddGroupDialog addGroupDialog;
    private ChatUpdateGroupDialog updateGroupDialog;

    @OnClick(R.id.tv_add_group)
    public void tv_add_group() {
        // addGroupDialog is only created in initViews, and it receives this activity before every
        // show.
        addGroupDialog.setActivity(this);
        addGroupDialog.showDialog(getSupportFragmentManager());
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, ChatEditGroupActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void loadData(boolean refresh) {
        // Sends an empty list of group names. The result and any error go to FriendGroupsCallback,
        // which holds this activity. The refresh flag is not used.
        TIMFriendshipManager.getInstance().getFriendGroups(new ArrayList<>(), new FriendGroupsCallback(this));
    }

    @Override
    public void initViews(CommonViewHolder holder) {
        // Created once per activity instance and shared by every later click.
        addGroupDialog = new ChatAddGroupDialog();
        updateGroupDialog = new ChatUpdateGroupDialog();
        getSwipeRefreshLayout().setRefreshing(false);
        // Stops any refresh indicator that is showing and turns on load-more for the list.
        mAdapter.setEnableLoadMore(true);
    }

    private void deleteGroups(List<String> groupNames) {
        // The outcome of the deletion is handled by DeleteFriendGroupCallback, which holds this
        // activity.
        TIMFriendshipManager.getInstance().deleteFriendGroup(groupNames, new DeleteFriendGroupCallback(this));
    }

    //监听拖拽，更新UI
    private OnItemDragListener dragListener = new OnItemDragListener() {
        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
        }

        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
            // Every row is rebound after a drop, not just the moved ones, so the whole list shows
            // the new order.
            mAdapter.notifyDataSetChanged();
        }
    };
    /**
     * Registered on the adapter only to satisfy the swipe API; every method is empty.
     */
    private OnItemSwipeListener swipeListener = new OnItemSwipeListener() {
        @Override
        public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {

        }

        @Override
        public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {

        }

        @Override
        public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {

        }

        @Override
        public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {

        }
    };

}
