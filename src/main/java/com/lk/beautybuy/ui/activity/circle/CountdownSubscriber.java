/*
 * Receives countdown ticks for the detail screen: each tick hides backButton unless its value is
 * 0, which shows it, and completion sets canExit. Errors are ignored.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.view.View;

import rx.Subscriber;

class CountdownSubscriber extends Subscriber<Long> {
    final CircleDetailActivity activity;
    CountdownSubscriber(CircleDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onNext(Long aLong) {
        activity.backButton.setVisibility(View.GONE);
        if (aLong == 0) {
            activity.backButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onCompleted() {
        activity.canExit = true;
    }
}
