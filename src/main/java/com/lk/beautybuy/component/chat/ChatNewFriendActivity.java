/*
 * Lists pending friend requests from TIMFriendshipManager.getPendencyList, with
 * PendencyListCallback receiving the result. The list reloads every time the screen resumes, so
 * changes made elsewhere, such as in the profile screen, show up on return. Taps on a row or on
 * its child view both go through handleItem, which opens ChatFriendProfileActivity only for items
 * whose type is 1.
 */
package com.lk.beautybuy.component.chat;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.base.CommonListActivity;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.widget.decoration.CustomItemDecoration;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.friendship.TIMFriendPendencyItem;
import com.tencent.imsdk.friendship.TIMFriendPendencyRequest;

public class ChatNewFriendActivity extends CommonListActivity<TIMFriendPendencyItem> {

    public static void start(Context context) {
        Intent intent = new Intent(context, ChatNewFriendActivity.class);
        context.startActivity(intent);
    }

    @Override
    public String getTitleText() {
        return "新的联系人";
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Draws a 0.2f-thick divider in bg_color between the vertical rows.
        return new CustomItemDecoration(mContext, CustomItemDecoration.LAYOUT_TYPE.VERTICAL_LIST, 0.2f, R.color.bg_color);
    }

    @Override
    public BaseQuickAdapter<TIMFriendPendencyItem, BaseViewHolder> getAdapter() {
        return new NewFriendAdapter(this, R.layout.item_chat_new_friend);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        TIMFriendPendencyItem item = mAdapter.getItem(position);
        if (item != null) {
            // Row taps and child-view taps behave identically, and positions with no item are
            // ignored.
            handleItem(item);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TIMFriendPendencyItem item = mAdapter.getItem(position);
        if (item != null) {
            handleItem(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pull-to-refresh is disabled, but onRefresh is still called here, so the list reloads on
        // the first show and on every return to this screen.
        onRefresh();
    }

    @Override
    public void loadData(boolean refresh) {
        TIMFriendPendencyRequest request = new TIMFriendPendencyRequest();
        // 1: incoming friend requests
        request.setTimPendencyGetType(1);
        // seq and timestamp are both 0 on every call. The request is therefore the same each time,
        // whatever page or refresh state the base class holds.
        request.setSeq(0L);
        request.setTimestamp(0L);
        // At most 10 requests come back per call.
        request.setNumPerPage(10);
        TIMFriendshipManager.getInstance().getPendencyList(request, new PendencyListCallback(this));
    }

    @Override
    public void initViews(CommonViewHolder holder) {
        // Stops any refresh indicator that is showing and turns on load-more for the list.
        getSwipeRefreshLayout().setRefreshing(false);
        mAdapter.setEnableLoadMore(true);
    }

    private void handleItem(TIMFriendPendencyItem item) {
        // Items of any other type are ignored, so tapping them does nothing.
        if (item.getType() == 1) {
            ChatFriendProfileActivity.start(mContext, item);
        }
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list;
    }
}
