/*
 * Lists friend pendency items from the IM SDK and opens the profile for items of type 1. Auto
 * refresh is off, and bindView only stops the spinner and enables load more. Loading is driven by
 * onResume, which refreshes each time the screen comes back. loadData asks TIMFriendshipManager
 * for the list, and FriendPendencyCallback, given this activity, fills it. Row taps and child view
 * taps both go through openFriendProfile.
 */
package com.lk.beautybuy.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonListActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.widget.decoration.CustomItemDecoration;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.friendship.TIMFriendPendencyItem;
import com.tencent.imsdk.friendship.TIMFriendPendencyRequest;

public class ChatNewFriendActivity extends CommonListActivity<TIMFriendPendencyItem> {

    @Override
    public void bindView(ViewFinder finder) {
        getSwipeRefreshLayout().setRefreshing(false);
        adapter2.setEnableLoadMore(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list;
    }

    @Override
    protected boolean isAutoRefresh() {
        return false;
    }

    @Override
    public String getBarTitle() {
        return "新的联系人";
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Vertical divider of thickness 0.2f in bg_color between rows.
        return new CustomItemDecoration(context, CustomItemDecoration.LAYOUT_TYPE.VERTICAL_LIST, 0.2f, R.color.bg_color);
    }

    @Override
    public BaseQuickAdapter<TIMFriendPendencyItem, BaseViewHolder> getAdapter() {
        // ChatNewFriendAdapter gets this activity and the item_chat_new_friend row layout.
        return new ChatNewFriendAdapter(this, R.layout.item_chat_new_friend);
    }

    @Override
    public void loadData(boolean refresh) {
        // The refresh flag is not used, and each request is built with the same fixed values: get
        // type 1, seq 0, timestamp 0 and 10 per page.
        TIMFriendPendencyRequest request = new TIMFriendPendencyRequest();
        request.setTimPendencyGetType(1);
        request.setSeq(0);
        request.setTimestamp(0);
        request.setNumPerPage(10);
        TIMFriendshipManager.getInstance().getPendencyList(request, new FriendPendencyCallback(this));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TIMFriendPendencyItem item = adapter2.getItem(position);
        if (item != null){
            openFriendProfile(item);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        TIMFriendPendencyItem item = adapter2.getItem(position);
        if (item != null){
            openFriendProfile(item);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because isAutoRefresh is false, this refresh also makes the first load. Coming back from
        // a profile reloads the list too.
        onRefresh();
    }

    /**
     * Items of any type other than 1 are ignored, so tapping them does nothing.
     */
    private void openFriendProfile(TIMFriendPendencyItem item){
        if (item.getType() == 1) {
            ChatFriendProfileActivity.startWithPendency(context, item);
        }
    }

    public static void start(Context context){
        Intent starter = new Intent(context, ChatNewFriendActivity.class);
        context.startActivity(starter);
    }
}
