/*
 * Lists complaint types as plain strings, writing each into the parameter_name view and colouring
 * it from the activity's resources.
 */
package com.lk.beautybuy.ui.chat;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;

class ComplaintTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    final ChatComplaintListActivity activity;

    ComplaintTypeAdapter(ChatComplaintListActivity activity, int id) {
        super(id);
        this.activity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        // Text and colour are both set on every bind, so a recycled holder always shows the
        // current item in the fixed colour.
        helper.setText(R.id.parameter_name, item).setTextColor(R.id.parameter_name, activity.getResources().getColor(R.color.color_141414));
    }
}
