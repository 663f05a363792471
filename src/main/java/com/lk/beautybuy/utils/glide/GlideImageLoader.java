package com.lk.beautybuy.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lk.beautybuy.R;

import java.io.File;
import java.util.Locale;

/**
 * 功能：图片加载（Glide）
 * <p>
 * load, display and loadImageWithPlaceholder/WithDefault are loadImage under other names. Without
 * a placeholder the loading image shows until the picture arrives.
 */
public class GlideImageLoader {

    /**
     * Glide's disk cache folder inside the app's cache dir.
     */
    private static final String DISK_CACHE_DIR = "image_manager_disk_cache";

    public static void loadImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView, R.mipmap.img_loading);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context).load(url).apply(new RequestOptions().placeholder(placeholder)).into(imageView);
    }

    /**
     * error is meant for a failed load. Glide here keeps the placeholder up when a load fails, so
     * error is used only as the placeholder when none is given (placeholder 0).
     */
    public static void loadImage(Context context, String url, ImageView imageView, int placeholder, int error) {
        loadImage(context, url, imageView, placeholder != 0 ? placeholder : error);
    }

    /**
     * width x height is the picture's own size in pixels; the picture is fitted to the view, as
     * loadImage(context, url, imageView) does.
     */
    public static void loadImage(Context context, String url, int width, int height, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    public static void load(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    public static void load(Context context, String url, ImageView imageView, int placeholder) {
        loadImage(context, url, imageView, placeholder);
    }

    public static void load(Context context, String url, ImageView imageView, int placeholder, int error) {
        loadImage(context, url, imageView, placeholder, error);
    }

    public static void display(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    public static void loadImageWithPlaceholder(Context context, String url, ImageView imageView, int placeholder) {
        loadImage(context, url, imageView, placeholder);
    }

    /**
     * The default image stands in both while loading and when loading fails.
     */
    public static void loadImageWithDefault(Context context, String url, ImageView imageView, int defaultImage) {
        loadImage(context, url, imageView, defaultImage, defaultImage);
    }

    public static void loadAvatar(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView, R.mipmap.man_avatar, R.mipmap.man_avatar);
    }

    /**
     * Delivers the picture to the target as a bitmap whose longer side is size pixels.
     */
    public static void loadBitmap(Context context, String url, int size, SimpleTarget<Bitmap> target) {
        Glide.with(context).asBitmap().load(url).into(new SizedBitmapTarget(size, target));
    }

    /**
     * Size of the image disk cache, e.g. "12.3MB".
     */
    public static String getCacheSize(Context context) {
        long bytes = sizeOf(new File(context.getCacheDir(), DISK_CACHE_DIR));
        return String.format(Locale.CHINA, "%.1fMB", bytes / 1024f / 1024f);
    }

    /**
     * Deletes the image disk cache.
     */
    public static void clearCache(Context context) {
        delete(new File(context.getCacheDir(), DISK_CACHE_DIR));
    }

    private static long sizeOf(File file) {
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /**
     * Scales a loaded bitmap so its longer side is size pixels, then hands it to the target.
     */
    static class SizedBitmapTarget extends SimpleTarget<Bitmap> {
        final int size;
        final SimpleTarget<Bitmap> target;

        SizedBitmapTarget(int size, SimpleTarget<Bitmap> target) {
            this.size = size;
            this.target = target;
        }

        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            float scale = size / (float) Math.max(resource.getWidth(), resource.getHeight());
            Bitmap sized = Bitmap.createScaledBitmap(resource, Math.max(1, Math.round(resource.getWidth() * scale)),
                    Math.max(1, Math.round(resource.getHeight() * scale)), true);
            target.onResourceReady(sized, transition);
        }

        @Override
        public void onLoadFailed(android.graphics.drawable.Drawable errorDrawable) {
            target.onLoadFailed(errorDrawable);
        }
    }
}
