/*
 * Lists the user's friend groups from the IM SDK and lets them be renamed, deleted or added. The
 * list is not refreshed automatically, so bindView calls onRefresh, and loadData asks
 * getFriendGroups for the groups, which EditGroupLoadCallback receives. A row tap opens
 * ChatUpdateGroupDialog with that group's name. A child view tap asks for confirmation in a
 * RoundCornerDialog before deleting, and the add view opens ChatAddGroupDialog. Rows can be
 * dragged, while swiping is turned off, and both listeners are empty.
 */
package com.lk.beautybuy.ui.chat;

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
import com.lk.beautybuy.ui.base.CommonListActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.chat.adapter.ChatUpdateGroupDragAdapter;
import com.lk.beautybuy.ui.chat.beans.ChatSelectFriendsMultiBean;
import com.lk.beautybuy.ui.chat.dialog.ChatAddGroupDialog;
import com.lk.beautybuy.ui.chat.dialog.ChatUpdateGroupDialog;
import com.lk.beautybuy.ui.dialog.RoundCornerDialog;
import com.tencent.imsdk.TIMFriendshipManager;

import java.util.ArrayList;
import java.util.List;

public class ChatEditGroupActivity extends CommonListActivity<ChatSelectFriendsMultiBean> {

    /**
     * Both dialogs are created once in bindView and reused, and each is handed this activity
     * before every show.
     */
    private ChatAddGroupDialog addGroupDialog;
    private ChatUpdateGroupDialog updateGroupDialog;
    private ChatUpdateGroupDragAdapter dragAdapter;
    private ItemTouchHelper itemTouchHelper;
    private ItemDragAndSwipeCallback dragCallback;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_edit_group;
    }

    @Override
    protected boolean isAutoRefresh() {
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

    /**
     * Builds the drag adapter and attaches an ItemTouchHelper to the list, so getRecyclerView()
     * must already return the list when this runs. Swipe flags are set to left and right, but
     * swiping is then disabled, leaving drag only. swipeListener and dragListener are already set
     * here because field initializers run before any method.
     */
    @Override
    public BaseQuickAdapter<ChatSelectFriendsMultiBean, BaseViewHolder> getAdapter() {
        dragAdapter = new ChatUpdateGroupDragAdapter();
        // adapter 与 ItemTouchHelper 建立联系
        dragCallback = new ItemDragAndSwipeCallback(dragAdapter);
        // 创建专用于控制拖动和侧滑的 ItemTouchHelper
        itemTouchHelper = new ItemTouchHelper(dragCallback);
        itemTouchHelper.attachToRecyclerView(getRecyclerView());
        // 侧滑方向为左右
        dragCallback.setSwipeMoveFlags(ItemTouchHelper.START | ItemTouchHelper.END);
        // 禁用 item 侧滑
        dragAdapter.disableSwipeItem();
        // 设置监听
        dragAdapter.setOnItemSwipeListener(swipeListener);
        // 开启 item 拖动功能
        dragAdapter.enableDragItem(itemTouchHelper);
        // 设置 item 拖动监听
        dragAdapter.setOnItemDragListener(dragListener);
        return dragAdapter;
    }

    @Override
    public void loadData(boolean refresh) {
        // Passes an empty name list, and EditGroupLoadCallback, given this activity, handles the
        // result. The refresh flag is not used.
        TIMFriendshipManager.getInstance().getFriendGroups(new ArrayList<>(),new EditGroupLoadCallback(this));
    }

    @Override
    public void bindView(ViewFinder finder) {
        addGroupDialog = new ChatAddGroupDialog();
        updateGroupDialog = new ChatUpdateGroupDialog();
        getSwipeRefreshLayout().setRefreshing(false);
        adapter2.setEnableLoadMore(true);
        // Auto refresh is off, so the groups are loaded here; nothing else loads them on open.
        onRefresh();
    }

    /**
     * Reused buffer for deletes. It is cleared and refilled with one name before each deleteGroups
     * call, so each delete sends exactly one group.
     */
    private List<String> selectedGroupNames = new ArrayList<>();
    // 长按 item 状态回调
    private OnItemDragListener dragListener = new OnItemDragListener() {
        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int position) {
        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
        }

        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
        }
    };

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ChatSelectFriendsMultiBean item = adapter2.getItem(position);
        if (item!=null){
            // Nothing is deleted until the dialog's callback runs. The default group check
            // compares names as text, so any group whose name equals the default_group string is
            // kept.
            new RoundCornerDialog().setTitle("提示")
                    .setContent("是否删除该分组？")
                    .setCallback(dialogView -> {

                        // The group whose name equals the default_group string is never deleted;
                        // ToastUtils.showShort is called instead.
                        if (getResources().getString(R.string.default_group).equals(item.name)){
                            ToastUtils.showShort("该分组为默认分组，不允许删除");
                        }else {
                            selectedGroupNames.clear();
                            selectedGroupNames.add(item.name);
                            deleteGroups(selectedGroupNames);
                        }

                    }).show(getSupportFragmentManager());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChatSelectFriendsMultiBean item = adapter2.getItem(position);
        if (item!=null){
            // The dialog receives this activity and the tapped group's name before each show.
            updateGroupDialog.setActivity(this);
            updateGroupDialog.setGroupName(item.name);
            updateGroupDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * EditGroupCallback, given this activity, receives the result of deleteFriendGroup.
     */
    private void deleteGroups(List<String> groupNames) {
        TIMFriendshipManager.getInstance().deleteFriendGroup(groupNames, new EditGroupCallback(this));
    }

    // 侧滑 状态回调
    private OnItemSwipeListener swipeListener = new OnItemSwipeListener() {
        @Override
        public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
        }

        @Override
        public void clearView(RecyclerView.ViewHolder viewHolder, int i) {
        }

        @Override
        public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {
        }

        @Override
        public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {
        }
    };

    @OnClick(R.id.tv_add_group)
    public void tv_add_group() {
        // The dialog is given this activity before each show, like the update dialog.
        addGroupDialog.setActivity(this);
        addGroupDialog.show(getSupportFragmentManager());
    }

    @Override
    public String getBarTitle() {
        // The right top-bar button is added while the title is built. Tapping it only finishes the
        // activity, and nothing is saved here.
        Button right = topBar.b("完成", R.id.topbar_chat_update_group_r1);
        right.setTextColor(getResources().getColor(R.color.color_FF0032));
        right.setOnClickListener(v -> finish());
        return "编辑分组";
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, ChatEditGroupActivity.class);
        context.startActivity(starter);
    }
}
