// Stand-in for MPAndroidChart 3.x, obfuscated OnChartGestureListener (listener.b_2): the methods this app implements.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;

/**
 * a(me, gesture) gesture start, b(me, gesture) gesture end, a(me) long press, b(me) double tap, c(me) single tap,
 * a(me1, me2, vx, vy) fling, a(me, dX, dY) translate, b(me, scaleX, scaleY) scale.
 */
public interface b_2 {
    void a(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);

    void b(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture);

    void a(MotionEvent me);

    void b(MotionEvent me);

    void c(MotionEvent me);

    void a(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY);

    void a(MotionEvent me, float dX, float dY);

    void b(MotionEvent me, float scaleX, float scaleY);
}
