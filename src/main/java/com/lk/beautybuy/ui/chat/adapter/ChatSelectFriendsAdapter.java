/*
 * Renders an expandable friend list in which each group row (view type 0) can be expanded to show
 * its friend rows (view type 1), and behaves according to a mode fixed at construction. In mode 0,
 * tapping a friend opens a one-to-one chat and long-pressing a group calls the group-edit
 * listener. In any other mode, each friend row shows a check icon and a tap is passed to the
 * selection listener. Group rows toggle open and closed in every mode. Listeners are read when a
 * click happens, so they can be set after the adapter is built, and a listener that is not set
 * makes that click do nothing.
 */
package com.lk.beautybuy.ui.chat.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lk.beautybuy.R;
import com.lk.beautybuy.listener.FriendSelectListener;
import com.lk.beautybuy.ui.chat.ChatTalkActivity;
import com.lk.beautybuy.ui.chat.beans.ChatSelectFriendsMultiBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.listener.OnLongUpdateGroupListener;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class ChatSelectFriendsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Receives taps on friend rows outside mode 0, together with the friend's current check state.
     */
    FriendSelectListener selectChangeListener;
    /**
     * Called on a long press of a group row, and only in mode 0.
     */
    OnLongUpdateGroupListener longUpdateGroupListener;

    /**
     * 模式 0.list 1.select
     */
    private int mode = 0;

    public ChatSelectFriendsAdapter(int mode) {
        // Starts with no data. The type numbers below must match getItemType of the group bean (0)
        // and of the friend bean (1), or convert gets the wrong layout.
        super(null);
        this.mode = mode;
        addItemType(0, R.layout.item_chat_select_friends_lv0);
        addItemType(1, R.layout.item_chat_select_friends_lv1);
    }

    public void setOnOnLongUpdateGroupListener(OnLongUpdateGroupListener longUpdateGroupListener) {
        this.longUpdateGroupListener = longUpdateGroupListener;
    }

    public void setmOnSelectChangeListener(FriendSelectListener mOnSelectChangeListener) {
        this.selectChangeListener = mOnSelectChangeListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        // Each cast follows the view type, so an item reporting type 0 must be a group bean and
        // one reporting type 1 a friend bean, or a ClassCastException is thrown.
        switch (holder.getItemViewType()) {
            case 0:
                ChatSelectFriendsMultiBean people = (ChatSelectFriendsMultiBean) item;
                // The title puts the count in full-width brackets after the name, so a group
                // "Family" with friendsCount 3 reads "Family（3）". The count comes from
                // friendsCount, not from the size of any list.
                holder.setText(R.id.title, people.name+"（"+people.friendsCount+"）")
                        .setImageResource(R.id.iv, people.isExpanded() ? R.mipmap.ic_chat_turn_down : R.mipmap.ic_chat_turn_right);
                // Listeners are set again on every bind because row views are recycled.
                holder.itemView.setOnClickListener(new ExpandCollapseClickListener(holder, people));
                if (mode == 0) {
                    holder.itemView.setOnLongClickListener(new UpdateGroupLongClickListener());
                }
                break;
            case 1:
                ChatSelectFriendsMultiBean.FriendsBean friendsBean = (ChatSelectFriendsMultiBean.FriendsBean) item;
                GlideImageLoader.load(mContext, friendsBean.faceUrl, (ImageView) holder.getView(R.id.iv_faceUrl), R.drawable.default_head);
                holder.setText(R.id.tv_nickName, friendsBean.getNickName())
                        .setText(R.id.tv_selfSignature, friendsBean.getSelfSignature());
                if (mode == 0) {
                    // setGone with false hides the check icon, so list mode shows no selection
                    // state.
                    holder.setGone(R.id.iv_isCheck, false);
                    holder.itemView.setOnClickListener(new FriendClickListener(friendsBean));
                } else {
                    // The icon only reflects ischeck. Nothing in this adapter flips it, so the
                    // selection listener has to update the bean and refresh the row for a change
                    // to show.
                    holder.setBackgroundRes(R.id.iv_isCheck, friendsBean.ischeck ? R.mipmap.red_check_pressed : R.mipmap.gray_check_normal);
                    holder.setGone(R.id.iv_isCheck, true);
                    holder.itemView.setOnClickListener(new FriendCheckClickListener(friendsBean));
                }
                break;
        }
    }

    private class FriendCheckClickListener implements View.OnClickListener {
        final ChatSelectFriendsMultiBean.FriendsBean bean;

        FriendCheckClickListener(ChatSelectFriendsMultiBean.FriendsBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            if (selectChangeListener != null) {
                // Passes the state as it was before the tap; the receiver decides what the new
                // state is.
                selectChangeListener.onFriendSelected(bean, bean.memberInfo, bean.ischeck);
            }
        }
    }

    private class FriendClickListener implements View.OnClickListener {
        final ChatSelectFriendsMultiBean.FriendsBean bean;

        FriendClickListener(ChatSelectFriendsMultiBean.FriendsBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            // The chat title uses the raw nickName field, not the identifier fallback of
            // getNickName.
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setType(TIMConversationType.C2C);
            chatInfo.setId(bean.identifier);
            chatInfo.setChatName(bean.nickName);
            ChatTalkActivity.start(mContext, chatInfo);
        }
    }

    private class UpdateGroupLongClickListener implements View.OnLongClickListener {

        @Override
        public boolean onLongClick(View v) {
            if (longUpdateGroupListener != null) {
                longUpdateGroupListener.onUpdateGroup(v);
            }
            // Returning true consumes the long press, so Android does not also deliver the
            // normal click on release and the group does not toggle.
            return true;
        }
    }

    private class ExpandCollapseClickListener implements View.OnClickListener {
        final BaseViewHolder holder;
        final ChatSelectFriendsMultiBean bean;

        ExpandCollapseClickListener(BaseViewHolder holder, ChatSelectFriendsMultiBean bean) {
            this.holder = holder;
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, not bind time, because expanding or collapsing a
            // group above shifts the rows below it, and a stored position would then point at the
            // wrong item.
            int pos = holder.getAdapterPosition();
            if (bean.isExpanded()) {
                collapse(pos);
            } else {
                expand(pos);
            }
        }
    }
}
