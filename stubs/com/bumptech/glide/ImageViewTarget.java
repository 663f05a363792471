// Part of the Glide 4.9 stand-in: the target behind into(ImageView), written from the app's callers.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shows placeholder, result or failure in an ImageView. Each view has one target, so a new load
 * into the view clears the one before; the target holds the view weakly, so it does not keep it.
 */
final class ImageViewTarget<T> extends SimpleTarget<T> {

    private static final Map<ImageView, ImageViewTarget<?>> TARGETS = new WeakHashMap<>();

    private final WeakReference<ImageView> view;

    private ImageViewTarget(ImageView view) {
        this.view = new WeakReference<>(view);
    }

    @SuppressWarnings("unchecked")
    static synchronized <T> ImageViewTarget<T> of(ImageView view) {
        ImageViewTarget<?> target = TARGETS.get(view);
        if (target == null) {
            target = new ImageViewTarget<T>(view);
            TARGETS.put(view, target);
        }
        return (ImageViewTarget<T>) target;
    }

    /** The view's laid-out size, or the image's own size before layout. */
    @Override
    public void getSize(SizeReadyCallback cb) {
        ImageView imageView = view.get();
        int width = imageView != null && imageView.getWidth() > 0 ? imageView.getWidth() : SIZE_ORIGINAL;
        int height = imageView != null && imageView.getHeight() > 0 ? imageView.getHeight() : SIZE_ORIGINAL;
        cb.onSizeReady(width, height);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        show(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        show(errorDrawable);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        show(placeholder);
    }

    @Override
    public void onResourceReady(T resource, Transition<? super T> transition) {
        ImageView imageView = view.get();
        if (!(resource instanceof Bitmap)) {
            show((Drawable) resource);
        } else if (imageView != null) {
            imageView.setImageBitmap((Bitmap) resource);
        }
    }

    private void show(Drawable drawable) {
        ImageView imageView = view.get();
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
        }
    }
}
