/*
 * Shows a friend's profile in Tencent's FriendProfileLayout. The three start overloads take a
 * chat, a contact or a pending friend request, and each stores it under the same content extra.
 * initViews reads that extra back and passes it to profileLayout.initData as a plain Object.
 * Button clicks in the layout go to ProfileButtonClickListener. picker stays null until initPicker
 * builds it.
 */
package com.lk.beautybuy.component.chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.bigkoo.pickerview.a_2;
import com.lk.beautybuy.R;
import com.lk.beautybuy.base.CommonTitleActivity;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.chat.beans.ChatSelectFriendsMultiBean;
import com.tencent.imsdk.friendship.TIMFriendPendencyItem;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.contact.FriendProfileLayout;

import java.util.ArrayList;
import java.util.List;

public class ChatFriendProfileActivity extends CommonTitleActivity {

    FriendProfileLayout profileLayout;
    List<ChatSelectFriendsMultiBean> groups = new ArrayList<>();
    a_2 picker = null;

    public static void start(Context context, ChatInfo friend) {
        Intent intent = new Intent(context, ChatFriendProfileActivity.class);
        intent.putExtra("content", friend);
        // Starting an Activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, so these entry points can be called from any Context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void start(Context context, ContactItemBean requestBean) {
        Intent intent = new Intent(context, ChatFriendProfileActivity.class);
        intent.putExtra("content", requestBean);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void start(Context context, TIMFriendPendencyItem requestBean) {
        Intent intent = new Intent(context, ChatFriendProfileActivity.class);
        intent.putExtra("content", requestBean);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public String getTitleText() {
        return getResources().getString(R.string.profile_detail);
    }

    @Override
    public void initViews(CommonViewHolder holder) {

        profileLayout = (FriendProfileLayout) holder.getView(R.id.friend_profile);
        // Read back with getSerializableExtra, so only values stored as Serializable by a start
        // overload arrive here intact; the key must match the one used in the start overloads.
        Object object = getIntent().getSerializableExtra("content");

        profileLayout.initData(object);
        profileLayout.setOnProfileButtonClickListener(new ProfileButtonClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.contact_friend_profile_activity;
    }

    /**
     * 初始化选择器
     */
    final void initPicker() {
        // The builder is given a GroupPickerListener that holds this activity. Calling initPicker
        // again replaces the picker with a new one.
        a_2.a_3 builder = new a_2.a_3(mContext, new GroupPickerListener(this));
        builder.a("分组");
        builder.b(Color.BLACK);
        builder.c(Color.BLACK);
        builder.a(20);
        picker = builder.a();
    }

}
