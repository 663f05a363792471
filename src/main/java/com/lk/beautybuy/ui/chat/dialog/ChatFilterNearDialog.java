/*
 * Bottom dialog offering three gender filters: all, men only and women only. Each choice is
 * handled by a separate listener class that reports a GenderEnum value to genderListener and then
 * dismisses the dialog.
 */
package com.lk.beautybuy.ui.chat.dialog;

import android.view.Gravity;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonDialogFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.tencent.qcloud.tim.uikit.listener.OnGenderListener;

public class ChatFilterNearDialog extends CommonDialogFragment {
    /**
     * Package-visible for the gender listeners; if it is never set, a choice just closes the
     * dialog without reporting anything.
     */
    OnGenderListener genderListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_chat_filter_near;
    }

    @Override
    public void setupWindow() {
        setGravity(Gravity.BOTTOM);
    }

    /**
     * The listeners read the field at click time, so setting it after binding still takes effect.
     */
    public void setOnGenderListener(OnGenderListener genderListener) {
        this.genderListener = genderListener;
    }

    @Override
    public void bindViews(ViewFinder finder, CommonDialogFragment fragment) {
        finder.setOnClickListener(R.id.tv_cancel, v -> this.dismiss());
        finder.setOnClickListener(R.id.tv_no_gender, new GenderAllListener(this));
        finder.setOnClickListener(R.id.tv_only_man, new GenderManListener(this));
        finder.setOnClickListener(R.id.tv_only_woman, new GenderWomanListener(this));
    }
}
