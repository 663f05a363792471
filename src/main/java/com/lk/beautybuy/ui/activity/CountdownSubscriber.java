/*
 * Receives the ADActivity countdown values on the main thread and writes each one into the skip
 * text. When the sequence completes, it sends the activity to MainActivity.
 */
package com.lk.beautybuy.ui.activity;

import android.view.View;

import rx.Subscriber;

class CountdownSubscriber extends Subscriber<Long> {
    final ADActivity activity;

    CountdownSubscriber(ADActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        activity.goToMain();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Long aLong) {
        activity.skipText.setText(aLong + "  跳过");
        // At 0 the skip area is hidden, because onCompleted navigates right after this last value.
        if (aLong == 0) {
            activity.skipLayout.setVisibility(View.GONE);
        }
    }
}
