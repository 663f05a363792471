/*
 * Touch handling for a TextView showing HTML. When a finger lifts over an image span, the image's
 * source URL goes to the listener and the event is consumed. Every other touch goes to
 * LinkMovementMethod's link handling. With no listener set, no image click is reported.
 */
package com.lk.beautybuy.utils;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 功能：HTML 正文的点击处理，点到图片时交出图片地址（供预览、保存），其余点击照常处理链接
 */
public class ImageDownloader extends LinkMovementMethod {

    public interface DownloadListener {
        void onImageClick(String url);
    }

    private DownloadListener listener;

    public void setDownloadListener(DownloadListener listener) {
        this.listener = listener;
    }

    public void setCallback(DownloadListener listener) {
        setDownloadListener(listener);
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        Layout layout = widget.getLayout();
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null && layout != null) {
            // Converts the touch point to layout coordinates by removing the padding and adding
            // the scroll, so a scrolled TextView still maps to the right character.
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            ImageSpan[] spans = buffer.getSpans(offset, offset, ImageSpan.class);
            // Only the first image span at the offset is used, and only when it has a source;
            // otherwise the touch falls through to link handling.
            if (spans.length > 0 && spans[0].getSource() != null) {
                listener.onImageClick(spans[0].getSource());
                return true;
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
