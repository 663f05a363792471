/*
 * Acts on the discard dialog opened by BackPressClickListener: on confirm it cancels the
 * activity's publisher, when one exists, and then leaves the screen through onBackPressed.
 */
package com.lk.beautybuy.ui.video;

import com.bigkoo.alertview.OnItemClickListener;

class ConfirmDiscardListener implements OnItemClickListener {
    final BackPressClickListener owner;

    ConfirmDiscardListener(BackPressClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(Object o, int position) {
        // ignore the cancel button
        if (position != -1) {
            if (owner.activity.publisher != null) {
                owner.activity.publisher.cancel();
            }
            owner.activity.onBackPressed();
        }
    }
}
