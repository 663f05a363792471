/*
 * Hosts a single conversation screen built on the SDK's ChatLayout. start puts a ChatInfo extra in
 * the intent, and the getIntent override copies it into chatInfo. initView closes the screen if
 * chatInfo is missing. Otherwise it attaches this activity as the layout's C2C/group click
 * listener and store-goods listener, initialises the layout and gives it the chat. The listener
 * methods open the friend profile, group join requests, group info or a store-goods lookup.
 */
package com.lk.beautybuy.ui.chat;

import android.content.Context;
import android.content.Intent;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.CommonTitleActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.chat.group.ChatGroupApplyManagerActivity;
import com.lk.beautybuy.ui.chat.group.ChatGroupInfoActivity;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.listener.OnC2CGroupClickListener;
import com.tencent.qcloud.tim.uikit.listener.OnStoreGoodsListener;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;

public class ChatTalkActivity extends CommonTitleActivity implements OnC2CGroupClickListener, OnStoreGoodsListener {

    private ChatInfo chatInfo;
    ChatLayout chatLayout;
    private TitleBarLayout titleBar;

    /**
     * The base title bar is turned off because ChatLayout has its own. getTitleText returns an
     * empty string for the same reason.
     */
    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public String getTitleText() {
        return "";
    }

    /**
     * Each call copies the "chatInfo" extra into the field, so initView depends on getIntent
     * having run first.
     */
    @Override
    public Intent getIntent() {
        Intent intent = super.getIntent();
        chatInfo = (ChatInfo) intent.getSerializableExtra("chatInfo");
        return intent;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getIntent();
    }


    public static void start(Context context, ChatInfo chatInfo) {
        Intent intent = new Intent(context, ChatTalkActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        // NEW_TASK lets start work from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_talk;
    }

    @Override
    public void initView(ViewFinder holder) {
        // Without a ChatInfo there is no conversation to show, so the screen closes before it
        // touches the layout.
        if (chatInfo == null) {
            finish();
            return;
        }

        chatLayout = (ChatLayout) holder.getView(R.id.chat_layout);
        chatLayout.setOnC2CGroupClickListener(this);
        chatLayout.getInputLayout().setOnStoreGoodsListener(this);
        chatLayout.initDefault();
        chatLayout.setChatInfo(chatInfo);
        titleBar = chatLayout.getTitleBar();

        // 标题栏返回按钮
        titleBar.setOnLeftClickListener(v -> finish());

        //消息列表item点击
        chatLayout.getMessageLayout().setOnItemClickListener(new ChatTalkItemClickListener(this));
    }

    /**
     * Opens the profile for whatever ChatInfo the layout passes, which is not always the field.
     */
    @Override
    public void C2CInfo(ChatInfo chatInfo) {
        ChatFriendProfileActivity.startWithChatInfo(context, chatInfo);
    }

    @Override
    public void groupApplyManager(GroupInfo groupInfo) {
        ChatGroupApplyManagerActivity.start(context, groupInfo);
    }

    @Override
    public void groupInfo(GroupInfo groupInfo) {
        ChatGroupInfoActivity.start(context, groupInfo);
    }

    @Override
    public void startStoreGoods(int type) {
        // Goods for the given type load asynchronously and their results go to GoodsSelectCallback.
        ShopApi.getStoreGoods(type, new GoodsSelectCallback(this, context));
    }
}
