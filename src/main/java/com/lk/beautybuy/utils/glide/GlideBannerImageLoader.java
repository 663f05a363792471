package com.lk.beautybuy.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.lk.beautybuy.ui.bean.SlideBean;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner loader for slides (SlideBean, whose slide_pic is shown) or plain image URLs. type "1"
 * crops each image to fill the banner; any other type fits the whole image inside it.
 */
public class GlideBannerImageLoader extends ImageLoader {

    private final String type;

    public GlideBannerImageLoader(String type) {
        this.type = type;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        String url = path instanceof SlideBean ? ((SlideBean) path).getSlide_pic() : String.valueOf(path);
        imageView.setScaleType("1".equals(type) ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        GlideImageLoader.loadImage(context, url, imageView);
    }
}
