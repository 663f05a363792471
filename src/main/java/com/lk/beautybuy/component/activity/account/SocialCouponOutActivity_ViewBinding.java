/*
 * Extends the list-screen binding. The super constructor binds BaseListActivity's own views first,
 * then this constructor binds the top bar, the two input fields and three text views and wires the
 * all_withdraw and transfer_out buttons. unbind clears this class's fields and listeners and then
 * calls super.unbind to release the base bindings.
 */
package com.lk.beautybuy.component.activity.account;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.base.BaseListActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class SocialCouponOutActivity_ViewBinding extends BaseListActivity_ViewBinding {
    /**
     * Kept separately from the super binding's target, so this class can detect its own repeated
     * unbind.
     */
    private SocialCouponOutActivity target;
    private View allWithdrawView;
    private View transferOutView;

    @UiThread
    public SocialCouponOutActivity_ViewBinding(SocialCouponOutActivity target, View source) {
        // Java requires this call first; it binds the base list views from the same activity and
        // root view.
        super(target, source);

        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view class differs, and the quoted string
        // names the field.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
        target.tv_txt2 = Utils.findRequiredViewAsType(source, R.id.tv_txt2, "field 'tv_txt2'", AppCompatTextView.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", AppCompatEditText.class);
        target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", AppCompatEditText.class);
        target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", AppCompatTextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.all_withdraw, "method 'all_withdraw'");
        allWithdrawView = view;
        // Each button gets its own listener object, built with this binding and the activity.
        view.setOnClickListener(new CouponOutAllWithdrawClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.transfer_out, "method 'transfer_out'");
        transferOutView = view;
        view.setOnClickListener(new CouponOutTransferClickListener(this, target));
    }

    @Override
    public void unbind() {
        SocialCouponOutActivity target = this.target;
        // A second unbind throws here, before super.unbind is reached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.tv_txt2 = null;
        target.et_phone = null;
        target.et_price = null;
        target.total_price = null;
        target.title = null;

        allWithdrawView.setOnClickListener(null);
        allWithdrawView = null;
        transferOutView.setOnClickListener(null);
        transferOutView = null;

        // Called last, so the base list bindings are released only after this class's fields and
        // listeners are cleared.
        super.unbind();
    }
}
