/*
 * Handles the delete confirmation in MyCircleActivity: any position other than -1 deletes the
 * selected item through ShopApi, and the reply triggers the activity's onRefresh.
 */
package com.lk.beautybuy.ui.activity.circle;

import com.bigkoo.alertview.OnItemClickListener;
import com.lk.beautybuy.api.ShopApi;

class DeleteConfirmListener implements OnItemClickListener {
    final MyCircleActivity activity;
    DeleteConfirmListener(MyCircleActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(Object o, int position) {
        if (position != -1) {
            ShopApi.deleteLocal(activity.selectedBean.getId() + "", new RefreshAfterSuccessListener(this));
        }
    }
}
