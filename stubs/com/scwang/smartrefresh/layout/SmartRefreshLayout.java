// Stand-in for SmartRefreshLayout 1.1 (SmartRefreshLayout; obfuscated a(listener), a() = finishLoadMore, c() = finishRefresh): the members this app calls, written from its callers.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.a.g;
import com.scwang.smartrefresh.layout.a.j;

/**
 * Pull-to-refresh container for one content view. Pulling down while the content is at its top
 * slides it down over a spinner header and reports every move to the listener's onHeaderMoving;
 * releasing past the header height starts a refresh (the listener's onRefresh) that c() ends.
 * There is no load-more footer, so onLoadMore is never called and a() has nothing to end.
 */
public class SmartRefreshLayout extends ViewGroup implements j {

    private static final float DRAG_RATE = 0.5f;

    private final HeaderView header;
    private final int headerHeight;
    private final int maxDragHeight;
    private final int touchSlop;
    private View content;
    private com.scwang.smartrefresh.layout.b.g listener;
    private boolean refreshing;
    private int offset;
    private boolean dragging;
    private float downY;
    private float lastY;
    private ValueAnimator animator;

    /** The built-in header: a spinner uncovered as the content slides down. */
    private static class HeaderView extends ProgressBar implements g {
        HeaderView(Context context) {
            super(context);
        }
    }

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Header height and the 2.5× drag limit are fixed here and attrs is not read, whereas the
        // library takes them from its styled attributes.
        headerHeight = (int) (60 * density);
        maxDragHeight = (int) (headerHeight * 2.5f);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new HeaderView(context);
        header.setVisibility(GONE);
        int size = (int) (30 * density);
        // Index 0, so the content is drawn over it and uncovers it as it slides down.
        addView(header, 0, new LayoutParams(size, size));
    }

    /** setOnMultiPurposeListener. */
    public SmartRefreshLayout a(com.scwang.smartrefresh.layout.b.g listener) {
        this.listener = listener;
        return this;
    }

    /** finishLoadMore: there is no load-more footer, so nothing is running. */
    @Override
    public j a() {
        return this;
    }

    /** finishRefresh: the content slides back up. */
    @Override
    public j c() {
        // The content starts sliding back at once, while the library's finishRefresh delays
        // closing so that a very short refresh still stays on screen for a moment.
        refreshing = false;
        animateTo(0);
        return this;
    }

    private void ensureContent() {
        if (content == null || content.getParent() != this) {
            content = null;
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != header) {
                    content = getChildAt(i);
                    break;
                }
            }
        }
    }

    /** True when the content (or a scrolling view inside it) is not at its top. */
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
        ensureContent();
        if (content != null) {
            content.measure(
                    MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY));
        }
        LayoutParams lp = header.getLayoutParams();
        header.measure(MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        ensureContent();
        if (content != null) {
            content.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + content.getMeasuredWidth(), getPaddingTop() + content.getMeasuredHeight());
        }
        int w = header.getMeasuredWidth();
        int h = header.getMeasuredHeight();
        int left = (r - l - w) / 2;
        int top = getPaddingTop() + (headerHeight - h) / 2;
        header.layout(left, top, left + w, top + h);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ensureContent();
        if (!isEnabled() || refreshing || content == null || canScrollUp(content)) {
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
        if (!isEnabled() || refreshing || content == null) {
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
                moveTo(Math.max(0, Math.min(maxDragHeight, (int) (offset + dy))), true);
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
        if (offset >= headerHeight) {
            refreshing = true;
            animateTo(headerHeight);
            if (listener != null) {
                listener.b(this);
            }
        } else {
            animateTo(0);
        }
    }

    private void animateTo(int target) {
        if (animator != null) {
            animator.cancel();
        }
        if (offset == target) {
            moveTo(target, false);
            return;
        }
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Integer) animation.getAnimatedValue(), false);
            }
        });
        animator.start();
    }

    private void moveTo(int newOffset, boolean isDragging) {
        offset = newOffset;
        if (content != null) {
            content.setTranslationY(newOffset);
        }
        header.setVisibility(newOffset > 0 || refreshing ? VISIBLE : GONE);
        if (listener != null) {
            // Only onHeaderMoving here and onRefresh in release() ever reach the listener; the
            // library also reports state changes and the header's release, start-animator and
            // finish events.
            listener.a(header, isDragging, newOffset / (float) headerHeight, newOffset, headerHeight, maxDragHeight);
        }
    }
}
