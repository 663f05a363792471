/*
 * Turns a photo file into a smaller JPEG in the app's cache. compressImage reads the EXIF
 * rotation, decodes a subsampled bitmap sized by calculateInSampleSize and rotates it upright.
 * saveAsJpeg then lowers JPEG quality until the bytes fit the target size and writes them under an
 * img folder of the cache root. That root is the external cache when usable and the internal cache
 * directory otherwise; all members are static and keep no state.
 */
package com.lk.beautybuy.ui.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Build;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图像压缩类
 */
public class ImageCompressor {

    /**
     * 按宽高采样读取图像，按EXIF角度旋转后以jpg格式压缩到指定大小并保存到缓存目录
     *
     * @param fileName  原图文件路径
     * @param reqWidth  目标图像宽
     * @param reqHeight 目标图像高
     * @param reqSize   目标文件大小(KB)，不大于0时按400KB
     * @return 压缩后的文件，目录无法创建、图像无法读取或写入失败时为null；压缩质量不低于20
     */
    public static File compressImage(Context context, String fileName, int reqWidth, int reqHeight, int reqSize) {
        File outFile = null;
        // Rotation is read from the original file before decoding, because BitmapFactory does not
        // apply the EXIF orientation tag.
        int degree = readExifRotation(fileName);
        Bitmap temp = decodeSampledBitmap(fileName, reqWidth, reqHeight);
        if (temp == null) {
            return null;
        }
        if (degree != 0) {
            Matrix m = new Matrix();
            int width = temp.getWidth();
            int height = temp.getHeight();
            m.setRotate(degree); // 旋转degree度
            temp = Bitmap.createBitmap(temp, 0, 0, width, height, m, true);// 从新生成图片
        }
        String dirName = getImageDirPath(context);
        // Names the file by System.nanoTime, so successive calls normally write separate files.
        String filePath = dirName + System.nanoTime() + ".jpg";
        outFile = saveAsJpeg(filePath, temp, reqSize);
        return outFile;
    }

    /**
     * 获取系统分配给应用程序的外部存储器(SD卡)上的缓存目录
     */
    @SuppressLint("NewApi")
    private static File getExternalCacheDir(Context context) {
        if (supportsExternalCacheDir()) {
            return context.getExternalCacheDir();
        }

        final String cacheDir = "/Android/data/" + context.getPackageName() + "/cache/";
        return new File(Environment.getExternalStorageDirectory().getPath() + cacheDir);
    }

    private static String getImageDirPath(Context context) {
        return getCacheRootPath(context) + File.separator + "img" + File.separator;
    }

    private static boolean supportsExternalCacheDir() {
        return Build.VERSION.SDK_INT >= 8;
    }

    /**
     * 获取缓存路径
     */
    private static String getCacheRootPath(Context context) {
        File extCacheDir = getExternalCacheDir(context);
        boolean isMounted = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());

        // External cache is accepted when storage is mounted, or when it is built in rather than
        // removable; otherwise, or if getExternalCacheDir returned null, the internal cache dir is
        // used.
        boolean cacheAvailable = isMounted || !isExternalStorageRemovable();

        return (cacheAvailable && extCacheDir != null) ? extCacheDir.getPath() : context.getCacheDir().getPath();
    }

    @SuppressLint("NewApi")
    public static boolean isExternalStorageRemovable() {
        if (Build.VERSION.SDK_INT >= 9) {
            return Environment.isExternalStorageRemovable();
        }

        //默认sd卡有 效并且可删除
        return true;
    }

    private static File saveAsJpeg(String destFilePath, Bitmap bitmap, long maxSize) {
        // The parent directory is everything before the last slash of the target path; if it
        // cannot be created, the method returns null before any compression.
        File file2 = new File(destFilePath.substring(0, destFilePath.lastIndexOf("/")));
        if (!file2.exists()) {
            if (!file2.mkdirs()) {
                return null;
            }
        }
        // 目标大小(KB)，默认400KB
        maxSize = maxSize > 0 ? maxSize : 400;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // Size is counted in whole KB by integer division; output above 1024 KB at quality 100
        // drops straight to quality 50 before the finer loop.
        if (baos.toByteArray().length / 1024 > 1024) {
            baos.reset();
            options = 50;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        //循环判断如果压缩后图片是否大于限定的内存,大于继续压
        while (baos.toByteArray().length / 1024 > maxSize * 1.1 && options > 20) {
            baos.reset();
            options -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(destFilePath);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The bitmap is recycled here whether or not the write succeeded, so callers must not
            // draw from it after this call.
            bitmap.recycle();
        }
        return new File(destFilePath);
    }

    /**
     * 读取照片exif信息中的旋转角度
     *
     * @param path 照片路径
     * @return angle 旋转角度
     */
    public static int readExifRotation(String path) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int ori = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only plain 90, 180 and 270 rotations map to angles; mirrored orientations, a missing
            // tag and read errors all give 0.
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * 读取本地图像并根据高宽缩放
     *
     * @param path      照片路径
     * @param reqWidth  目标图像宽
     * @param reqHeight 目标图像高
     * @return bitmap 图像数据
     */
    private static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only fills outWidth and outHeight without allocating pixels; the second
        // pass decodes with the computed sample size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * 计算图像压缩倍数
     *
     * @param options   图像属性值
     * @param reqWidth  目标图像宽，为0则按reqHeight的比例压缩，两个都不为0取较小的比例
     * @param reqHeight 目标图像高
     * @return 图像压缩倍数
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // Takes the smaller of the two rounded ratios. Example: a 4000x3000 image with a 1000x1000
        // request gives a width ratio of 4 and a height ratio of 3, so inSampleSize is 3. A
        // requested side of 0 makes its ratio Integer.MAX_VALUE, so the other side decides.
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }
}
