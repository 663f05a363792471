/*
 * Binds the invite dialog's card container and QR image view into its fields, and wires the close,
 * save, friend-share and Moments-share views to click listeners. findRequiredViewAsType checks
 * both presence and type. The layout must therefore hold cl_from_view as a ConstraintLayout and
 * iv_qrcode as an AppCompatImageView, or the constructor throws.
 */
package com.lk.beautybuy.component.owner.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class OwnerTerraceHuodongInviteDialog_ViewBinding implements Unbinder {

    private OwnerTerraceHuodongInviteDialog target;
    /**
     * viewD is close, viewE save, viewF the WeChat friend share and viewG the Moments share. They
     * are kept so unbind can remove their listeners.
     */
    private View viewD;
    private View viewE;
    private View viewF;
    private View viewG;

    @UiThread
    public OwnerTerraceHuodongInviteDialog_ViewBinding(final OwnerTerraceHuodongInviteDialog target, View source) {
        this.target = target;
        target.clFromView = Utils.findRequiredViewAsType(source, R.id.cl_from_view, "field 'clFromView'", ConstraintLayout.class);
        target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", AppCompatImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
        viewD = view;
        view.setOnClickListener(new HuodongInviteCloseClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_save_qrcode, "method 'saveQrcode'");
        viewE = view;
        view.setOnClickListener(new HuodongInviteSaveClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_wechat_friend, "method 'shareFriend'");
        viewF = view;
        view.setOnClickListener(new HuodongInviteFriendClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_wechat_moment, "method 'shareMoment'");
        viewG = view;
        view.setOnClickListener(new HuodongInviteMomentClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // The dialog's fields are nulled through the local copy after this.target is cleared. A
        // repeated call throws before any of these steps run.
        OwnerTerraceHuodongInviteDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clFromView = null;
        target.ivQrcode = null;

        viewD.setOnClickListener(null);
        viewD = null;
        viewE.setOnClickListener(null);
        viewE = null;
        viewF.setOnClickListener(null);
        viewF = null;
        viewG.setOnClickListener(null);
        viewG = null;
    }
}
