/*
 * Forwards a debounced click on the goods list screen's price sort label to the activity's
 * salesPrice handler.
 */
package com.lk.beautybuy.ui.taoker;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class SalesPriceClickListener extends DebouncingOnClickListener {
    final TaokerGoodsListActivity_ViewBinding binding;
    final TaokerGoodsListActivity activity;

    SalesPriceClickListener(TaokerGoodsListActivity_ViewBinding binding, TaokerGoodsListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // castParam checks that the clicked view is an AppCompatTextView. It throws an
        // IllegalStateException naming doClick and salesPrice if it is not.
        activity.salesPrice(Utils.castParam(view, "doClick", 0, "salesPrice", 0, AppCompatTextView.class));
    }

}
