// Part of the Glide 4.9 stand-in: one load, from model to target, written from the app's callers.
package com.bumptech.glide;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads the model once the target tells its size. http(s) URLs are fetched with OkHttp on its own
 * threads (the app's fixed hosts from the local backend, as the okhttputils facade sends them),
 * kept in the disk cache (cache folder "image_manager_disk_cache") and decoded there; a cached URL
 * and local models (path, file/content Uri, File, resource id, Bitmap, byte[]) are decoded at
 * once. When the size is known the image is scaled to cover it (centre-crop cuts it to it). The
 * result reaches the target on the main thread; a failed load shows the placeholder.
 */
final class SingleRequest<T> implements Request, SizeReadyCallback {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final RequestManager manager;
    private final Context context;
    private final Object model;
    private final RequestOptions options;
    private final Class<T> resourceClass;
    private final Target<T> target;
    private Call call;
    private volatile boolean cleared;
    private int width;
    private int height;

    SingleRequest(RequestManager manager, Object model, RequestOptions options, Class<T> resourceClass, Target<T> target) {
        this.manager = manager;
        this.context = manager.context;
        this.model = model;
        this.options = options;
        this.resourceClass = resourceClass;
        this.target = target;
    }

    void begin() {
        if (cleared) {
            return;
        }
        target.onLoadStarted(placeholder());
        target.getSize(this);
    }

    @Override
    public void onSizeReady(int width, int height) {
        if (cleared) {
            return;
        }
        this.width = width;
        this.height = height;
        String url = remoteUrl();
        // Only a disk cache is looked up here, unlike Glide, which first checks its memory caches
        // and can hand back an image already decoded.
        File cached = url == null ? null : cacheFile(url);
        if (url == null || cached.isFile()) {
            Object resource;
            try {
                // Local and cached images are read and decoded right here on the calling thread,
                // unlike Glide, which does this work on its own background threads.
                resource = url == null ? decodeLocal() : toResource(decode(read(new FileInputStream(cached))));
            } catch (IOException | RuntimeException e) {
                resource = null;
            }
            deliver(resource);
            return;
        }
        // Each request fetches its URL on its own, unlike Glide, which joins identical loads
        // already in progress into one fetch.
        call = CLIENT.newCall(com.zhy.http.okhttp.OkHttpUtils.toBackend(new okhttp3.Request.Builder().url(url).build()));
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    byte[] bytes = response.isSuccessful() && body != null ? body.bytes() : null;
                    Bitmap bitmap = bytes == null ? null : decode(bytes);
                    if (bitmap != null) {
                        store(cached, bytes);
                    }
                    deliver(toResource(bitmap));
                } catch (IOException | RuntimeException e) {
                    deliver(null);
                }
            }
        });
    }

    @Override
    public void clear() {
        if (cleared) {
            return;
        }
        cleared = true;
        manager.forget(this);
        target.removeCallback(this);
        if (call != null) {
            call.cancel();
        }
        target.onLoadCleared(placeholder());
        if (target.getRequest() == this) {
            target.setRequest(null);
        }
    }

    /** The URL's file in the disk cache. */
    private File cacheFile(String url) {
        try {
            StringBuilder name = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(url.getBytes("UTF-8"))) {
                name.append(String.format("%02x", b));
            }
            // Files in this folder are never evicted and the folder has no size limit, unlike
            // Glide's disk cache, which is bounded and drops its least recently used entries.
            return new File(new File(context.getCacheDir(), "image_manager_disk_cache"), name.toString());
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes the bytes to the cache file through a temporary file; a failed write leaves no file. */
    private static void store(File file, byte[] bytes) {
        File dir = file.getParentFile();
        File temp = new File(dir, file.getName() + ".tmp");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        try (OutputStream out = new FileOutputStream(temp)) {
            out.write(bytes);
        } catch (IOException e) {
            temp.delete();
            return;
        }
        if (!temp.renameTo(file)) {
            temp.delete();
        }
    }

    /** The http(s) URL of the model, or null for a local model. */
    private String remoteUrl() {
        String text = model instanceof String || model instanceof Uri ? model.toString() : null;
        return text != null && (text.startsWith("http://") || text.startsWith("https://")) ? text : null;
    }

    private Object decodeLocal() throws IOException {
        if (model instanceof Integer) {
            Drawable drawable = ContextCompat.getDrawable(context, (Integer) model);
            if (drawable == null || resourceClass == Drawable.class && !(drawable instanceof BitmapDrawable)) {
                return drawable;
            }
            return toResource(toBitmap(drawable));
        }
        if (model instanceof Bitmap) {
            return toResource(transform((Bitmap) model));
        }
        if (model instanceof byte[]) {
            return toResource(decode((byte[]) model));
        }
        if (model instanceof File) {
            return toResource(decode(read(new FileInputStream((File) model))));
        }
        if (model instanceof Uri) {
            return toResource(decode(read(context.getContentResolver().openInputStream((Uri) model))));
        }
        if (model instanceof String) {
            String text = (String) model;
            Uri uri = Uri.parse(text);
            boolean isUri = ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                    || ContentResolver.SCHEME_FILE.equals(uri.getScheme())
                    || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme());
            InputStream in = isUri ? context.getContentResolver().openInputStream(uri) : new FileInputStream(text);
            return toResource(decode(read(in)));
        }
        return null;
    }

    private static byte[] read(InputStream in) throws IOException {
        if (in == null) {
            throw new IOException("No stream");
        }
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[16 * 1024];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** Decodes, sampled down by powers of two while the image stays at least the target's size. */
    private Bitmap decode(byte[] bytes) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        if (width > 0 && height > 0) {
            while (bounds.outWidth / (decode.inSampleSize * 2) >= width
                    && bounds.outHeight / (decode.inSampleSize * 2) >= height) {
                decode.inSampleSize *= 2;
            }
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, decode);
        return bitmap == null ? null : transform(bitmap);
    }

    /**
     * When the size is known: scales the image so it just covers the size, and with centre-crop
     * cuts it to the size.
     */
    private Bitmap transform(Bitmap bitmap) {
        if (width <= 0 || height <= 0 || bitmap.getWidth() <= 0 || bitmap.getHeight() <= 0) {
            return bitmap;
        }
        float scale = Math.max((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
        int outWidth = options.isCenterCrop() ? width : Math.round(bitmap.getWidth() * scale);
        int outHeight = options.isCenterCrop() ? height : Math.round(bitmap.getHeight() * scale);
        if (outWidth == bitmap.getWidth() && outHeight == bitmap.getHeight()) {
            return bitmap;
        }
        Bitmap result = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.translate((outWidth - bitmap.getWidth() * scale) / 2f, (outHeight - bitmap.getHeight() * scale) / 2f);
        canvas.scale(scale, scale);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return result;
    }

    private Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return transform(((BitmapDrawable) drawable).getBitmap());
        }
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : Math.max(width, 1);
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : Math.max(height, 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return transform(bitmap);
    }

    /** The bitmap as the resource the target takes: itself, or a BitmapDrawable. */
    private Object toResource(Bitmap bitmap) {
        if (bitmap == null || resourceClass == Bitmap.class) {
            return bitmap;
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    private Drawable placeholder() {
        int id = options.getPlaceholderId();
        return id == 0 ? null : ContextCompat.getDrawable(context, id);
    }

    /** Hands the result (null for a failure) to the target on the main thread. */
    private void deliver(Object resource) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> deliver(resource));
            return;
        }
        if (cleared) {
            return;
        }
        if (resource == null) {
            target.onLoadFailed(placeholder());
        } else {
            target.onResourceReady(resourceClass.cast(resource), null);
        }
    }
}
