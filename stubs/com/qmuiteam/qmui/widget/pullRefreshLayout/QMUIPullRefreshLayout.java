// Stand-in for QMUI 1.x QMUIPullRefreshLayout (obfuscated c() = finishRefresh; OnPullListener a/b): the members this app calls, written from its callers.
package com.qmuiteam.qmui.widget.pullRefreshLayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * Pull-to-refresh container for one scrolling child (the target). Pulling down while the target
 * is at its top slides the target down and uncovers a spinner; releasing past the refresh offset
 * keeps it there and calls onRefresh until {@link #finishRefresh()} (obfuscated c()) slides it back.
 */
public class QMUIPullRefreshLayout extends ViewGroup {

    public interface OnPullListener {
        /** onMoveTarget: the target's offset from its resting place, in px. */
        void a(int offset);

        /** onMoveRefreshView: how far the refresh spinner has come out, in px. */
        void b(int offset);

        void onRefresh();
    }

    private static final float DRAG_RATE = 0.5f;

    private final ProgressBar refreshView;
    private final int refreshOffset;
    private final int maxOffset;
    private final int touchSlop;
    private View target;
    private OnPullListener listener;
    private boolean refreshing;
    private int targetOffset;
    private boolean dragging;
    private float downY;
    private float lastY;
    private ValueAnimator animator;

    public QMUIPullRefreshLayout(Context context) {
        this(context, null);
    }

    public QMUIPullRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUIPullRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // These offsets are fixed density-based values and attrs is never read, unlike the
        // library's layout, which takes its refresh and target offsets from styled attributes.
        refreshOffset = (int) (64 * density);
        maxOffset = (int) (160 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshView = new ProgressBar(context);
        refreshView.setVisibility(GONE);
        int size = (int) (32 * density);
        // Index 0, so the target is drawn over it and uncovers it as it slides down.
        addView(refreshView, 0, new LayoutParams(size, size));
    }

    public void setOnPullListener(OnPullListener listener) {
        this.listener = listener;
    }

    /** Ends a refresh: the target slides back to the top. */
    public void finishRefresh() {
        refreshing = false;
        animateTo(0);
    }

    public void c() {
        finishRefresh();
    }

    private void ensureTarget() {
        if (target == null || target.getParent() != this) {
            target = null;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != refreshView) {
                    target = child;
                    break;
                }
            }
        }
    }

    /** True when the target (or a scrolling view inside it) is not at its top. */
    private static boolean canScrollUp(View view) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        ensureTarget();
        if (target != null) {
            target.measure(
                    MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY));
        }
        LayoutParams lp = refreshView.getLayoutParams();
        refreshView.measure(MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        ensureTarget();
        if (target != null) {
            target.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + target.getMeasuredWidth(), getPaddingTop() + target.getMeasuredHeight());
        }
        int w = refreshView.getMeasuredWidth();
        int h = refreshView.getMeasuredHeight();
        int left = (r - l - w) / 2;
        int top = getPaddingTop() + (refreshOffset - h) / 2;
        refreshView.layout(left, top, left + w, top + h);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ensureTarget();
        if (!isEnabled() || refreshing || target == null || canScrollUp(target)) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && ev.getY() - downY > touchSlop) {
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || refreshing || target == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    if (ev.getY() - downY > touchSlop) {
                        dragging = true;
                        lastY = ev.getY();
                    }
                    return true;
                }
                float dy = (ev.getY() - lastY) * DRAG_RATE;
                lastY = ev.getY();
                moveTo(Math.max(0, Math.min(maxOffset, (int) (targetOffset + dy))));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private void release() {
        if (targetOffset >= refreshOffset) {
            refreshing = true;
            animateTo(refreshOffset);
            if (listener != null) {
                listener.onRefresh();
            }
        } else {
            animateTo(0);
        }
    }

    private void animateTo(int offset) {
        if (animator != null) {
            animator.cancel();
        }
        if (targetOffset == offset) {
            moveTo(offset);
            return;
        }
        animator = ValueAnimator.ofInt(targetOffset, offset);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void moveTo(int offset) {
        targetOffset = offset;
        if (target != null) {
            target.setTranslationY(offset);
        }
        // The spinner stays where onLayout put it and is only shown or hidden, and b() gets the
        // target offset capped at refreshOffset; the library instead moves its refresh view
        // between a start and an end offset and reports that position.
        refreshView.setVisibility(offset > 0 || refreshing ? VISIBLE : GONE);
        if (listener != null) {
            listener.a(offset);
            listener.b(Math.min(offset, refreshOffset));
        }
    }
}
