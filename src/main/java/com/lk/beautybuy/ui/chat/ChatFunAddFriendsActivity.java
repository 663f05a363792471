/*
 * Pages through recommended friends from ShopApi. loadData asks for page pageIndex, and
 * FunFriendCallback, given the refresh flag, fills the list. A row tap opens
 * ChatFriendProfileActivity with a ChatInfo that carries only the id. A child view tap opens
 * ChatAddFriendsActivity for that id. The search view opens ChatSearchActivity with a fade.
 */
package com.lk.beautybuy.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.CommonListActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.chat.beans.ChatRecommendFriendBeans;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class ChatFunAddFriendsActivity extends CommonListActivity<ChatRecommendFriendBeans.ListBean> {

    @Override
    public void bindView(ViewFinder finder) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_fun_add_friends;
    }

    @Override
    public String getBarTitle() {
        return "添加好友";
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public BaseQuickAdapter<ChatRecommendFriendBeans.ListBean, BaseViewHolder> getAdapter() {
        // FunFriendAdapter gets this activity and the item_chat_near row layout.
        return new FunFriendAdapter(this, R.layout.item_chat_near);
    }

    @Override
    public void loadData(boolean refresh) {
        // The refresh flag goes to the callback, which decides how the returned page is applied.
        ShopApi.getRecommendFriends(pageIndex, new FunFriendCallback(this, context, refresh));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChatRecommendFriendBeans.ListBean item = adapter2.getItem(position);
        if (item != null){
            // Only the id is set on ChatInfo, so the profile screen gets nothing else about the
            // user from here.
            ChatInfo info = new ChatInfo();
            info.setId(item.id);
            ChatFriendProfileActivity.startWithChatInfo(context, info);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ChatRecommendFriendBeans.ListBean item = adapter2.getItem(position);
        if (item != null){
            ChatAddFriendsActivity.start(context, item.id);
        }
    }

    @OnClick(R.id.tv_live_search)
    public void tv_live_search(View view) {
        startActivity(new Intent(context, ChatSearchActivity.class));
        // The fade is applied right after startActivity, which is when overridePendingTransition
        // takes effect.
        overridePendingTransition(R.anim.fade_enter, R.anim.hold_exit);
    }

    public static void start(Context context){
        Intent starter = new Intent(context, ChatFunAddFriendsActivity.class);
        context.startActivity(starter);
    }
}
