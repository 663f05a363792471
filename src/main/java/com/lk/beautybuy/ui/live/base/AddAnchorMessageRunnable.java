/*
 * Appends one chat entity to the anchor activity's message list and scrolls the list to it. It
 * keeps the list bounded by dropping the oldest entries first.
 */
package com.lk.beautybuy.ui.live.base;

import com.tencent.qcloud.xiaozhibo.msg.TCChatEntity;

class AddAnchorMessageRunnable implements Runnable {

    final TCBaseAnchorActivity activity;
    final TCChatEntity entity;

    AddAnchorMessageRunnable(TCBaseAnchorActivity activity, TCChatEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void run() {
        // Does nothing while the adapter is still unset.
        if (null != activity.chatMsgAdapter) {
            // Trims only past 1000 entries and then down to 900. For example, 1001 entries lose
            // the 101 oldest, which leaves 901 after the add.
            if (activity.chatMsgAdapter.getData().size() > 1000) {
                while (activity.chatMsgAdapter.getData().size() > 900) {
                    activity.chatMsgAdapter.getData().remove(0);
                }
            }
            activity.chatMsgAdapter.addData(entity);
            activity.messageListView.scrollToPosition(activity.chatMsgAdapter.getItemCount() - 1);
        }
    }
}
