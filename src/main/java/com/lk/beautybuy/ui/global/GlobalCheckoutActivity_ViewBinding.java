/*
 * Connects a GlobalCheckoutActivity to its layout. The constructor looks up three required text
 * views into the activity's fields and attaches a click listener to the exchange view, and unbind
 * undoes both. Construction must come first, and unbind may run only once.
 */
package com.lk.beautybuy.ui.global;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class GlobalCheckoutActivity_ViewBinding implements Unbinder {
    private GlobalCheckoutActivity target;

    /**
     * Kept only so unbind can remove the click listener that was set on the exchange view.
     */
    private View viewExchange;

    @UiThread
    public GlobalCheckoutActivity_ViewBinding(final GlobalCheckoutActivity target, View source) {
        this.target = target;

        View view;
        target.order_number = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'order_number'", AppCompatTextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", AppCompatTextView.class);
        target.tv_toll = Utils.findRequiredViewAsType(source, R.id.tv_toll, "field 'tv_toll'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.exchange, "method 'exchange'");
        viewExchange = view;
        view.setOnClickListener(new CheckoutExchangeClick(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        GlobalCheckoutActivity target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.order_number = null;
        target.tv_price = null;
        target.tv_toll = null;

        viewExchange.setOnClickListener(null);
        viewExchange = null;
    }
}
