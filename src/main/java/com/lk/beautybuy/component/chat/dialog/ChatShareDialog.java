/*
 * Centered confirmation shown before sharing into a chat: it displays the chat name and icons, and
 * on share hands chat id, name, conversation type and icons to an OnShareListener. The setters
 * must run before the view is built, because convertView reads chatName and iconUrls when it fills
 * the view. Cancel and share both dismiss; their clicks are wired through
 * ChatShareDialog_ViewBinding.
 */
package com.lk.beautybuy.component.chat.dialog;

import android.view.Gravity;

import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.base.CommonDialogFragment;
import com.lk.beautybuy.base.CommonViewHolder;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.component.gatherimage.UserIconView;

import java.util.List;

public class ChatShareDialog extends CommonDialogFragment {


    private TIMConversationType conversationType;
    private String chatName;
    private String chatId;
    private List<Object> iconUrls;
    /**
     * Optional; with none set, share just dismisses.
     */
    private OnShareListener shareListener;

    public void setShareListener(OnShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }


    @Override
    public void initParams() {
        setGravity(Gravity.CENTER);
        setAnimInType(AnimInType.CENTER);
        setMargin(10);

    }

    @OnClick(R.id.tv_cancel)
    public void tv_cancel() {
        dismiss();
    }

    @OnClick(R.id.tv_share)
    public void tv_share() {
        if (shareListener != null) {
            // Passes the fields as they stand, null for any setter that was never called.
            shareListener.onShare(chatId, chatName, conversationType, iconUrls);
        }
        dismiss();
    }

    @Override
    public void convertView(CommonViewHolder holder, CommonDialogFragment dialog) {
        holder.setText(R.id.tv_chatName, chatName);
        ((UserIconView) holder.getView(R.id.iv_userIcon)).setIconUrls(iconUrls);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_chat_share;
    }


    public void setConversationType(TIMConversationType conversationType) {
        this.conversationType = conversationType;
    }

    public void setIconUrls2(List<Object> iconUrls) {
        this.iconUrls = iconUrls;
    }

    /**
     * Receives the target chat when share is tapped.
     */
    public interface OnShareListener {
        void onShare(String chatId, String chatName, TIMConversationType conversationType, List<Object> iconUrls);
    }
}
