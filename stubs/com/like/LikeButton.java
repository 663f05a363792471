// Stand-in for LikeButton 0.2.3 (LikeButton): the members this app calls, written from its callers.
package com.like;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** A heart: filled red when liked, a grey outline when not. The app sets the state; clicks go to its listener. */
public class LikeButton extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path heart = new Path();
    private boolean liked;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isLiked() {
        return liked;
    }

    /**
     * Only stores the flag and redraws; unlike the library's button, this stub never toggles the
     * state when tapped and plays no animation.
     */
    public void setLiked(boolean liked) {
        this.liked = liked;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) * 0.8f;
        float cx = getWidth() / 2f;
        float top = (getHeight() - size) / 2f;
        heart.reset();
        heart.moveTo(cx, top + size * 0.3f);
        heart.cubicTo(cx - size * 0.1f, top, cx - size * 0.5f, top, cx - size * 0.5f, top + size * 0.35f);
        heart.cubicTo(cx - size * 0.5f, top + size * 0.6f, cx - size * 0.2f, top + size * 0.75f, cx, top + size);
        heart.cubicTo(cx + size * 0.2f, top + size * 0.75f, cx + size * 0.5f, top + size * 0.6f, cx + size * 0.5f, top + size * 0.35f);
        heart.cubicTo(cx + size * 0.5f, top, cx + size * 0.1f, top, cx, top + size * 0.3f);
        heart.close();
        paint.setStyle(liked ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(size / 14f);
        paint.setColor(liked ? 0xFFFF3B5C : 0xFFBBBBBB);
        canvas.drawPath(heart, paint);
    }
}
