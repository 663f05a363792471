/*
 * A ViewPager that lowers the fling speed needed to change page at construction, keeps its parent
 * from intercepting horizontal drags, and lets the whole view be pulled past the first or last
 * page (or either way when there is only one page). It turns an IllegalArgumentException from the
 * base class's touch interception into "not intercepted". onInterceptTouchEvent records the DOWN
 * position and page. onTouchEvent then moves the view by half the finger travel, keeping the
 * starting bounds in originalBounds and the isAtRest flag. On UP or CANCEL the view is put back
 * and animated into place.
 */
package com.lk.beautybuy.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.animation.TranslateAnimation;

import com.lk.beautybuy.utils.DensityUtils;

import java.lang.reflect.Field;

/**
 * 首尾页可回弹、拦截触摸出错时不崩溃的 ViewPager
 */
public class FixBugViewpager extends ViewPager {
    /**
     * Both constructors assign context before fixMinimumVelocity, because the dp conversion there
     * reads this.context.
     */
    public FixBugViewpager(Context context) {
        super(context);
        this.context = context;
        fixMinimumVelocity();

    }

    /**
     * Layout bounds captured when an overscroll starts; an empty rect means the view is at its
     * layout position, which restoreIfMoved uses to skip the animation.
     */
    private Rect originalBounds = new Rect();
    /**
     * Sums of absolute X and Y travel since DOWN, compared in dispatchTouchEvent to judge whether
     * the gesture is horizontal.
     */
    private float accumulatedDy;
    private float accumulatedDx;
    private float lastY;
    private float lastX;

    // 通过反射调低 ViewPager 的最小翻页速度
    private void fixMinimumVelocity() {
        Class<?> c_viewpager = ViewPager.class;
        Field mMinimumVelocity = null;
        try {
            // Reads the base class's private minimum-fling-velocity field and overwrites it with
            // the pixel value DensityUtils.dp2px gives for 10 dp.
            mMinimumVelocity = c_viewpager.getDeclaredField("mMinimumVelocity");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        mMinimumVelocity.setAccessible(true);
        try {
            mMinimumVelocity.setInt(this, DensityUtils.dp2px(this.context, 10.0F));
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public FixBugViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        fixMinimumVelocity();
    }

    /**
     * Page index at DOWN, recorded in onInterceptTouchEvent; it decides which edge may be
     * overscrolled during the gesture.
     */
    private int downPage = 0;
    private void restoreIfMoved() {
        if(!originalBounds.isEmpty()) {
            animateToOriginal();
        }
    }

    private void animateToOriginal() {
        // Starts from the current displacement and ends at 0; e.g. a view shifted 40 px right
        // animates from +40 to 0 while layout has already returned it to its original bounds.
        TranslateAnimation anim = new TranslateAnimation(getLeft() - originalBounds.left, 0, 0, 0);
        anim.setDuration(300);
        startAnimation(anim);

        layout(originalBounds.left, originalBounds.top, originalBounds.right, originalBounds.bottom);

        // Emptying the rect lets the next slideBy capture fresh bounds.
        originalBounds.setEmpty();
        isAtRest = true;
    }

    // 记录原始位置后按一半位移跟随手指移动
    private void slideBy(float delta) {

        // Bounds are captured only on the first slide of a pull, so later moves stay relative to
        // the true origin.
        if(originalBounds.isEmpty()) {
            originalBounds.set(getLeft(), getTop(), getRight(), getBottom());
        }

        isAtRest = false;

        // Half the finger delta, truncated toward zero: a delta of 30 moves the view 15 px, and a
        // delta of 25 moves it 12 px.
        int offset = (int) (delta * 0.5F);
        layout(getLeft() + offset, getTop(), getRight() + offset, getBottom());
    }

    /**
     * False while the view is displaced; onTouchEvent then consumes MOVE events so the base pager
     * does not also page.
     */
    private boolean isAtRest = true;
    /**
     * X of the previous touch event, seeded at DOWN in onInterceptTouchEvent and updated on each
     * MOVE in onTouchEvent.
     */
    private float lastTouchX = 0;
    private Context context;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    /**
     * Starts true, so no direction check runs until the first UP or CANCEL clears it. While it
     * stays false, each MOVE re-tests the direction.
     */
    private boolean mIsBeingDragged = true;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each event first blocks parent interception; a MOVE judged mostly vertical below hands
        // interception back.
        this.getParent().requestDisallowInterceptTouchEvent(true);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //记录按下时的坐标
                accumulatedDy = 0;
                accumulatedDx = 0;
                lastX = ev.getX();
                lastY = ev.getY();

                break;
            case MotionEvent.ACTION_MOVE:
                //记录移动时的坐标和偏移量
                float endX = ev.getX();
                float endY = ev.getY();

                accumulatedDx += Math.abs(endX - lastX);
                accumulatedDy += Math.abs(endY - lastY);
                lastX = endX;
                lastY = endY;

                if (!mIsBeingDragged) {
                    // Horizontal means vertical travel under half the horizontal: dx 40, dy 15
                    // gives 15 < 20 and keeps the gesture, while dy 25 lets the parent intercept.
                    if (accumulatedDy < accumulatedDx * 0.5) {
                        mIsBeingDragged = true;
                        this.getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        mIsBeingDragged = false;
                        this.getParent().requestDisallowInterceptTouchEvent(false);
                    }

                }

                break;
            case MotionEvent.ACTION_UP:
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                mIsBeingDragged = false;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Gates onInterceptTouchEvent; when false this pager never intercepts touches from its
     * children.
     */
    private Boolean slide = true;

    public Boolean getSlide() {
        return slide;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(slide) {
            int action = ev.getAction();
            // The DOWN position and page feed the delta and edge checks in onTouchEvent.
            if (action == MotionEvent.ACTION_DOWN) {
                lastTouchX = ev.getX();
                downPage = getCurrentItem();
            }
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            return false;
        }else {
            return false;
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // With a single page both directions overscroll. Moves beyond ±10 px slide the
                // view, and smaller moves while displaced follow at half speed unless they would
                // land exactly on the original left.
                if(getAdapter().getCount() == 1){
                    float eventX = event.getX();
                    float delta = eventX - lastTouchX;
                    lastTouchX = eventX;
                    if (delta > 10) {
                        slideBy(delta);
                    }else if (delta < -10) {
                        slideBy(delta);
                    } else if (!isAtRest) {
                        int offset = (int) (delta * 0.5F);
                        if (getLeft() + offset != originalBounds.left) {
                            layout(getLeft() + offset, getTop(), getRight() + offset, getBottom());
                        }
                    }
                } else if (downPage == 0 || downPage == getAdapter().getCount()  - 1) {
                    float eventX = event.getX();
                    float delta = eventX - lastTouchX;
                    lastTouchX = eventX;
                    // First page: only a rightward pull of over 10 px starts sliding, and small
                    // moves are applied only while the left edge stays at or right of its origin.
                    if(downPage == 0){
                        if (delta > 10) {
                            slideBy(delta);
                        } else if (!isAtRest) {
                            int offset = (int) (delta * 0.5F);
                            if (getLeft() + offset >= originalBounds.left) {
                                layout(getLeft() + offset, getTop(), getRight() + offset, getBottom());
                            }
                        }
                    }else {
                        // Last page mirrors the first: only leftward pulls slide, and the right
                        // edge may not pass its original position.
                        if (delta < -10) {
                            slideBy(delta);
                        }
                        else if (!isAtRest){
                            int offset = (int) (delta * 0.5F);
                            if(getRight() + offset <= originalBounds.right){
                                layout(getLeft() + offset, getTop(), getRight() + offset, getBottom());
                            }
                        }
                    }
                }
                else {
                    // Middle pages never overscroll, so the flag is reset and the base pager
                    // handles paging.
                    if (!isAtRest){
                        isAtRest = true;
                    }
                }
                if (!isAtRest){
                    return true;
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // UP and CANCEL both spring the view back.
                restoreIfMoved();
                break;

        }

        return super.onTouchEvent(event);
    }

    public void setSlide(Boolean slide) {
        this.slide = slide;
    }
}
