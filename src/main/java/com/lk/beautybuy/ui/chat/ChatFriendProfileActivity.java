/*
 * Shows a friend's profile in FriendProfileLayout. Each start method puts a different object
 * (ChatInfo, ContactItemBean or TIMFriendPendencyItem) under the same "content" extra. bindView
 * hands whatever is there to initData unchanged, so the layout must handle each of the three
 * kinds. Profile button clicks go to ProfileButtonListener, which holds this activity.
 */
package com.lk.beautybuy.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.bigkoo.pickerview.a_2;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonTitleActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.chat.beans.ChatSelectFriendsMultiBean;
import com.tencent.imsdk.friendship.TIMFriendPendencyItem;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.FriendProfileLayout;

import java.util.ArrayList;
import java.util.List;

public class ChatFriendProfileActivity extends CommonTitleActivity {
    FriendProfileLayout profileLayout;
    List<ChatSelectFriendsMultiBean> friends = new ArrayList<>();
    a_2 groupPicker = null;

    @Override
    public int getLayoutId() {
        return R.layout.contact_friend_profile_activity;
    }

    @Override
    public String getBarTitle() {
        return getResources().getString(R.string.profile_detail);
    }

    /**
     * 通过会话信息进入好友详情
     */
    public static void startWithChatInfo(Context context, ChatInfo info) {
        Intent intent = new Intent(context, ChatFriendProfileActivity.class);
        intent.putExtra("content", info);
        // FLAG_ACTIVITY_NEW_TASK lets these start methods be called with a context that is not an
        // activity; the other two start methods set it for the same reason.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 通过联系人列表进入好友详情
     */
    public static void startWithContact(Context context, ContactItemBean bean) {
        Intent intent = new Intent(context, ChatFriendProfileActivity.class);
        intent.putExtra("content", bean);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 通过好友申请进入好友详情
     */
    public static void startWithPendency(Context context, TIMFriendPendencyItem bean) {
        Intent intent = new Intent(context, ChatFriendProfileActivity.class);
        intent.putExtra("content", bean);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void bindView(ViewFinder finder) {
        profileLayout = finder.findView(R.id.friend_profile);
        // The extra is read without a type check, so any of the three start methods can feed it.
        profileLayout.initData(getIntent().getSerializableExtra("content"));
        profileLayout.setOnProfileButtonClickListener(new ProfileButtonListener(this));
    }

    /**
     * Creates groupPicker from a builder bound to FriendGroupPickerListener and the "分组" title. It
     * is only stored, never shown here, and each call replaces the previous one.
     */
    final void showGroupPicker(){
        a_2.a_3 pickerBuilder = new a_2.a_3(context, new FriendGroupPickerListener(this));
        pickerBuilder.a("分组");
        pickerBuilder.b(Color.BLACK);
        pickerBuilder.c(Color.BLACK);
        pickerBuilder.a(20);
        groupPicker = pickerBuilder.a();
    }
}
