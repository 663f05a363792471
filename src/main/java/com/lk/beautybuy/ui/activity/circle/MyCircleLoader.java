/*
 * Runnable that requests the activity's current page of its circle list and passes the reply to a
 * new MyCircleResponseCallback.
 */
package com.lk.beautybuy.ui.activity.circle;

import com.lk.beautybuy.api.ShopApi;

class MyCircleLoader implements Runnable {

    final MyCircleActivity activity;

    MyCircleLoader(MyCircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ShopApi.getLocalList(1, null, null, activity.page, new MyCircleResponseCallback(this));
    }
}
