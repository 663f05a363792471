/*
 * A Butter Knife debounced click listener that calls TicketOutActivity.transfer_out() and ignores
 * the clicked view. Rapid repeat clicks are dropped before doClick runs.
 */
package com.lk.beautybuy.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TicketOutTransferClickListener extends DebouncingOnClickListener {
    final TicketOutActivity activity;
    final TicketOutActivity_ViewBinding binding;

    TicketOutTransferClickListener(TicketOutActivity_ViewBinding binding, TicketOutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.transfer_out();
    }
}
