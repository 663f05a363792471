// Stand-in for TUIKit 4.x ConversationListLayout: the conversations as text rows (title, last message, unread), with click and long-click.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.KitViews;

import java.util.List;

public class ConversationListLayout extends LinearLayout {
    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo messageInfo);
    }

    public interface OnItemLongClickListener {
        void OnItemLongClick(View view, int position, ConversationInfo messageInfo);
    }

    private final LinearLayout rows;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        rows = KitViews.scrollList(this);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        itemLongClickListener = listener;
    }

    void setConversations(List<ConversationInfo> conversations) {
        rows.removeAllViews();
        if (conversations.isEmpty()) {
            rows.addView(KitViews.row(getContext(), "暂无会话", null));
        }
        for (int i = 0; i < conversations.size(); i++) {
            final int position = i;
            final ConversationInfo info = conversations.get(i);
            String text = (info.isTop() ? "[置顶] " : "") + info.getTitle()
                    + (info.getUnRead() > 0 ? "  (" + info.getUnRead() + ")" : "")
                    + "\n" + (info.getLastMessage() == null ? "" : info.getLastMessage().getExtra());
            TextView row = KitViews.row(getContext(), text, v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, position, info);
                }
            });
            row.setOnLongClickListener(v -> {
                if (itemLongClickListener != null) {
                    itemLongClickListener.OnItemLongClick(v, position, info);
                }
                return true;
            });
            rows.addView(row);
        }
    }
}
