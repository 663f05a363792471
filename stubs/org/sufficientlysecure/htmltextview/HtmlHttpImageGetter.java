// Stand-in for html-textview 3.x (HtmlHttpImageGetter): the member this app calls, written from its callers.
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads each &lt;img&gt; source over http(s) in the background (relative sources against baseUrl) and redraws the
 * text when it arrives; with matchParentWidth the image is scaled to the text view's width.
 */
public class HtmlHttpImageGetter implements Html.ImageGetter {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final TextView container;
    private final String baseUrl;
    private final boolean matchParentWidth;

    public HtmlHttpImageGetter(TextView textView, String baseUrl, boolean matchParentWidth) {
        this.container = textView;
        this.baseUrl = baseUrl;
        this.matchParentWidth = matchParentWidth;
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable drawable = new UrlDrawable();
        final String url = resolve(source);
        if (url == null) {
            return drawable;
        }
        EXECUTOR.execute(() -> {
            final Bitmap bitmap = download(url);
            if (bitmap == null) {
                return;
            }
            MAIN.post(() -> {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int available = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
                if (matchParentWidth && available > 0) {
                    height = height * available / width;
                    width = available;
                }
                drawable.image = new BitmapDrawable(container.getResources(), bitmap);
                drawable.image.setBounds(0, 0, width, height);
                drawable.setBounds(0, 0, width, height);
                container.setText(container.getText());
            });
        });
        return drawable;
    }

    private String resolve(String source) {
        if (source == null || source.isEmpty()) {
            return null;
        }
        if (source.startsWith("//")) {
            return "http:" + source;
        }
        if (source.startsWith("http://") || source.startsWith("https://") || baseUrl == null) {
            return source;
        }
        try {
            return new URL(new URL(baseUrl), source).toString();
        } catch (Exception e) {
            return null;
        }
    }

    private static Bitmap download(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** Stands in the text until the image arrives, then draws it. */
    private static class UrlDrawable extends BitmapDrawable {
        Drawable image;

        @Override
        public void draw(Canvas canvas) {
            if (image != null) {
                image.draw(canvas);
            }
        }
    }
}
