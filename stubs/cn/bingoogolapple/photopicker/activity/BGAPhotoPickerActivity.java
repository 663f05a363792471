// Stand-in for BGAPhotoPicker 1.2.8 (BGAPhotoPickerActivity + IntentBuilder): the members this app calls, written from its callers.
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks photos through the system picker (ACTION_GET_CONTENT), copies each chosen image into the app's cache and
 * returns the file paths, at most maxChooseCount in all (photos passed in as selected count towards it).
 */
public class BGAPhotoPickerActivity extends Activity {
    static final String EXTRA_CAMERA_FILE_DIR = "EXTRA_CAMERA_FILE_DIR";
    static final String EXTRA_SELECTED_PHOTOS = "EXTRA_SELECTED_PHOTOS";
    static final String EXTRA_MAX_CHOOSE_COUNT = "EXTRA_MAX_CHOOSE_COUNT";
    static final String EXTRA_PAUSE_ON_SCROLL = "EXTRA_PAUSE_ON_SCROLL";
    private static final int REQUEST_PICK = 1;

    public static class IntentBuilder {
        private final Intent intent;

        public IntentBuilder(Context context) {
            intent = new Intent(context, BGAPhotoPickerActivity.class);
        }

        /** Folder for photos taken with the camera; kept with the request. */
        public IntentBuilder cameraFileDir(File cameraFileDir) {
            // This stub only stores the folder and never reads it, so it offers no camera. The
            // library's picker adds a take-photo entry when a folder is given.
            intent.putExtra(EXTRA_CAMERA_FILE_DIR, cameraFileDir);
            return this;
        }

        public IntentBuilder maxChooseCount(int maxChooseCount) {
            intent.putExtra(EXTRA_MAX_CHOOSE_COUNT, maxChooseCount);
            return this;
        }

        public IntentBuilder selectedPhotos(ArrayList<String> selectedPhotos) {
            intent.putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, selectedPhotos);
            return this;
        }

        /** Kept with the request; the system picker does its own scrolling. */
        public IntentBuilder pauseOnScroll(boolean pauseOnScroll) {
            intent.putExtra(EXTRA_PAUSE_ON_SCROLL, pauseOnScroll);
            return this;
        }

        public Intent build() {
            return intent;
        }

        /** cameraFileDir */
        public IntentBuilder a(File cameraFileDir) {
            return cameraFileDir(cameraFileDir);
        }

        /** maxChooseCount */
        public IntentBuilder a(int maxChooseCount) {
            return maxChooseCount(maxChooseCount);
        }

        /** selectedPhotos */
        public IntentBuilder a(ArrayList<String> selectedPhotos) {
            return selectedPhotos(selectedPhotos);
        }

        /** pauseOnScroll */
        public IntentBuilder a(boolean pauseOnScroll) {
            return pauseOnScroll(pauseOnScroll);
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

    /** The chosen photo paths of a picker result; empty when there is none. */
    public static ArrayList<String> getSelectedPhotos(Intent intent) {
        ArrayList<String> photos = intent == null ? null : intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
        return photos == null ? new ArrayList<String>() : photos;
    }

    /** getSelectedPhotos */
    public static ArrayList<String> a(Intent intent) {
        return getSelectedPhotos(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(android.R.style.Theme_Translucent_NoTitleBar);
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        // This stub hands picking to the system content chooser instead of showing the library's
        // own photo grid. When no app answers, it shows a toast and returns cancelled.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxChooseCount() > 1);
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "没有可用的相册", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private int maxChooseCount() {
        return Math.max(1, getIntent().getIntExtra(EXTRA_MAX_CHOOSE_COUNT, 1));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<String> selected = getSelectedPhotos(getIntent());
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (int i = 0; i < uris.size() && selected.size() < maxChooseCount(); i++) {
            String path = localPath(uris.get(i), i);
            if (path != null) {
                selected.add(path);
            }
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, selected));
        finish();
    }

    /** A file Uri's own path, or a copy of the content in the cache folder. */
    private String localPath(Uri uri, int index) {
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File dir = new File(getCacheDir(), "bga_photo_picker");
        dir.mkdirs();
        File out = new File(dir, System.currentTimeMillis() + "_" + index + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
            }
            return out.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            out.delete();
            return null;
        }
    }
}
