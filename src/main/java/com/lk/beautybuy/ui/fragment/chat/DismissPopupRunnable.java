/*
 * Dismisses the fragment's popupWindow when run; the field is read at run time, so it must be set
 * by then.
 */
package com.lk.beautybuy.ui.fragment.chat;

class DismissPopupRunnable implements Runnable {
    final ChatMsgFragment fragment;

    DismissPopupRunnable(ChatMsgFragment chatMsgFragment) {
        this.fragment = chatMsgFragment;
    }

    @Override
    public void run() {
        this.fragment.popupWindow.dismiss();
    }
}
