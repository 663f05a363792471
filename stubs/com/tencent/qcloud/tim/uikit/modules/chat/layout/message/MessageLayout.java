// Stand-in for TUIKit 4.x MessageLayout (with the fork's custom-message clicks): the messages as text rows, own ones on the right.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.imsdk.LocalImStore;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.KitViews;

import java.util.ArrayList;
import java.util.List;

/** Positions handed to the listener are list positions, where 0 is the list's header: message i is at i + 1. */
public class MessageLayout extends LinearLayout {
    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);

        void onCustomCardClick(View view, int position, MessageInfo messageInfo);

        void onCustomLocationClick(View view, int position, MessageInfo messageInfo);

        void onCustomGoodsClick(View view, int position, MessageInfo info);

        default void onCustomShareClick(View view, int position, MessageInfo info) {
        }
    }

    private final LinearLayout rows;
    private OnItemClickListener listener;

    public MessageLayout(Context context) {
        this(context, null);
    }

    /**
     * Messages are plain text rows in a scroll list here, not the RecyclerView of bubbles with
     * avatars that TUIKit's MessageLayout is.
     */
    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        rows = KitViews.scrollList(this);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setMessages(List<MessageInfo> messages) {
        rows.removeAllViews();
        for (int i = 0; i < messages.size(); i++) {
            rows.addView(row(messages.get(i), i + 1));
        }
        final ScrollView scroll = (ScrollView) rows.getParent();
        scroll.post(() -> scroll.fullScroll(View.FOCUS_DOWN));
    }

    private View row(final MessageInfo info, final int position) {
        Context c = getContext();
        if (info.getMsgType() == MessageInfo.MSG_TYPE_TIPS) {
            TextView tips = KitViews.row(c, info.getExtra(), null);
            tips.setGravity(Gravity.CENTER);
            tips.setTextColor(Color.GRAY);
            return tips;
        }
        LinearLayout row = new LinearLayout(c);
        row.setOrientation(VERTICAL);
        row.setGravity(info.isSelf() ? Gravity.END : Gravity.START);
        // The sender's name stands in for the avatar, which this stub does not draw, so tapping it
        // gives onUserIconClick.
        TextView name = KitViews.row(c, LocalImStore.get().displayName(info.getFromUser()), v -> {
            if (listener != null) {
                listener.onUserIconClick(v, position, info);
            }
        });
        name.setTextColor(Color.GRAY);
        name.setGravity(info.isSelf() ? Gravity.END : Gravity.START);
        row.addView(name);
        TextView content = KitViews.row(c, info.getExtra(), v -> clicked(v, position, info));
        content.setGravity(info.isSelf() ? Gravity.END : Gravity.START);
        content.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onMessageLongClick(v, position, info);
            }
            return true;
        });
        row.addView(content);
        return row;
    }

    private void clicked(View view, int position, MessageInfo info) {
        if (listener == null) {
            return;
        }
        switch (info.getMsgType()) {
            case MessageInfo.MSG_TYPE_CUSTOM_CARD:
                listener.onCustomCardClick(view, position, info);
                break;
            case MessageInfo.MSG_TYPE_CUSTOM_LOCATION:
                listener.onCustomLocationClick(view, position, info);
                break;
            case MessageInfo.MSG_TYPE_CUSTOM_GOODS:
                listener.onCustomGoodsClick(view, position, info);
                break;
            case MessageInfo.MSG_TYPE_CUSTOM_SHARE:
                listener.onCustomShareClick(view, position, info);
                break;
            default:
                break;
        }
    }

    /** A menu for the message: copy its text, or delete it from my view of the conversation. */
    public void showItemPopMenu(int index, final MessageInfo info, View view) {
        final List<String> actions = new ArrayList<>();
        if (info.getMsgType() == MessageInfo.MSG_TYPE_TEXT) {
            actions.add("复制");
        }
        // No revoke item is offered in this stub, while TUIKit's message menu also lets the sender
        // revoke their own message.
        actions.add("删除");
        new AlertDialog.Builder(getContext())
                .setItems(actions.toArray(new String[0]), (dialog, which) -> {
                    if ("复制".equals(actions.get(which))) {
                        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(ClipData.newPlainText("message", info.getExtra()));
                    } else {
                        LocalImStore.get().hideMessage(info.getTIMMessage());
                    }
                })
                .show();
    }
}
