// Stand-in for the xiaozhibo demo module's NumAnim: the bounce of the gift count, written from its callers.
package com.tencent.qcloud.xiaozhibo.widget.gift;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class NumAnim {

    private AnimatorSet running;

    /** Scales the view up and back, replacing a bounce still running. */
    public void start(View view) {
        if (running != null) {
            running.cancel();
        }
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.7f, 0.8f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.7f, 0.8f, 1f);
        running = new AnimatorSet();
        running.playTogether(scaleX, scaleY);
        running.setDuration(400);
        running.start();
    }
}
