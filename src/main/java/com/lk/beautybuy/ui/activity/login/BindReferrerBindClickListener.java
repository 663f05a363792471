/*
 * Routes a click on BindReferrerActivity's bind button to its doBindPhone method. The ButterKnife
 * DebouncingOnClickListener base drops extra clicks that arrive before the first one has been
 * handled.
 */
package com.lk.beautybuy.ui.activity.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindReferrerBindClickListener extends DebouncingOnClickListener {
    final BindReferrerActivity_ViewBinding binding;
    final BindReferrerActivity activity;

    BindReferrerBindClickListener(BindReferrerActivity_ViewBinding binding, BindReferrerActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.doBindPhone(p0);
    }
}
