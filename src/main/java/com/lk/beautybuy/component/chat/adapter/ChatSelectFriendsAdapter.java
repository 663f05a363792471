/*
 * Renders a two-level friend list in which group rows (view type 0) expand into friend rows (view
 * type 1), both built from ChatSelectFriendsMultiBean. The mode fixed at construction decides
 * whether tapping a friend toggles a check mark or opens the friend, and whether group rows get a
 * long-press handler. Click handling sits in separate listener classes that are each handed this
 * adapter, next to which the two listener fields are kept.
 */
package com.lk.beautybuy.component.chat.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lk.beautybuy.R;
import com.lk.beautybuy.component.chat.beans.ChatSelectFriendsMultiBean;
import com.lk.beautybuy.listener.OnMemberSelectListener;
import com.lk.beautybuy.utils.glide.GlideImageLoader;
import com.tencent.qcloud.tim.uikit.listener.OnLongUpdateGroupListener;

public class ChatSelectFriendsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Package-visible, so listener classes in this package can reach it; null until
     * setmOnSelectChangeListener is called.
     */
    OnMemberSelectListener selectChangeListener;
    OnLongUpdateGroupListener longUpdateGroupListener;
    private int mode = 0;//0为普通模式，其他为选择模式

    public ChatSelectFriendsAdapter(int mode) {
        // Passing null starts the adapter with an empty list; rows arrive later through the base
        // adapter's data methods.
        super(null);
        this.mode = mode;
        // These type numbers must match getItemType on the beans: groups return 0 and friends
        // return 1.
        addItemType(0, R.layout.item_chat_select_friends_lv0);
        addItemType(1, R.layout.item_chat_select_friends_lv1);
    }

    public void setOnOnLongUpdateGroupListener(OnLongUpdateGroupListener longUpdateGroupListener) {
        this.longUpdateGroupListener = longUpdateGroupListener;
    }

    public void setmOnSelectChangeListener(OnMemberSelectListener selectChangeListener) {
        this.selectChangeListener = selectChangeListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                ChatSelectFriendsMultiBean bean = (ChatSelectFriendsMultiBean) item;
                // Shows the count in full-width parentheses, e.g. name "Family" with friendsCount
                // 3 gives "Family（3）"; the arrow icon follows the expanded state.
                helper.setText(R.id.title, bean.name + "（" + bean.friendsCount + "）")
                        .setImageResource(R.id.iv, bean.isExpanded() ? R.mipmap.ic_chat_turn_down : R.mipmap.ic_chat_turn_right);
                // A new listener is set on every bind because a recycled holder may have shown a
                // different group.
                helper.itemView.setOnClickListener(new ChatGroupClickListener(this, helper, bean));
                // Long-press on a group is wired only in normal mode.
                if (mode == 0) {
                    helper.itemView.setOnLongClickListener(new ChatGroupLongClickListener(this));
                }
                break;
            case 1:
                ChatSelectFriendsMultiBean.FriendsBean gpBean = (ChatSelectFriendsMultiBean.FriendsBean) item;
                GlideImageLoader.loadImage(mContext, gpBean.faceUrl, (ImageView) helper.getView(R.id.iv_faceUrl), R.drawable.default_head);
                helper.setText(R.id.tv_nickName, gpBean.getNickName())
                        .setText(R.id.tv_selfSignature, gpBean.getSelfSignature());
                // Selection mode shows the check icon, drawn from ischeck, and sends taps to the
                // check listener instead of the normal friend click.
                if (mode != 0) {
                    helper.setBackgroundRes(R.id.iv_isCheck, gpBean.ischeck ? R.mipmap.red_check_pressed : R.mipmap.gray_check_normal);
                    helper.setGone(R.id.iv_isCheck, true);
                    helper.itemView.setOnClickListener(new ChatFriendCheckListener(this, gpBean));
                } else {
                    helper.setGone(R.id.iv_isCheck, false);
                    helper.itemView.setOnClickListener(new ChatFriendClickListener(this, gpBean));
                }
                break;
            default:
                break;
        }
    }
}
