/*
 * A banner image loader that creates center-cropped QMUIRadiusImageView views with no border and
 * no circle, then loads each banner entry through ImageUtils.
 */
package com.lk.beautybuy.utils.glide

import android.content.Context
import android.widget.ImageView
import com.lk.beautybuy.utils.ImageUtils
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.youth.banner.loader.ImageLoader

class GlideBannerStringImageLoader : ImageLoader() {

    override fun createImageView(context: Context?): ImageView {
        val imageView = QMUIRadiusImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.borderWidth = 0
        imageView.setCircle(false)
        return imageView
    }

    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        // The path is cast to String, so an entry of any other type throws ClassCastException.
        ImageUtils.loadImage(imageView, path as String)
    }

}
