/*
 * Sends a Tencent IM friend request to the user whose id arrives in the "userId" extra. getIntent
 * captures that id, bindView fills the header from the profile the SDK returns for it, and
 * loadData requests the friend groups, handing the result to FriendGroupsLoadCallback. Tapping a
 * group row marks that group alone as default. The top bar's send button calls addFriend, which
 * builds a TIMFriendRequest from the typed verification text and hands it to AddFriendCallback.
 */
package com.lk.beautybuy.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonListActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.chat.beans.ChatSelectFriendsMultiBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;
import com.lk.beautybuy.widget.decoration.CustomItemDecoration;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.friendship.TIMFriendRequest;

import java.util.ArrayList;
import java.util.List;

public class ChatAddFriendsActivity extends CommonListActivity<ChatSelectFriendsMultiBean> {
    @BindView(R.id.tv_verify_nickname)
    AppCompatEditText mAddWording;
    /**
     * Copied into each request as its friend group; this class only reads it.
     */
    String friendGroup;
    /**
     * Filled only as a side effect of getIntent, so addFriend and bindView see null until
     * getIntent has run.
     */
    private String userId;

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this.context);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Draws a 1.0f divider in bg_color between rows of the vertical list.
        return new CustomItemDecoration(this.context, CustomItemDecoration.LAYOUT_TYPE.VERTICAL_LIST, 1.0f, R.color.bg_color);
    }

    public void addFriend(View view) {
        // With no target id the tap does nothing at all: no request is sent and no message is
        // shown.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        final TIMFriendRequest indentify = new TIMFriendRequest(userId);
        // The verification text is read at tap time, so edits the user made after bindView
        // prefilled the field are included.
        indentify.setAddWording(mAddWording.getText().toString());
        indentify.setFriendGroup(friendGroup);
        indentify.setAddSource("android");
        // Sending is asynchronous; the outcome reaches AddFriendCallback, which receives this
        // activity.
        TIMFriendshipManager.getInstance().addFriend(indentify, new AddFriendCallback(ChatAddFriendsActivity.this));
    }

    @Override
    public BaseQuickAdapter<ChatSelectFriendsMultiBean, BaseViewHolder> getAdapter() {
        return new AddFriendsGroupAdapter(this, R.layout.item_chat_add_friends);
    }

    @Override
    public Intent getIntent() {
        Intent intent = super.getIntent();
        // Every call rereads the extra and overwrites userId, so the latest Intent's id always
        // wins.
        userId = intent.getStringExtra("userId");
        return intent;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        List<ChatSelectFriendsMultiBean> data = adapter2.getData();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                // Exactly one row ends up marked: tapping position 1 of three groups sets
                // isdefault to false, true, false, and the full refresh then redraws all rows.
                data.get(i).isdefault = position == i;
            }
            adapter2.notifyDataSetChanged();
        }
    }

    @Override
    public String getBarTitle() {
        // Adding the button inside getBarTitle ties it to the title setup, so each call to this
        // method would add another button.
        Button button = topBar.addRightTextButton("发送", R.id.topbar_chat_add_friends_r1);
        button.setTextColor(getResources().getColor(R.color.color_FF0032));
        button.setOnClickListener(this::addFriend);
        return "添加好友";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_add_friends;
    }

    public static void start(Context context, String id) {
        Intent intent = new Intent(context, ChatAddFriendsActivity.class);
        intent.putExtra("userId", id);
        context.startActivity(intent);
    }

    @Override
    public void loadData(boolean reset) {
        // The reset flag is ignored; every load requests the groups again, passing an empty list
        // of names.
        TIMFriendshipManager.getInstance().getFriendGroups(new ArrayList<String>(), new FriendGroupsLoadCallback(this));
    }

    @Override
    public void bindView(ViewFinder viewFinder) {
        getSwipeRefreshLayout().setRefreshing(false);
        adapter2.setEnableLoadMore(true);
        // The SDK may return null for this id, in which case the header and the verification field
        // stay empty.
        TIMUserProfile bean = TIMFriendshipManager.getInstance().queryUserProfile(userId);
        if (bean != null) {
            GlideImageLoader.loadImage(context, bean.getFaceUrl(), (ImageView) viewFinder.findView(R.id.iv_avatar));
            viewFinder.setText(R.id.tv_nickname, bean.getNickName());
            // The signature label is set first and then replaced by a fixed default text when the
            // profile's signature is empty, so the label never shows a bare prefix.
            viewFinder.setText(R.id.tv_signature, "个性签名：" + bean.getSelfSignature());
            viewFinder.setInputText(R.id.tv_verify_nickname, "我是" + com.blankj.utilcode.util.z.a("userName"));
            viewFinder.setText(R.id.tv_remark_nickname, bean.getNickName());
            if (TextUtils.isEmpty(bean.getSelfSignature())) {
                viewFinder.setText(R.id.tv_signature, "个性签名：美物说，美好的事物和你说");
            }
            // Gender 2 shows the woman icon. Every other value shows the man icon.
            if (bean.getGender() == 2) {
                viewFinder.setImageResource(R.id.iv_gender, R.drawable.ic_chat_woman);
            } else {
                viewFinder.setImageResource(R.id.iv_gender, R.drawable.ic_chat_man);
            }
        }
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }
}
