// Stand-in for BGAPhotoPicker 1.2.8 (BGAPhotoHelper): the crop members this app calls, written from its callers.
package cn.bingoogolapple.photopicker.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.IOException;

public class BGAPhotoHelper {
    private static final String STATE_CROP_FILE = "bga_photo_helper_crop_file";

    private final File photoDir;
    private String cropFilePath;

    public BGAPhotoHelper(File photoDir) {
        this.photoDir = photoDir;
    }

    /** Builds the system crop intent that writes a width x height JPEG into a new file in the photo folder. */
    public Intent getCropIntent(String inputFilePath, int width, int height) throws IOException {
        if (!photoDir.isDirectory() && !photoDir.mkdirs()) {
            throw new IOException("cannot create " + photoDir);
        }
        File cropFile = new File(photoDir, "crop_" + System.currentTimeMillis() + ".jpg");
        if (!cropFile.exists() && !cropFile.createNewFile()) {
            throw new IOException("cannot create " + cropFile);
        }
        cropFilePath = cropFile.getAbsolutePath();
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(Uri.fromFile(new File(inputFilePath)), "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("output", Uri.fromFile(cropFile));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    public String getCropFilePath() {
        return cropFilePath;
    }

    /** Deletes the crop output file, if one was made. */
    public void deleteCropFile() {
        if (cropFilePath != null) {
            new File(cropFilePath).delete();
            cropFilePath = null;
        }
    }

    public static void onSaveInstanceState(BGAPhotoHelper helper, Bundle outState) {
        if (helper != null && outState != null) {
            outState.putString(STATE_CROP_FILE, helper.cropFilePath);
        }
    }

    public static void onRestoreInstanceState(BGAPhotoHelper helper, Bundle savedInstanceState) {
        if (helper != null && savedInstanceState != null) {
            helper.cropFilePath = savedInstanceState.getString(STATE_CROP_FILE);
        }
    }
}
