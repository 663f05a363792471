/*
 * Bottom-anchored dialog that renders HTML text supplied through setContent and offers close and
 * agree buttons. convertView parses the stored content with Html.fromHtml into tv_xieyi, so
 * content is read when the view is built and has to be set before then. Agree calls
 * onAgreeProtocol on an optional UpdateMasterListener. Both buttons then dismiss the dialog.
 */
package com.lk.beautybuy.component.owner.dialog;

import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.view.Gravity;

import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.base.CommonDialogFragment;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.owner.listener.UpdateMasterListener;

public class OwnerXieyiDialog extends CommonDialogFragment {


    private String content;

    private UpdateMasterListener updateMasterListener;

    public void setOnUpdateMasterListener(UpdateMasterListener updateMasterListener) {
        this.updateMasterListener = updateMasterListener;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_owner_xieyi;
    }

    @Override
    public void initParams() {
        setGravity(Gravity.BOTTOM);
        setAnimInType(AnimInType.BOTTOM);
    }

    @Override
    public void convertView(CommonViewHolder commonViewHolder, CommonDialogFragment commonDialogFragment) {
        AppCompatTextView tv_xieyi = (AppCompatTextView) commonViewHolder.getView(R.id.tv_xieyi);
        tv_xieyi.setText(Html.fromHtml(content));
    }

    @OnClick(R.id.tv_close)
    public void tv_close() {
        dismiss();
    }

    @OnClick(R.id.tv_agree)
    public void tv_agree() {
        // A null listener is skipped, so agreeing still closes the dialog, just without notifying
        // anyone.
        if(updateMasterListener != null) {
            updateMasterListener.onAgreeProtocol();
        }
        dismiss();
    }
}
