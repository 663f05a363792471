/*
 * Shows a custom share message in the chat list: an icon loaded through GlideEngine, title and
 * subtitle text, and a background chosen by whether the message is the user's own. Clicks on the
 * content frame go to the item listener's onCustomShareClick. layoutViews caches the message and
 * position, and addMessageContentView reuses them to re-run the base layout before swapping in a
 * custom content view. addMessageItemView instead hides all of rootView's children and appends a
 * replacement item view. initVariableViews binds the three views from the share layout and must
 * run before layoutVariableViews uses them.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * 自定义消息类型样式
 */
public class MessageShareHolder extends MessageContentHolder implements ICustomMessageViewGroup {

    private AppCompatTextView tvShareTitle;
    private AppCompatTextView tvShareSubtitle;
    private AppCompatImageView tvShareIcon;

    public MessageShareHolder(View itemView) {
        super(itemView);
    }


    /**
     * Casts rootView to RelativeLayout and hides each of its direct children.
     */
    private void hideAll() {
        for (int i = 0; i < ((RelativeLayout) rootView).getChildCount(); i++) {
            ((RelativeLayout) rootView).getChildAt(i).setVisibility(View.GONE);
        }
    }

    @Override
    public void addMessageContentView(View contentView) {
        hideAll();
        // Re-runs the base layout with the message and position cached by layoutViews.
        super.layoutViews(mMessageInfo, mPosition);
        if (contentView != null) {
            for (int i = 0; i < msgContentFrame.getChildCount(); ++i) {
                View itemChild = msgContentFrame.getChildAt(i);
                itemChild.setVisibility(View.GONE);
            }

            // Removing first moves a view already in the frame to the end instead of adding it
            // twice, which ViewGroup.addView rejects.
            msgContentFrame.removeView(contentView);
            msgContentFrame.addView(contentView);
        }
    }

    @Override
    public void addMessageItemView(View msgItem) {
        hideAll();
        if (msgItem != null) {
            ((RelativeLayout) rootView).removeView(msgItem);
            ((RelativeLayout) rootView).addView(msgItem);
        }
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_share;
    }

    @Override
    public void initVariableViews() {
        tvShareTitle = rootView.findViewById(R.id.tv_share_title);
        tvShareSubtitle = rootView.findViewById(R.id.tv_share_subtitle);
        tvShareIcon = rootView.findViewById(R.id.tv_share_icon);
    }

    @Override
    public void layoutVariableViews(final MessageInfo msg, final int position) {
        GlideEngine.loadImage(msg.shareIcon,tvShareIcon,R.drawable.icon_yonghu_red_envelope);
        tvShareTitle.setText(msg.shareTitle);
        tvShareSubtitle.setText(msg.shareSubtitle);

        // The user's own messages get chat_other_bg4, and others get chat_other_bg.
        if (msg.isSelf()) {
            msgContentFrame.setBackgroundResource(R.drawable.chat_other_bg4);
        } else {
            msgContentFrame.setBackgroundResource(R.drawable.chat_other_bg);
        }

        msgContentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding is still used; a
                // null listener makes the click do nothing.
                MessageLayout.OnItemClickListener listener = onItemClickListener;
                if(listener != null){
                    listener.onCustomShareClick(rootView,position,msg);
                }
            }
        });
    }

    /**
     * Cached by layoutViews for later use in addMessageContentView.
     */
    private MessageInfo mMessageInfo;
    private int mPosition;
    @Override
    public void layoutViews(MessageInfo msg, int position) {
        mMessageInfo = msg;
        mPosition = position;
        super.layoutViews(msg, position);
    }
}
