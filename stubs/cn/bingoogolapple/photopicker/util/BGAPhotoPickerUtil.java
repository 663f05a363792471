// Stand-in for BGAPhotoPicker 1.2.8 (BGAPhotoPickerUtil): the members this app calls, written from its callers.
package cn.bingoogolapple.photopicker.util;

import android.app.Application;
import android.widget.Toast;

public class BGAPhotoPickerUtil {

    /** Shows the string resource as a short toast; does nothing before the application exists. */
    public static void show(int resId) {
        Application app = currentApplication();
        if (app != null) {
            Toast.makeText(app, resId, Toast.LENGTH_SHORT).show();
        }
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
