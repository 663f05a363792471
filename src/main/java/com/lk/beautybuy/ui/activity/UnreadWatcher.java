/*
 * Shows the conversation unread count on MainActivity's mMsgUnread badge.
 */
package com.lk.beautybuy.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

class UnreadWatcher implements ConversationManagerKit.MessageUnreadWatcher {
  final MainActivity activity;

  UnreadWatcher(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void updateUnread(int count) {
    TextView msgUnread = activity.mMsgUnread;
    // Returns early when the badge view is not bound.
    if (msgUnread == null) return;
    if (count <= 0) {
      msgUnread.setVisibility(View.INVISIBLE);
    } else {
      msgUnread.setVisibility(View.VISIBLE);
    }
    String unReadStr = count + "";
    // Counts above 99 show as "99+", e.g. 150 becomes "99+" while 7 stays "7"; a count of zero or
    // less hides the badge but still sets its text, e.g. "0".
    if (count > 99) {
      unReadStr = "99+";
    }
    activity.mMsgUnread.setText(unReadStr);
  }
}
