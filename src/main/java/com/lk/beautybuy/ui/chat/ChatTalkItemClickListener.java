/*
 * Handles taps on messages in ChatTalkActivity. Avatar and card clicks open
 * ChatFriendProfileActivity, a long click shows the message's pop-up menu, a location message
 * opens an installed map app, and a goods message opens GoodsDetailActivity for its goods ID.
 * Every handler uses the activity's context, and the long click also uses its chatLayout.
 */
package com.lk.beautybuy.ui.chat;

import android.view.View;

import com.lk.beautybuy.ui.activity.goods.GoodsDetailActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ThirdPartyMapsGuide;

class ChatTalkItemClickListener implements MessageLayout.OnItemClickListener {
    final ChatTalkActivity activity;

    ChatTalkItemClickListener(ChatTalkActivity act) {
        this.activity = act;
    }

    @Override
    public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
        // A null message is ignored. Only the sender's ID is set on the ChatInfo, so the profile
        // screen receives no other chat details.
        if (messageInfo != null) {
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setId(messageInfo.getFromUser());
            ChatFriendProfileActivity.startWithChatInfo(this.activity.context, chatInfo);
        }
    }

    @Override
    public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
        this.activity.chatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
    }

    @Override
    public void onCustomCardClick(View view, int position, MessageInfo messageInfo) {
        // The ID comes from cardIdentifier, the user carried by the card message, not from the
        // message's sender.
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(messageInfo.cardIdentifier);
        ChatFriendProfileActivity.startWithChatInfo(this.activity.context, chatInfo);
    }

    // Opens the first installed map app: Baidu, then Gaode, then Tencent, else Google
    @Override
    public void onCustomLocationClick(View view, int position, MessageInfo messageInfo) {
        // Each check looks for an installed package. lng and lat are strings parsed with
        // Double.parseDouble, so a value that is not a number throws NumberFormatException before
        // any app opens. Longitude is passed before latitude in every call.
        if (ThirdPartyMapsGuide.isAvilible(this.activity.context, "com.baidu.BaiduMap")) {
            ThirdPartyMapsGuide.goToBaiduActivity(this.activity.context, messageInfo.address, Double.parseDouble(messageInfo.lng), Double.parseDouble(messageInfo.lat));
        } else if (ThirdPartyMapsGuide.isAvilible(this.activity.context, "com.autonavi.minimap")) {
            ThirdPartyMapsGuide.goToGaoDeMap(this.activity.context, Double.parseDouble(messageInfo.lng), Double.parseDouble(messageInfo.lat));
        } else if (ThirdPartyMapsGuide.isAvilible(this.activity.context, "com.tencent.map")) {
            ThirdPartyMapsGuide.goToTencentMap(this.activity.context, messageInfo.address, Double.parseDouble(messageInfo.lng), Double.parseDouble(messageInfo.lat));
        } else {
            ThirdPartyMapsGuide.goToGoogleMap(this.activity.context);
        }
    }

    @Override
    public void onCustomGoodsClick(View view, int position, MessageInfo info) {
        GoodsDetailActivity.start(this.activity.context, info.goodsID);
    }
}
