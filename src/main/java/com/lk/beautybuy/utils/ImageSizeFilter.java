/*
 * Rejects picked images that are too large in bytes or too small in pixels, returning the message
 * to show, or null to accept. filter first reads the byte size through fileSize, then decodes only
 * the image bounds to compare width and height.
 */
package com.lk.beautybuy.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.zhihu.matisse.filter.Filter;

import java.io.InputStream;

/**
 * 选图限制：图片宽、高不小于 minWidth × minHeight，文件不大于 maxSize 字节
 */
public class ImageSizeFilter extends Filter {

    private final int minWidth;
    private final int minHeight;
    private final long maxSize;

    public ImageSizeFilter(int minWidth, int minHeight, long maxSize) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
    }

    /**
     * An image whose size cannot be read is let through.
     */
    @Override
    public String filter(Context context, Uri uri) {
        long size = fileSize(context, uri);
        // fileSize returns -1 when the size is unknown, which never exceeds a non-negative
        // maxSize, so such images pass this check.
        if (size > maxSize) {
            // Integer division shows whole megabytes: a maxSize of 5242880 reads as 5M.
            return "图片不能超过" + (maxSize / 1024 / 1024) + "M";
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            return null;
        }
        // outWidth stays at or below zero when the stream could not be decoded as an image, and
        // such files are accepted.
        if (options.outWidth > 0 && (options.outWidth < minWidth || options.outHeight < minHeight)) {
            return "图片尺寸不能小于" + minWidth + "×" + minHeight;
        }
        return null;
    }

    private static long fileSize(Context context, Uri uri) {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return new java.io.File(uri.getPath()).length();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        } catch (Exception e) {
            // a provider that does not report sizes
        }
        return -1;
    }
}
