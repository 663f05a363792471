/*
 * Bottom sheet that filters nearby users by gender: any, men only or women only. Each choice has
 * its own listener class built with this dialog, and cancel dismisses it.
 */
package com.lk.beautybuy.component.chat.dialog;

import android.view.Gravity;

import com.lk.beautybuy.R;
import com.lk.beautybuy.base.CommonDialogFragment;
import com.lk.beautybuy.base.CommonViewHolder;
import com.tencent.qcloud.tim.uikit.listener.OnGenderListener;

public class ChatFilterNearDialog extends CommonDialogFragment {

    /**
     * Package-visible; null until setOnGenderListener is called.
     */
    OnGenderListener genderListener;

    public void setOnGenderListener(OnGenderListener genderListener) {
        this.genderListener = genderListener;
    }

    @Override
    public void initParams() {
        setGravity(Gravity.BOTTOM);

    }

    @Override
    public void convertView(CommonViewHolder holder, CommonDialogFragment dialog) {
        holder.setOnClickListener(R.id.tv_cancel, view -> dismiss());
        holder.setOnClickListener(R.id.tv_no_gender, new NoGenderClickListener(this));
        holder.setOnClickListener(R.id.tv_only_man, new OnlyManClickListener(this));
        holder.setOnClickListener(R.id.tv_only_woman, new OnlyWomanClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_chat_filter_near;
    }
}
