// Stand-in for the xiaozhibo demo module's TCSwipeAnimationController: a horizontal swipe slides the control layer out or back, written from its callers.
package com.tencent.qcloud.xiaozhibo.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class TCSwipeAnimationController {

    private final int touchSlop;
    private View animationView;
    private float downX;
    private boolean hidden;

    public TCSwipeAnimationController(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAnimationView(View view) {
        this.animationView = view;
    }

    /** A swipe to the right hides the layer, a swipe to the left brings it back. */
    public boolean processEvent(MotionEvent event) {
        if (animationView == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                if (dx > touchSlop && !hidden) {
                    hidden = true;
                    animationView.animate().translationX(animationView.getWidth()).setDuration(300).start();
                } else if (dx < -touchSlop && hidden) {
                    hidden = false;
                    animationView.animate().translationX(0).setDuration(300).start();
                }
                return true;
            default:
                return true;
        }
    }
}
