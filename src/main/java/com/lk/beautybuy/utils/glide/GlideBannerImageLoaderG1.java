package com.lk.beautybuy.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.lk.beautybuy.R;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

/**
 * Banner loader that also picks each image's vibrant colour, so the page behind the banner can
 * take the colour of the image shown. The holders are indexed like the banner's pages.
 */
public class GlideBannerImageLoaderG1 extends ImageLoader {

    private final List<VibrantColorHolder> colorHolders;

    public GlideBannerImageLoaderG1(List<VibrantColorHolder> colorHolders) {
        this.colorHolders = colorHolders;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        String url = String.valueOf(path);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.mipmap.img_loading);
        Glide.with(context).asBitmap().load(url).into(new ColorPickTarget(this, imageView, url));
    }

    /**
     * Colour of the image at position; white for a position without a holder or an image that
     * has not loaded yet.
     */
    public int getVibrantColor(int position) {
        if (colorHolders == null || position < 0 || position >= colorHolders.size()) {
            return Color.WHITE;
        }
        return colorHolders.get(position).getVibrantColor();
    }

    void onImageLoaded(String url, Bitmap bitmap) {
        if (colorHolders == null) {
            return;
        }
        int color = pickVibrantColor(bitmap);
        for (VibrantColorHolder holder : colorHolders) {
            if (url.equals(holder.getImgUrl())) {
                holder.setVibrantColor(color);
            }
        }
    }

    /**
     * Samples the image on a 24 x 24 grid, groups the bright, saturated pixels into twelve hue
     * ranges and returns the average colour of the strongest range; the plain average colour when
     * no pixel is vivid.
     */
    static int pickVibrantColor(Bitmap bitmap) {
        Bitmap small = Bitmap.createScaledBitmap(bitmap, 24, 24, true);
        float[] weight = new float[12];
        float[][] rgb = new float[12][3];
        long red = 0, green = 0, blue = 0;
        float[] hsv = new float[3];
        for (int x = 0; x < small.getWidth(); x++) {
            for (int y = 0; y < small.getHeight(); y++) {
                int pixel = small.getPixel(x, y);
                red += Color.red(pixel);
                green += Color.green(pixel);
                blue += Color.blue(pixel);
                Color.colorToHSV(pixel, hsv);
                if (hsv[1] < 0.35f || hsv[2] < 0.3f) {
                    continue;
                }
                int bucket = Math.min(11, (int) (hsv[0] / 30f));
                float score = hsv[1] * hsv[2];
                weight[bucket] += score;
                rgb[bucket][0] += Color.red(pixel) * score;
                rgb[bucket][1] += Color.green(pixel) * score;
                rgb[bucket][2] += Color.blue(pixel) * score;
            }
        }
        int best = 0;
        for (int i = 1; i < weight.length; i++) {
            if (weight[i] > weight[best]) {
                best = i;
            }
        }
        if (weight[best] > 0) {
            return Color.rgb((int) (rgb[best][0] / weight[best]), (int) (rgb[best][1] / weight[best]), (int) (rgb[best][2] / weight[best]));
        }
        int count = small.getWidth() * small.getHeight();
        return Color.rgb((int) (red / count), (int) (green / count), (int) (blue / count));
    }

    /**
     * Shows a loaded banner bitmap and hands it to the loader to pick its colour.
     */
    static class ColorPickTarget extends SimpleImageTarget {
        final GlideBannerImageLoaderG1 loader;
        final ImageView imageView;
        final String url;

        ColorPickTarget(GlideBannerImageLoaderG1 loader, ImageView imageView, String url) {
            this.loader = loader;
            this.imageView = imageView;
            this.url = url;
        }

        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            imageView.setImageBitmap(resource);
            loader.onImageLoaded(url, resource);
        }
    }
}
