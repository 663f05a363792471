// Stand-in for MagicIndicator 1.5 (titles.ClipPagerTitleView): the members this app calls, written from its callers.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Text title drawn in the text colour, with the part the selection covers drawn in the clip
 * colour: all of it when selected, a growing or shrinking share while the pager moves. A TextView
 * holding its text, as a title a person reads; it draws the text itself.
 */
public class ClipPagerTitleView extends TextView implements IPagerTitleView {

    private String text = "";
    private int textColor;
    private int clipColor;
    /** Share of the width drawn in the clip colour, 0 to 1. */
    private float clipPercent;
    /** True when the clipped share starts at the left edge, false when at the right edge. */
    private boolean clipFromLeft = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ClipPagerTitleView(Context context) {
        super(context);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics()));
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        super.setText(this.text);
        requestLayout();
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setClipColor(int clipColor) {
        this.clipColor = clipColor;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        int width = (int) paint.measureText(text) + getPaddingLeft() + getPaddingRight();
        int height = (int) (fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float x = (getWidth() - paint.measureText(text)) / 2;
        float y = (getHeight() - fm.descent - fm.ascent) / 2;
        paint.setColor(textColor);
        canvas.drawText(text, x, y, paint);
        if (clipPercent <= 0) {
            return;
        }
        int save = canvas.save();
        float clipWidth = getWidth() * clipPercent;
        if (clipFromLeft) {
            canvas.clipRect(0, 0, clipWidth, getHeight());
        } else {
            canvas.clipRect(getWidth() - clipWidth, 0, getWidth(), getHeight());
        }
        paint.setColor(clipColor);
        canvas.drawText(text, x, y, paint);
        canvas.restoreToCount(save);
    }

    private void setClip(float percent, boolean fromLeft) {
        clipPercent = percent;
        clipFromLeft = fromLeft;
        invalidate();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setClip(1, true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setClip(0, true);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // The next title is to the right, so the covered share shrinks towards the right edge.
        setClip(1 - leavePercent, false);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // The indicator comes in from the left, so the covered share grows from the left edge.
        setClip(enterPercent, true);
    }
}
