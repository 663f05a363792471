package com.lk.beautybuy.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

/**
 * Banner loader for image URLs: centre-cropped, with the loading image until each arrives.
 */
public class GlideBannerImageLoaderG2 extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideImageLoader.loadImage(context, String.valueOf(path), imageView);
    }
}
