// Stand-in for DanmakuFlameMaster 0.9.x (ui.widget.DanmakuView): the danmaku view for the layouts this app's fragments read.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import master.flame.danmaku.controller.j;

/** Flies each added text from the right edge to the left in the emptiest line, taking five seconds to cross. */
public class DanmakuView extends View implements j {
    private static final long CROSS_MILLIS = 5000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Item> items = new ArrayList<>();
    private boolean paused;
    private long lastFrame;

    private static class Item {
        final String text;
        final float width;
        final int line;
        float x = Float.NaN;

        Item(String text, float width, int line) {
            this.text = text;
            this.width = width;
            this.line = line;
        }
    }

    public DanmakuView(Context context) {
        this(context, null);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(2, 1, 1, Color.BLACK);
    }

    /**
     * The library's addDanmaku takes a BaseDanmaku built through the danmaku context's factory,
     * and it draws nothing until prepare has run; this stub takes plain text and starts drawing it
     * at once.
     */
    @Override
    public void addDanmaku(CharSequence text) {
        if (text == null || text.length() == 0) {
            return;
        }
        String value = text.toString();
        items.add(new Item(value, paint.measureText(value), freestLine()));
        lastFrame = SystemClock.uptimeMillis();
        invalidate();
    }

    /** The line whose last text has moved furthest from the right edge. */
    private int freestLine() {
        int lines = Math.max(1, (int) (getHeight() / paint.getFontSpacing()));
        float[] tail = new float[lines];
        for (Item item : items) {
            if (item.line < lines) {
                float right = Float.isNaN(item.x) ? getWidth() + item.width : item.x + item.width;
                tail[item.line] = Math.max(tail[item.line], right);
            }
        }
        int best = 0;
        for (int i = 1; i < lines; i++) {
            if (tail[i] < tail[best]) {
                best = i;
            }
        }
        return best;
    }

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void resume() {
        paused = false;
        lastFrame = SystemClock.uptimeMillis();
        invalidate();
    }

    /**
     * Here release only empties the list, so texts added afterwards show again; the library's
     * release also stops the view's drawing.
     */
    @Override
    public void release() {
        items.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        long elapsed = paused ? 0 : now - lastFrame;
        lastFrame = now;
        float lineHeight = paint.getFontSpacing();
        Iterator<Item> iterator = items.iterator();
        while (iterator.hasNext()) {
            Item item = iterator.next();
            if (Float.isNaN(item.x)) {
                item.x = getWidth();
            }
            item.x -= (getWidth() + item.width) * elapsed / CROSS_MILLIS;
            if (item.x + item.width < 0) {
                iterator.remove();
                continue;
            }
            canvas.drawText(item.text, item.x, (item.line + 1) * lineHeight - paint.descent(), paint);
        }
        if (!paused && !items.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
