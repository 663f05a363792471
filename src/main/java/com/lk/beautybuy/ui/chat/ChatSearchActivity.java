/*
 * A search screen that has no title bar and no automatic load. Results appear only when
 * searchChats calls ShopApi.searchList with a mode (2 for people, 1 for groups) and the text in
 * the search box. SearchResultCallback then receives this activity and the mode. The search box
 * also forwards editor actions and text changes to SearchEditorActionListener and
 * SearchTextWatcher. Tapping a result opens the group info screen for a group or the friend
 * profile for a person. loadGroupMembers lets other code fill a ConversationIconView from a
 * group's member list.
 */
package com.lk.beautybuy.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.CommonListActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.chat.beans.ChatSearchBean;
import com.lk.beautybuy.ui.chat.group.ChatGroupInfoActivity;
import com.lk.beautybuy.widget.ClearEditText;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationIconView;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class ChatSearchActivity extends CommonListActivity<ChatSearchBean.ListBean> {
    private ClearEditText searchEditText;
    ChatSearchResultAdapter adapter;

    @Override
    protected boolean isTitleBarEnabled() {
        // The layout has its own back and search icons around the search box.
        return false;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public BaseQuickAdapter<ChatSearchBean.ListBean, BaseViewHolder> getAdapter() {
        // The adapter is also kept in the adapter field because onItemClick reads results from it
        // directly.
        adapter = new ChatSearchResultAdapter(this, R.layout.item_chat_search);
        return adapter;
    }

    @Override
    protected boolean isAutoRefresh() {
        // With auto-refresh off and loadData empty, the list stays empty until a search is run.
        return false;
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public void loadData(boolean refresh) {

    }

    @Override
    public void initViews(ViewFinder holder) {
        // These three views and the search box are looked up once here, and the listeners below
        // receive this activity.
        llFindC2cOrGroup = (LinearLayout) holder.getView(R.id.ll_find_c2c_or_group);
        tvFindC2c = (AppCompatTextView) holder.getView(R.id.tv_find_c2c);
        tvFindGroup = (AppCompatTextView) holder.getView(R.id.tv_find_group);
        searchEditText = (ClearEditText) holder.getView(R.id.tv_chat_search);
        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));

        searchEditText.addTextChangedListener(new SearchTextWatcher(this));

    }

    @OnClick(R.id.iv_to_back)
    public void iv_to_back(View v) {
        finish();
    }

    @OnClick(R.id.iv_to_search)
    public void iv_to_search(View v) {
        // The search icon uses mode 2, the same as tv_find_c2c.
        searchChats(2, searchEditText.getText().toString());
    }

    LinearLayout llFindC2cOrGroup;

    @OnClick(R.id.tv_find_c2c)
    public void tv_find_c2c(View v) {
        searchChats(2, searchEditText.getText().toString());
    }

    @OnClick(R.id.tv_find_group)
    public void tv_find_group(View v) {
        // Mode 1 asks for groups; the same mode is also passed to SearchResultCallback.
        searchChats(1, searchEditText.getText().toString());
    }

    AppCompatTextView tvFindC2c;
    AppCompatTextView tvFindGroup;

    static final int searchPaddingPx = ScreenUtil.getPxByDp(60.0F);
    List<String> items = new ArrayList<>();

    public RecyclerView getResultListView() {
        return getRecyclerView();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The result comes from the adapter field; a position with no item is ignored.
        ChatSearchBean.ListBean listBean = this.adapter.getItem(position);
        if (listBean != null) {
            // isGroup decides the target: a group id goes into a GroupInfo for
            // ChatGroupInfoActivity, and any other id goes into a ChatInfo for the friend profile.
            if (listBean.isGroup) {
                GroupInfo groupInfo = new GroupInfo();
                groupInfo.setId(listBean.id);
                ChatGroupInfoActivity.start(context, groupInfo);
            } else {
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setId(listBean.id);
                ChatFriendProfileActivity.startWithChatInfo(context, chatInfo);
            }
        }
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, ChatSearchActivity.class);
        context.startActivity(starter);
    }

    /**
     * Fetches a group's members for the given icon view, which GroupMemberFaceCallback fills in.
     */
    void loadGroupMembers(String groupId, ConversationIconView conversationIconView) {
        // The member list for groupId goes to GroupMemberFaceCallback, which holds this activity
        // and the icon view it should update.
        TIMGroupManager.getInstance().getGroupMembers(groupId, new GroupMemberFaceCallback(this, conversationIconView));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_search;
    }

    void searchChats(int c2cOrGroup, String s) {
        // Every search goes through here. The mode is passed both to the request and to
        // SearchResultCallback, together with this activity and the context.
        ShopApi.searchList(c2cOrGroup, s, new SearchResultCallback(this, context, c2cOrGroup));
    }
}
