// Stand-in for BGAPhotoPicker 1.2.8, obfuscated BGAPhotoPickerUtil (d): the member this app calls, written from its callers.
package cn.bingoogolapple.photopicker.util;

public final class d {
    private d() {
    }

    /** show(resId) */
    public static void a(int resId) {
        BGAPhotoPickerUtil.show(resId);
    }
}
