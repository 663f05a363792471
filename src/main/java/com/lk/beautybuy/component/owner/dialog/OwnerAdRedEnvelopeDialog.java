/*
 * Shows a centred red-envelope popup with two tap targets: iv_close only dismisses it, and
 * iv_lead_red_envelope hands envelopeId to the registered RedEnvelopeLeadListener and then
 * dismisses. The id and the listener arrive through setters, so set them before the user can tap.
 * bindContent fills no view from code.
 */
package com.lk.beautybuy.component.owner.dialog;

import android.view.Gravity;

import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.base.CommonDialogFragment;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.owner.listener.RedEnvelopeLeadListener;

public class OwnerAdRedEnvelopeDialog extends CommonDialogFragment {
    private String envelopeId;
    private RedEnvelopeLeadListener leadListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_owner_ad_red_envelope;
    }

    @Override
    public void bindContent(CommonViewHolder viewHolder, CommonDialogFragment commonDialogFragment) {

    }

    @Override
    public void setupWindow() {
        setGravity(Gravity.CENTER);
        setAnimInType(AnimInType.CENTER);
    }

    @OnClick(R.id.iv_close)
    public void iv_close() {
        dismiss();
    }

    @OnClick(R.id.iv_lead_red_envelope)
    public void iv_lead_red_envelope() {
        // With no listener set, the claim tap just closes the dialog. It does not fail, and the
        // dialog closes on both paths.
        if (leadListener != null) {
            leadListener.onLeadRedEnvelope(envelopeId);
        }
        dismiss();
    }

    public void setEnvelopeId(String id) {
        envelopeId = id;
    }

    public void setOnLeadRedEnvelopeListener(RedEnvelopeLeadListener listener) {
        leadListener = listener;
    }
}
