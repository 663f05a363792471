package com.lk.beautybuy.widget.navigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * MagicIndicator 的圆点指示器：每页一个圆点，当前页的圆点放大并换色，翻页时平滑过渡
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {

    private int circleCount;
    private int normalCircleColor = Color.LTGRAY;
    private int selectedCircleColor = Color.GRAY;
    private final float minRadius;
    private final float maxRadius;
    private final float spacing;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * How far each circle is "selected", from 0 to 1.
     */
    private float[] selection = new float[0];

    public ScaleCircleNavigator(Context context) {
        this(context, null);
    }

    public ScaleCircleNavigator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        minRadius = 3 * density;
        maxRadius = 4 * density;
        spacing = 8 * density;
    }

    public void setCircleCount(int count) {
        circleCount = count;
    }

    public void setNormalCircleColor(int color) {
        normalCircleColor = color;
        invalidate();
    }

    public void setSelectedCircleColor(int color) {
        selectedCircleColor = color;
        invalidate();
    }

    @Override
    public void notifyDataSetChanged() {
        selection = new float[Math.max(0, circleCount)];
        if (selection.length > 0) {
            selection[0] = 1;
        }
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (selection.length == 0) {
            return;
        }
        for (int i = 0; i < selection.length; i++) {
            selection[i] = 0;
        }
        int current = Math.max(0, Math.min(position, selection.length - 1));
        selection[current] = 1 - positionOffset;
        if (current + 1 < selection.length) {
            selection[current + 1] = positionOffset;
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (circleCount * 2 * maxRadius + Math.max(0, circleCount - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * maxRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = selection.length * 2 * maxRadius + Math.max(0, selection.length - 1) * spacing;
        float x = (getWidth() - total) / 2 + maxRadius;
        float y = getHeight() / 2f;
        for (float amount : selection) {
            paint.setColor(blend(normalCircleColor, selectedCircleColor, amount));
            canvas.drawCircle(x, y, minRadius + (maxRadius - minRadius) * amount, paint);
            x += 2 * maxRadius + spacing;
        }
    }

    private static int blend(int from, int to, float amount) {
        return Color.argb(
                (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * amount),
                (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * amount),
                (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * amount),
                (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * amount));
    }
}
