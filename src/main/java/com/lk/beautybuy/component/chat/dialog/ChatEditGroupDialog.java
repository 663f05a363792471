/*
 * Bottom sheet with cancel and update buttons; update opens ChatEditGroupActivity and then closes
 * the sheet.
 */
package com.lk.beautybuy.component.chat.dialog;

import android.view.Gravity;

import com.lk.beautybuy.R;
import com.lk.beautybuy.base.CommonDialogFragment;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.chat.ChatEditGroupActivity;

public class ChatEditGroupDialog extends CommonDialogFragment {

    @Override
    public void convertView(CommonViewHolder commonViewHolder, CommonDialogFragment commonDialogFragment) {
        commonViewHolder.setOnClickListener(R.id.tv_cancel, view -> dismiss());
        commonViewHolder.setOnClickListener(R.id.tv_update, view -> {
            // Launched before dismiss, while the fragment is still attached and getContext()
            // returns its host.
            ChatEditGroupActivity.start(getContext());
            dismiss();
        });
    }

    @Override
    public void initParams() {
        setGravity(Gravity.BOTTOM);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_chat_edit_group;
    }
}
