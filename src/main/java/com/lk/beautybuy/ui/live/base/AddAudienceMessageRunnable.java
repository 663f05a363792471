/*
 * Appends one chat entity to the audience fragment's message list and scrolls the list to it. The
 * oldest entries are trimmed first once the list grows too long.
 */
package com.lk.beautybuy.ui.live.base;

import com.tencent.qcloud.xiaozhibo.msg.TCChatEntity;

class AddAudienceMessageRunnable implements Runnable {
    final TCBaseAudienceFragment fragment;
    final TCChatEntity entity;

    AddAudienceMessageRunnable(TCBaseAudienceFragment fragment, TCChatEntity entity) {
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public void run() {
        // Does nothing while the fragment's adapter is still unset.
        if (fragment.chatMsgAdapter != null) {
            // Past 1000 entries the oldest are removed until 900 remain. For example, 1050 entries
            // lose 150 and end at 901 after the add.
            if (fragment.chatMsgAdapter.getData().size() > 1000) {
                while (fragment.chatMsgAdapter.getData().size() > 900) {
                    fragment.chatMsgAdapter.getData().remove(0);
                }
            }
            fragment.chatMsgAdapter.addData(entity);
            fragment.messageListView.scrollToPosition(fragment.chatMsgAdapter.getItemCount() - 1);
        }
    }

}
