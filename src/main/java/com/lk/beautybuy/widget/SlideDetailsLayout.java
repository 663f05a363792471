/*
 * ViewGroup that places its first two children one layout-height apart and moves both up by
 * offset: offset 0 shows the first, and offset equal to the height shows the second. smoothOpen
 * and smoothClose set the open flag and move offset to its target, either at once or through a 300
 * ms ValueAnimator. Each change calls requestLayout, and onLayout places the children from the new
 * offset.
 */
package com.lk.beautybuy.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 上下两页的详情布局：第一个子 View 是商品页，第二个是详情页，各占满整个布局。
 * smoothOpen slides the details page up over the goods page, smoothClose slides it back.
 */
public class SlideDetailsLayout extends ViewGroup {

    private static final long DURATION = 300;

    /**
     * How far the pages are moved up, from 0 (closed) to the layout's height (open).
     */
    private int offset;
    private boolean open;
    private ValueAnimator animator;

    public SlideDetailsLayout(Context context) {
        super(context);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * smooth false jumps to the details page without the slide.
     */
    public void smoothOpen(boolean smooth) {
        open = true;
        // Before the first measure this target is 0, but onMeasure sets offset to the height while
        // open.
        moveTo(getMeasuredHeight(), smooth);
    }

    public void smoothClose(boolean smooth) {
        open = false;
        moveTo(0, smooth);
    }

    private void moveTo(int target, boolean smooth) {
        // A running slide is cancelled, so two animators never change offset at once.
        if (animator != null) {
            animator.cancel();
        }
        if (!smooth) {
            setOffset(target);
            return;
        }
        // Starts from the current offset, so a reverse during a slide continues from where the
        // pages are.
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(DURATION);
        animator.addUpdateListener(animation -> setOffset((Integer) animation.getAnimatedValue()));
        animator.start();
    }

    void setOffset(int offset) {
        this.offset = offset;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
        // Keeps the details page in place when the height changes while open. This is skipped
        // during a slide so the animation is not interrupted.
        if (open && (animator == null || !animator.isRunning())) {
            offset = height;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        // Only the first two children are placed; any others are measured but never laid out.
        for (int i = 0; i < getChildCount() && i < 2; i++) {
            View child = getChildAt(i);
            // E.g. height 1000 and offset 400: the first child's top is -400 and the second's is
            // 600.
            int top = i * height - offset;
            child.layout(0, top, width, top + height);
        }
    }
}
