// Stand-in for Tiny 1.1 (Tiny): the members this app calls, written from its callers.
package com.zxy.tiny;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.zxy.tiny.b.g;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Image compression: Tiny.getInstance().source(path).a() gives a file compressor; a(options) sets
 * the options, a(callback) compresses on a background thread into a new JPEG file under the app's
 * cache folder "tiny" and calls back on the main thread.
 */
public final class Tiny {

    private static final Tiny INSTANCE = new Tiny();

    /** Longest side of the compressed image, in px. */
    private static final int MAX_SIDE = 1280;

    private Tiny() {
    }

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public Source source(String path) {
        return new Source(path);
    }

    /** FileCompressOptions. */
    public static class b_2 {
        /** Largest output size in KB; 0 or less keeps quality 90. */
        public float g;
    }

    /** The image to compress. */
    public static final class Source {
        private final String path;

        Source(String path) {
            this.path = path;
        }

        /** asFile: compress into a file. */
        public FileCompressor a() {
            return new FileCompressor(path);
        }
    }

    /** Compresses one image file into a JPEG file. */
    public static final class FileCompressor {
        private final String path;
        private b_2 options = new b_2();

        FileCompressor(String path) {
            this.path = path;
        }

        /** withOptions. */
        public FileCompressor a(b_2 options) {
            this.options = options;
            return this;
        }

        /** compress: runs on a background thread; the callback runs on the main thread. */
        public void a(g callback) {
            float maxKb = options.g;
            Thread worker = new Thread(() -> {
                String outfile = null;
                Throwable error = null;
                try {
                    outfile = compress(path, maxKb);
                } catch (IOException | RuntimeException e) {
                    error = e;
                }
                boolean success = outfile != null;
                String result = outfile;
                Throwable cause = error;
                new Handler(Looper.getMainLooper()).post(() -> callback.a(success, result, cause));
            }, "tiny-compress");
            worker.start();
        }
    }

    /** Decodes the file at most MAX_SIDE px on its longer side, then lowers the JPEG quality until it fits maxKb. */
    static String compress(String path, float maxKb) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not an image: " + path);
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / decode.inSampleSize > MAX_SIDE) {
            decode.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, decode);
        if (bitmap == null) {
            throw new IOException("Cannot decode: " + path);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (maxKb > 0 && bytes.size() > maxKb * 1024 && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        File dir = new File(Utils.c().getCacheDir(), "tiny");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File out = new File(dir, "tiny-" + System.nanoTime() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bytes.writeTo(stream);
        }
        return out.getAbsolutePath();
    }
}
