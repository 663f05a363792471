// Stand-in for BGAPhotoPicker 1.2.8 (BGAPhotoPreviewActivity + IntentBuilder): the members this app calls, written from its callers.
package cn.bingoogolapple.photopicker.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/** Pages through photos full screen; when a save folder is given, "保存" writes the shown photo there as a JPEG. */
public class BGAPhotoPreviewActivity extends PhotoPagerActivity {
    static final String EXTRA_SAVE_IMG_DIR = "EXTRA_SAVE_IMG_DIR";
    static final String EXTRA_PREVIEW_PHOTOS = "EXTRA_PREVIEW_PHOTOS";
    static final String EXTRA_CURRENT_POSITION = "EXTRA_CURRENT_POSITION";

    public static class IntentBuilder {
        private final Intent intent;

        public IntentBuilder(Context context) {
            intent = new Intent(context, BGAPhotoPreviewActivity.class);
        }

        public IntentBuilder saveImgDir(File saveImgDir) {
            intent.putExtra(EXTRA_SAVE_IMG_DIR, saveImgDir);
            return this;
        }

        public IntentBuilder previewPhotos(ArrayList<String> previewPhotos) {
            intent.putStringArrayListExtra(EXTRA_PREVIEW_PHOTOS, previewPhotos);
            return this;
        }

        public IntentBuilder previewPhoto(String photoPath) {
            ArrayList<String> photos = new ArrayList<>();
            photos.add(photoPath);
            return previewPhotos(photos);
        }

        public IntentBuilder currentPosition(int currentPosition) {
            intent.putExtra(EXTRA_CURRENT_POSITION, currentPosition);
            return this;
        }

        public Intent build() {
            return intent;
        }

        /** saveImgDir */
        public IntentBuilder a(File saveImgDir) {
            return saveImgDir(saveImgDir);
        }

        /** previewPhotos */
        public IntentBuilder a(ArrayList<String> previewPhotos) {
            return previewPhotos(previewPhotos);
        }

        /** previewPhoto */
        public IntentBuilder a(String photoPath) {
            return previewPhoto(photoPath);
        }

        /** currentPosition */
        public IntentBuilder a(int currentPosition) {
            return currentPosition(currentPosition);
        }

        /** build */
        public Intent a() {
            return build();
        }
    }

    /** Obfuscated name of IntentBuilder. */
    public static class a_2 extends IntentBuilder {
        public a_2(Context context) {
            super(context);
        }
    }

    private File saveImgDir;

    @Override
    ArrayList<String> photos() {
        ArrayList<String> photos = getIntent().getStringArrayListExtra(EXTRA_PREVIEW_PHOTOS);
        return photos == null ? new ArrayList<String>() : photos;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveImgDir = (File) getIntent().getSerializableExtra(EXTRA_SAVE_IMG_DIR);
        if (saveImgDir != null) {
            action.setText("保存");
            action.setOnClickListener(v -> saveCurrentPhoto());
        }
    }

    private void saveCurrentPhoto() {
        ImageView imageView = currentImageView();
        Drawable drawable = imageView == null ? null : imageView.getDrawable();
        if (!(drawable instanceof BitmapDrawable)) {
            Toast.makeText(this, "图片未加载完成", Toast.LENGTH_SHORT).show();
            return;
        }
        String photo = photos.get(pager.getCurrentItem());
        File file = new File(saveImgDir, Integer.toHexString(photo.hashCode()) + ".jpg");
        saveImgDir.mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            ((BitmapDrawable) drawable).getBitmap().compress(Bitmap.CompressFormat.JPEG, 95, out);
            Toast.makeText(this, "已保存到" + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }
}
