/*
 * Handles the server reply to a follow toggle. On a non-null reply it writes the requested state
 * into the bean and shows the row's buttons to match, the same way the adapter does. A null reply
 * leaves both the bean and the row unchanged.
 */
package com.lk.beautybuy.ui.live;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.live.beans.TCMyAttentionBean;

class FanSwitchCallback extends BaseJsonCallback<String> {
    final TCFanAttentionFragment fragment;
    final TCMyAttentionBean bean;
    final int position;
    final BaseViewHolder holder;
    FanSwitchCallback(TCFanAttentionFragment fragment,Context context, TCMyAttentionBean bean, int position, BaseViewHolder holder) {
        super(context);
        this.fragment = fragment;
        this.bean = bean;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void parseNetworkResponse(String s, int id) {
        if (s == null) return;
        // The value held as position becomes the new is_switch, so 1 shows cancel and hides add,
        // while 0 does the reverse.
        bean.is_switch = position;
        if (bean.is_switch == 0) {
            holder.setGone(R.id.tv_cancel_is_switch, false);
            holder.setGone(R.id.tv_add_is_switch, true);
        } else {
            holder.setGone(R.id.tv_cancel_is_switch, true);
            holder.setGone(R.id.tv_add_is_switch, false);
        }
    }
}
