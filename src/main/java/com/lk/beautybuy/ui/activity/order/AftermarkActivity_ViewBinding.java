/*
 * Binds AftermarkActivity's annotated fields to views found in the given root view and attaches
 * click listeners to four of them. Each listener is built with this binding and the target
 * activity. The four clickable views are kept in fields so that unbind can detach their listeners.
 * unbind then clears every field it set, releasing the activity's view references. It may be
 * called only once per binding.
 */
package com.lk.beautybuy.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class AftermarkActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; a null value means the bindings are
     * already cleared.
     */
    private AftermarkActivity target;
    /**
     * This and the three fields below hold the clickable views only so that unbind can remove
     * their listeners.
     */
    private View chooseExpressView;
    private View cancelAfterView;
    private View updataAfterView;
    private View submitApplyView;

    @UiThread
    public AftermarkActivity_ViewBinding(AftermarkActivity target, View source) {
        this.target = target;
        target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", AppCompatTextView.class);
        target.tvAddressDetails = Utils.findRequiredViewAsType(source, R.id.tv_address_details, "field 'tvAddressDetails'", AppCompatTextView.class);
        target.aftermarkLayout = Utils.findRequiredViewAsType(source, R.id.ll_aftermark_layout, "field 'aftermarkLayout'", LinearLayout.class);
        target.tvAftermarkReply = Utils.findRequiredViewAsType(source, R.id.tv_aftermark_reply, "field 'tvAftermarkReply'", TextView.class);
        target.addressLayout = Utils.findRequiredViewAsType(source, R.id.ll_address_layout, "field 'addressLayout'", ConstraintLayout.class);
        target.tvAftermarkMode = Utils.findRequiredViewAsType(source, R.id.tv_aftermark_mode, "field 'tvAftermarkMode'", TextView.class);
        target.tvAftermarkRreason = Utils.findRequiredViewAsType(source, R.id.tv_aftermark_reason, "field 'tvAftermarkRreason'", TextView.class);
        target.tvAftermarkContent = Utils.findRequiredViewAsType(source, R.id.tv_aftermark_content, "field 'tvAftermarkContent'", TextView.class);
        target.tvAftermarkPrice = Utils.findRequiredViewAsType(source, R.id.tv_aftermark_price, "field 'tvAftermarkPrice'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.expressLayout = Utils.findRequiredViewAsType(source, R.id.ll_express_layout, "field 'expressLayout'", LinearLayout.class);
        // Clickable views are first found as plain Views and then cast. That one instance is
        // stored on the activity, kept in this binding and given the listener.
        View view = Utils.findRequiredView(source, R.id.tv_choose_express, "field 'tvChooseExpress' and method 'chooseExpress'");
        target.tvChooseExpress = Utils.castView(view, R.id.tv_choose_express, "field 'tvChooseExpress'", AppCompatTextView.class);
        this.chooseExpressView = view;
        // The listener gets both this binding and the target activity.
        view.setOnClickListener(new AftermarkExpressClickListener(this, target));
        target.tvNumberExpress = Utils.findRequiredViewAsType(source, R.id.tv_number_express, "field 'tvNumberExpress'", AppCompatEditText.class);
        // The same pattern repeats for the cancel, change and submit buttons, each with its own
        // listener class.
        view = Utils.findRequiredView(source, R.id.qrb_cancel_after, "field 'qrb_cancel_after' and method 'cancelAfter'");
        target.qrb_cancel_after = Utils.castView(view, R.id.qrb_cancel_after, "field 'qrb_cancel_after'", QMUIRoundButton.class);
        this.cancelAfterView = view;
        view.setOnClickListener(new AftermarkCancelClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.qrb_updata_after, "field 'qrb_updata_after' and method 'updataAfter'");
        target.qrb_updata_after = Utils.castView(view, R.id.qrb_updata_after, "field 'qrb_updata_after'", QMUIRoundButton.class);
        this.updataAfterView = view;
        view.setOnClickListener(new AftermarkUpdateClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.qrb_submit_apply, "field 'qrb_submit_apply' and method 'submitApply'");
        target.qrb_submit_apply = Utils.castView(view, R.id.qrb_submit_apply, "field 'qrb_submit_apply'", QMUIRoundButton.class);
        this.submitApplyView = view;
        view.setOnClickListener(new AftermarkSubmitClickListener(this, target));
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", AppCompatTextView.class);
        target.aftermark_price = Utils.findRequiredViewAsType(source, R.id.aftermark_price, "field 'aftermark_price'", LinearLayout.class);
    }

    /**
     * Clears the target first, so a second call hits the check above and throws. It then nulls
     * each view field and removes each click listener, so the views no longer lead back to the
     * activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        AftermarkActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvAddressName = null;
            target.tvAddressDetails = null;
            target.aftermarkLayout = null;
            target.tvAftermarkReply = null;
            target.addressLayout = null;
            target.tvAftermarkMode = null;
            target.tvAftermarkRreason = null;
            target.tvAftermarkContent = null;
            target.tvAftermarkPrice = null;
            target.tvTime = null;
            target.expressLayout = null;
            target.tvChooseExpress = null;
            target.tvNumberExpress = null;
            target.qrb_cancel_after = null;
            target.qrb_updata_after = null;
            target.qrb_submit_apply = null;
            target.tv_status = null;
            target.aftermark_price = null;
            this.chooseExpressView.setOnClickListener(null);
            this.chooseExpressView = null;
            this.cancelAfterView.setOnClickListener(null);
            this.cancelAfterView = null;
            this.updataAfterView.setOnClickListener(null);
            this.updataAfterView = null;
            this.submitApplyView.setOnClickListener(null);
            this.submitApplyView = null;
        }
    }
}
