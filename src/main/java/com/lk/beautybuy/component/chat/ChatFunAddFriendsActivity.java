/*
 * Lists recommended friends fetched from ApiService.getRecommendFriends, requesting the page held
 * in mPage. RecommendFriendCallback gets the activity, the context and the refresh flag. Tapping a
 * row's child view opens ChatAddFriendsActivity for that user's id. Tapping the row itself opens
 * ChatFriendProfileActivity with a ChatInfo carrying that id. The search view opens
 * ChatSearchActivity with a fade transition.
 */
package com.lk.beautybuy.component.chat;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.CommonListActivity;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.chat.beans.ChatRecommendFriendBeans;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class ChatFunAddFriendsActivity extends CommonListActivity<ChatRecommendFriendBeans.ListBean> {
    public static void start(Context context) {
        Intent starter = new Intent(context, ChatFunAddFriendsActivity.class);
        context.startActivity(starter);
    }


    @Override
    public String getTitleText() {
        return "添加好友";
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
    public BaseQuickAdapter<ChatRecommendFriendBeans.ListBean, BaseViewHolder> getAdapter() {
        return new RecommendFriendAdapter(this, R.layout.item_chat_near);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Both click handlers ignore positions that have no item, so taps on header or footer rows
        // do nothing.
        final ChatRecommendFriendBeans.ListBean item = mAdapter.getItem(position);
        if (item != null) {
            ChatAddFriendsActivity.start(mContext, item.id);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final ChatRecommendFriendBeans.ListBean item = mAdapter.getItem(position);
        if (item != null) {
            // Only the id is set on this ChatInfo before it is passed to the profile screen.
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setId(item.id);
            ChatFriendProfileActivity.start(mContext, chatInfo);
        }
    }

    @OnClick(R.id.tv_live_search)
    public void tv_live_search(View view) {
        Intent intent = new Intent(mContext, ChatSearchActivity.class);
        startActivity(intent);
        // Called right after startActivity so that fade_enter and hold_exit replace the default
        // animation for this launch only.
        overridePendingTransition(R.anim.fade_enter, R.anim.hold_exit);
    }

    @Override
    public void loadData(boolean refresh) {
        // The page number comes from mPage in the base list class; the callback receives the
        // context and the refresh flag along with this activity.
        ApiService.getRecommendFriends(mPage, new RecommendFriendCallback(this, mContext, refresh));
    }

    /**
     * Nothing extra to set up here: the layout, adapter and search click all come from
     * getLayoutId, getAdapter and the view binding.
     */
    @Override
    public void initViews(CommonViewHolder holder) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_fun_add_friends;
    }

}
