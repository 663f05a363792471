/*
 * Shows a centred task-reward popup with an amount and two actions. The hall link opens hallUrl in
 * X5WebExplorerActivity, and the invite action passes inviteUrl to
 * RedEnvelopeLeadListener.onInvite. Both actions close the dialog afterwards. amount is read only
 * in bindContent, so call setAmount before the dialog binds.
 */
package com.lk.beautybuy.component.owner.dialog;

import android.view.Gravity;

import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.base.CommonDialogFragment;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.owner.listener.RedEnvelopeLeadListener;
import com.lk.beautybuy.component.webview.X5WebExplorerActivity;

public class OwnerTerraceRedEnvelopeDialog extends CommonDialogFragment {
    private String amount;
    private String inviteUrl;
    private String hallUrl;
    private RedEnvelopeLeadListener leadListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_owner_terrace_red_envelope;
    }

    @Override
    public void bindContent(CommonViewHolder viewHolder, CommonDialogFragment commonDialogFragment) {
        // The amount is shown with a fixed unit suffix appended, e.g. "8" followed by that suffix.
        // A null amount shows as the text null followed by the suffix.
        viewHolder.setText(R.id.tv_task_money, amount + "元");
    }

    public void setHallUrl(String url) {
        hallUrl = url;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setInviteUrl(String inviteUrl) {
        this.inviteUrl = inviteUrl;
    }

    public void setOnLeadRedEnvelopeListener(RedEnvelopeLeadListener listener) {
        leadListener = listener;
    }

    @Override
    public void setupWindow() {
        setGravity(Gravity.CENTER);
        setAnimInType(AnimInType.CENTER);
    }

    @OnClick(R.id.tv_task_hall_url)
    public void tv_task_hall_url() {
        X5WebExplorerActivity.start(getContext(),  hallUrl);
        dismiss();
    }

    @OnClick(R.id.tv_to_invite)
    public void tv_to_invite() {
        // Without a listener the invite tap only closes the dialog.
        if (leadListener != null) {
            leadListener.onInvite(inviteUrl);
        }
        dismiss();
    }
}
