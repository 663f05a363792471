// Stand-in for BGAPhotoPicker 1.2.8, obfuscated BGAPhotoHelper (b_2): the members this app calls, written from its callers.
package cn.bingoogolapple.photopicker.util;

import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.io.IOException;

public class b_2 extends BGAPhotoHelper {

    public b_2(File photoDir) {
        super(photoDir);
    }

    /** getCropIntent */
    public Intent a(String inputFilePath, int width, int height) throws IOException {
        return getCropIntent(inputFilePath, width, height);
    }

    /** deleteCropFile */
    public void b() {
        deleteCropFile();
    }

    /** getCropFilePath */
    public String e() {
        return getCropFilePath();
    }

    /** onRestoreInstanceState */
    public static void a(BGAPhotoHelper helper, Bundle savedInstanceState) {
        onRestoreInstanceState(helper, savedInstanceState);
    }

    /** onSaveInstanceState */
    public static void b(BGAPhotoHelper helper, Bundle outState) {
        onSaveInstanceState(helper, outState);
    }
}
