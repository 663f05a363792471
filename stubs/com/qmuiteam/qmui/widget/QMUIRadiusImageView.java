// Stand-in for QMUI 1.x QMUIRadiusImageView: the members this app calls, written from its callers.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Image view clipped to a circle or to rounded corners, with an optional border. In layouts it
 * reads qmui_is_circle, qmui_corner_radius, qmui_border_width and qmui_border_color.
 */
public class QMUIRadiusImageView extends AppCompatImageView {

    private boolean circle;
    private int cornerRadius;
    private int borderWidth;
    private int borderColor = 0xFFDDDDDD;

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QMUIRadiusImageView(Context context) {
        this(context, null);
    }

    public QMUIRadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUIRadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Unlike QMUI, which declares these qmui_* attributes in its own resources, this stub
        // reads each one only when the app declares an attribute of that name; otherwise the view
        // draws square and unbordered whatever the layout sets.
        circle = Attrs.getBoolean(context, attrs, "qmui_is_circle", false);
        cornerRadius = Attrs.getDimension(context, attrs, "qmui_corner_radius", 0);
        borderWidth = Attrs.getDimension(context, attrs, "qmui_border_width", 0);
        borderColor = Attrs.getColor(context, attrs, "qmui_border_color", borderColor);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setCircle(boolean circle) {
        if (this.circle != circle) {
            this.circle = circle;
            invalidate();
        }
    }

    public void setCornerRadius(int cornerRadius) {
        if (this.cornerRadius != cornerRadius) {
            this.cornerRadius = cornerRadius;
            invalidate();
        }
    }

    public void setBorderWidth(int borderWidth) {
        if (this.borderWidth != borderWidth) {
            this.borderWidth = borderWidth;
            invalidate();
        }
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderColor(int borderColor) {
        if (this.borderColor != borderColor) {
            this.borderColor = borderColor;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0 || (!circle && cornerRadius <= 0)) {
            super.onDraw(canvas);
            drawBorder(canvas, width, height);
            return;
        }
        clipPath.reset();
        bounds.set(0, 0, width, height);
        if (circle) {
            clipPath.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        drawBorder(canvas, width, height);
    }

    private void drawBorder(Canvas canvas, int width, int height) {
        if (borderWidth <= 0 || width <= 0 || height <= 0) {
            return;
        }
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        float half = borderWidth / 2f;
        if (circle) {
            canvas.drawCircle(width / 2f, height / 2f, Math.min(width, height) / 2f - half, borderPaint);
        } else {
            bounds.set(half, half, width - half, height - half);
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, borderPaint);
        }
    }
}
