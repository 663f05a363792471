package com.lk.beautybuy.ui.live.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.qcloud.xiaozhibo.msg.TCChatEntity;

/**
 * Appends a chat entry to the playback chat list, trimming old entries first.
 */
class ChatAddTask implements Runnable {
    final TCBasePlaybackFragment fragment;
    final TCChatEntity entity;

    ChatAddTask(TCBasePlaybackFragment fragment, TCChatEntity entity) {
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public void run() {
        // If the adapter is not set yet, the entry is silently dropped.
        if (null != fragment.msgAdapter) {
            // keep the list bounded: once above 1000, drop oldest down to 900
            if (fragment.msgAdapter.getData().size() > 1000) {
                while (fragment.msgAdapter.getData().size() > 900) {
                    // Removing index 0 each pass drops the oldest entries first. At 1001 items,
                    // 101 are removed.
                    fragment.msgAdapter.getData().remove(0);
                }
            }
            // The add comes after the trim, so the list can briefly hold 1001 entries.
            fragment.msgAdapter.addData(entity);
            fragment.msgList.scrollToPosition(fragment.msgAdapter.getItemCount() - 1);
        }
    }
}
