/*
 * Forwards a tap on the express-company picker, with the tapped view, to
 * AftermarkActivity.chooseExpress. ButterKnife's DebouncingOnClickListener makes rapid repeat taps
 * fire once.
 */
package com.lk.beautybuy.ui.activity.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

//选择快递公司
class AftermarkExpressClickListener extends DebouncingOnClickListener {
    final AftermarkActivity_ViewBinding binding;
    final AftermarkActivity activity;

    AftermarkExpressClickListener(AftermarkActivity_ViewBinding binding, AftermarkActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.chooseExpress(view);
    }
}
