/*
 * Shows a popup menu with three owner actions and passes each tap to an optional
 * UpdateMasterListener. The constructor passes a transparent color to c(). g() inflates the menu
 * layout through a() and binds the click handlers to that view with ButterKnife. Each handler
 * notifies the listener if one is set, then calls h().
 */
package com.lk.beautybuy.component.owner.dialog;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.component.owner.listener.UpdateMasterListener;

import razerdp.basepopup.BasePopupWindow;

public class OwnerUpdateFunDialog extends BasePopupWindow {

    /**
     * Optional; when it is null, a tap still reaches h() but notifies no one.
     */
    private UpdateMasterListener updateMasterListener;

    public void setOnUpdateMasterListener(UpdateMasterListener updateMasterListener) {
        this.updateMasterListener = updateMasterListener;
    }

    @Override
    public View g() {
        View v = a(R.layout.dialog_owner_update_fun);
        ButterKnife.bind(this, v);
        return v;
    }

    public OwnerUpdateFunDialog(Context context) {
        super(context);
        c(android.R.color.transparent);
    }

    @OnClick(R.id.tv_owner_make_state)
    public void tv_owner_make_state() {
        if(updateMasterListener != null) {
            updateMasterListener.onMakeState();
        }
        h();
    }

    @OnClick(R.id.tv_owner_make_price)
    public void tv_owner_make_price() {
        if(updateMasterListener != null) {
            updateMasterListener.onMakePrice();
        }
        h();
    }

    @OnClick(R.id.tv_owner_update_poster)
    public void tv_owner_update_poster() {
        if(updateMasterListener != null) {
            updateMasterListener.onUpdatePoster();
        }
        h();
    }
}
