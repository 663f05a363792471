/*
 * Centered dialog where the user picks whether an order is transferable and submits that choice
 * through ApiService.updateOwnerInfo. Each of the two radio buttons, and the row around it, calls
 * one of two handlers. A handler sets both buttons and records the matching code in transferState.
 * Submit sends that code with the orderId the caller set, plus a StateSubmitCallback that gets
 * this dialog and its context.
 */
package com.lk.beautybuy.component.owner.dialog;

import android.view.Gravity;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.CommonDialogFragment;
import com.lk.beautybuy.base.CommonViewHolder;

public class OwnerUpdateStateDialog extends CommonDialogFragment {

    private String orderId;

    // "0" = transferable, "1" = not transferable
    private String transferState = "0";


    @BindView(R.id.cb_zhuanrang)
    RadioButton mZhuanrang;

    @BindView(R.id.cb_nozhuanrang)
    RadioButton mNoZhuanrang;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_owner_update_state;
    }

    @Override
    public void initParams() {
        setGravity(Gravity.CENTER);
        setAnimInType(CommonDialogFragment.AnimInType.CENTER);
        setMargin(50);
    }

    @Override
    public void convertView(CommonViewHolder commonViewHolder, CommonDialogFragment commonDialogFragment) {
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @OnClick({R.id.ll_owner_zhuanrang, R.id.cb_zhuanrang})
    public void owner_zhuanrang()
    {
        // Both buttons are set in each handler, so the checked state and transferState change
        // together whichever view was tapped, and exactly one button ends up checked.
        mZhuanrang.setChecked(true);
        mNoZhuanrang.setChecked(false);
        transferState = "0";
    }

    @OnClick({R.id.ll_owner_nozhuanrang, R.id.cb_nozhuanrang})
    public void owner_nozhuanrang()
    {
        mZhuanrang.setChecked(false);
        mNoZhuanrang.setChecked(true);
        transferState = "1";
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        // type 1 updates the transfer state
        ApiService.updateOwnerInfo(orderId, 1, "", transferState, "", new StateSubmitCallback(this, getContext()));
    }
}
