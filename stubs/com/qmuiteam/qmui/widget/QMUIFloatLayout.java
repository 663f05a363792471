// Stand-in for QMUI 1.x QMUIFloatLayout: the members this app calls, written from its callers.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out left to right and starts a new line when the next child does not fit.
 * Each line is placed by the horizontal gravity (left, centre or right). Spacing between children
 * comes from qmui_childHorizontalSpacing and qmui_childVerticalSpacing in layouts.
 */
public class QMUIFloatLayout extends ViewGroup {

    private int gravity = Gravity.LEFT;
    private final int childHorizontalSpacing;
    private final int childVerticalSpacing;

    public QMUIFloatLayout(Context context) {
        this(context, null);
    }

    public QMUIFloatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUIFloatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Unlike QMUI, whose own resources declare qmui_childHorizontalSpacing and
        // qmui_childVerticalSpacing, this stub reads a spacing only when the app declares an
        // attribute of that name, so otherwise both spacings stay 0 whatever the layout sets.
        childHorizontalSpacing = Attrs.getDimension(context, attrs, "qmui_childHorizontalSpacing", 0);
        childVerticalSpacing = Attrs.getDimension(context, attrs, "qmui_childVerticalSpacing", 0);
    }

    public void setGravity(int gravity) {
        if (this.gravity != gravity) {
            this.gravity = gravity;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int usedHeight = 0;
        boolean lineEmpty = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (!lineEmpty && lineWidth + childHorizontalSpacing + w > maxLineWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                usedHeight += lineHeight + childVerticalSpacing;
                lineWidth = 0;
                lineHeight = 0;
                lineEmpty = true;
            }
            lineWidth += (lineEmpty ? 0 : childHorizontalSpacing) + w;
            lineHeight = Math.max(lineHeight, h);
            lineEmpty = false;
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        usedHeight += lineHeight;

        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(usedWidth + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        int height = resolveSize(usedHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxLineWidth = r - l - getPaddingLeft() - getPaddingRight();
        List<View> line = new ArrayList<>();
        int lineWidth = 0;
        int lineHeight = 0;
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            if (!line.isEmpty() && lineWidth + childHorizontalSpacing + w > maxLineWidth) {
                layoutLine(line, lineWidth, top, maxLineWidth);
                top += lineHeight + childVerticalSpacing;
                line.clear();
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (line.isEmpty() ? 0 : childHorizontalSpacing) + w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            line.add(child);
        }
        if (!line.isEmpty()) {
            layoutLine(line, lineWidth, top, maxLineWidth);
        }
    }

    private void layoutLine(List<View> line, int lineWidth, int top, int maxLineWidth) {
        int left = getPaddingLeft();
        int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontal == Gravity.CENTER_HORIZONTAL) {
            left += (maxLineWidth - lineWidth) / 2;
        } else if (horizontal == Gravity.RIGHT || horizontal == Gravity.END) {
            left += maxLineWidth - lineWidth;
        }
        for (View child : line) {
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth() + childHorizontalSpacing;
        }
    }
}
