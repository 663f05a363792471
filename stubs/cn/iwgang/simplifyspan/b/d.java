// Stand-in for SimplifySpan 2.x, obfuscated SpecialLabelUnit (b.d): the members this app calls, written from its callers.
package cn.iwgang.simplifyspan.b;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/** A text label drawn on a rounded, coloured background, placed in a line of text as one span. */
public class d extends ReplacementSpan {
    private static final int GRAVITY_BOTTOM = 1;
    private static final int GRAVITY_CENTER = 2;

    private final String text;
    private final int textColor;
    private final float textSize;
    private final int bgColor;
    private int gravity = GRAVITY_BOTTOM;
    private float radius;
    private int padding;
    private int paddingLeft;
    private int paddingRight;

    /** textSize in pixels. */
    public d(String text, int textColor, float textSize, int bgColor) {
        this.text = text;
        this.textColor = textColor;
        this.textSize = textSize;
        this.bgColor = bgColor;
    }

    public String getText() {
        return text;
    }

    /** setGravity: 2 centres the label on the line, otherwise it sits on the baseline. */
    public d a(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** setRadius */
    public d a(float radius) {
        this.radius = radius;
        return this;
    }

    /** setPadding: space above and below the label text. */
    public d b(int padding) {
        this.padding = padding;
        return this;
    }

    /** setPaddingLeft */
    public d c(int paddingLeft) {
        this.paddingLeft = paddingLeft;
        return this;
    }

    /** setPaddingRight */
    public d d(int paddingRight) {
        this.paddingRight = paddingRight;
        return this;
    }

    private Paint labelPaint(Paint base) {
        Paint paint = new Paint(base);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        return paint;
    }

    @Override
    public int getSize(Paint paint, CharSequence source, int start, int end, Paint.FontMetricsInt fm) {
        Paint label = labelPaint(paint);
        if (fm != null) {
            Paint.FontMetricsInt line = paint.getFontMetricsInt();
            Paint.FontMetricsInt own = label.getFontMetricsInt();
            fm.ascent = Math.min(line.ascent, own.ascent - padding);
            fm.descent = Math.max(line.descent, own.descent + padding);
            fm.top = Math.min(line.top, fm.ascent);
            fm.bottom = Math.max(line.bottom, fm.descent);
        }
        return Math.round(label.measureText(text)) + paddingLeft + paddingRight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence source, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint label = labelPaint(paint);
        Paint.FontMetrics metrics = label.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        float boxTop = gravity == GRAVITY_CENTER
                ? top + (bottom - top - textHeight) / 2f - padding
                : y + metrics.ascent - padding;
        float boxBottom = boxTop + textHeight + 2 * padding;
        float width = label.measureText(text) + paddingLeft + paddingRight;
        label.setColor(bgColor);
        label.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(new RectF(x, boxTop, x + width, boxBottom), radius, radius, label);
        label.setColor(textColor);
        canvas.drawText(text, x + paddingLeft, boxTop + padding - metrics.ascent, label);
    }
}
