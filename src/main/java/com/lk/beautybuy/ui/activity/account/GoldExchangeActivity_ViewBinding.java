/*
 * Butter Knife binding for GoldExchangeActivity. The constructor looks up the screen's views in
 * the source view and attaches debounced click listeners for its two buttons, and unbind()
 * reverses all of it exactly once.
 */
package com.lk.beautybuy.ui.activity.account;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.BaseListActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class GoldExchangeActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private GoldExchangeActivity target;

    /**
     * Kept only so unbind() can detach the click listeners from these views.
     */
    private View allWithdrawView;
    private View exchangeView;

    @UiThread
    public GoldExchangeActivity_ViewBinding(GoldExchangeActivity target, View source) {
        // Runs first, so the base list bindings exist before this class adds its own.
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or holds another view
        // type. The quoted string names the field in that error.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.mTopBar, "field 'mTopBar'", QMUITopBar.class);
        target.tv_txt2 = Utils.findRequiredViewAsType(source, R.id.tv_txt2, "field 'tv_txt2'", AppCompatTextView.class);
        target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", AppCompatEditText.class);
        target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", AppCompatTextView.class);
        View view2 = Utils.findRequiredView(source, R.id.all_withdraw, "method 'all_withdraw'");
        this.allWithdrawView = view2;
        view2.setOnClickListener(new GoldExchangeAllWithdrawClickListener(this, target));
        View view = Utils.findRequiredView(source, R.id.exchange, "method 'exchange'");
        this.exchangeView = view;
        view.setOnClickListener(new GoldExchangeClickListener(this, target));
    }

    @Override
    public void unbind() {
        GoldExchangeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target first makes a second unbind() fail with the exception above instead
            // of clearing the views twice.
            this.target = null;

            target.mTopBar = null;
            target.tv_txt2 = null;
            target.et_price = null;
            target.total_price = null;
            this.allWithdrawView.setOnClickListener(null);
            this.allWithdrawView = null;
            this.exchangeView.setOnClickListener(null);
            this.exchangeView = null;
            // Base bindings are released last, after this class's fields and listeners.
            super.unbind();
        }
    }
}
