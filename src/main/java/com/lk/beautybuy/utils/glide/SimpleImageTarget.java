package com.lk.beautybuy.utils.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;

/**
 * 功能：接收 Glide 加载好的 Bitmap（子类实现 onResourceReady）
 */
public abstract class SimpleImageTarget extends SimpleTarget<Bitmap> {
}
