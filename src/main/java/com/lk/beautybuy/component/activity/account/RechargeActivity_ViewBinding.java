/*
 * Connects RechargeActivity to its inflated layout. The constructor looks up each annotated view
 * by id, checks its type and stores it on the activity, then attaches a RechargeClickListener to
 * the recharge button. unbind reverses this by clearing the activity's fields and the button's
 * listener, and it can succeed only once per binding.
 */
package com.lk.beautybuy.component.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class RechargeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and that null value marks the bindings as
     * already cleared.
     */
    private RechargeActivity target;
    /**
     * Kept only so unbind can remove the listener from the recharge button.
     */
    private View rechargeView;

    @UiThread
    public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another class; the quoted string names the field in that error.
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", QMUIRadiusImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
        target.gold = Utils.findRequiredViewAsType(source, R.id.gold, "field 'gold'", AppCompatTextView.class);
        target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", AppCompatTextView.class);
        target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", AppCompatEditText.class);
        target.ali_layout = Utils.findRequiredViewAsType(source, R.id.ali_layout, "field 'ali_layout'", ConstraintLayout.class);
        target.weixin_layout = Utils.findRequiredViewAsType(source, R.id.weixin_layout, "field 'weixin_layout'", ConstraintLayout.class);
        target.yue_layout = Utils.findRequiredViewAsType(source, R.id.yue_layout, "field 'yue_layout'", ConstraintLayout.class);
        View view;
        // The description string is what appears in the error if the layout lacks R.id.recharge.
        view = Utils.findRequiredView(source, R.id.recharge, "method 'recharge'");
        rechargeView = view;
        view.setOnClickListener(new RechargeClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        RechargeActivity target = this.target;
        // A second call throws here, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avatar = null;
        target.name = null;
        target.gold = null;
        target.txt1 = null;
        target.et_price = null;
        target.ali_layout = null;
        target.weixin_layout = null;
        target.yue_layout = null;

        // Removing the listener drops the view's reference to the listener, and nulling
        // rechargeView leaves the binding with no handle on the layout.
        rechargeView.setOnClickListener(null);
        rechargeView = null;
    }
}
