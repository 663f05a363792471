// Stand-in for BGAPhotoPicker 1.2.8 (BGAPhotoPickerPreviewActivity + IntentBuilder): the members this app calls, written from its callers.
package cn.bingoogolapple.photopicker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Pages through chosen photos; "选择" toggles the shown photo in or out of the selection (up to the maximum) and the
 * selection goes back as the result, with RESULT_OK from "完成" and RESULT_CANCELED from back.
 */
public class BGAPhotoPickerPreviewActivity extends PhotoPagerActivity {
    static final String EXTRA_PREVIEW_PHOTOS = BGAPhotoPreviewActivity.EXTRA_PREVIEW_PHOTOS;
    static final String EXTRA_SELECTED_PHOTOS = BGAPhotoPickerActivity.EXTRA_SELECTED_PHOTOS;
    static final String EXTRA_MAX_CHOOSE_COUNT = BGAPhotoPickerActivity.EXTRA_MAX_CHOOSE_COUNT;
    static final String EXTRA_CURRENT_POSITION = BGAPhotoPreviewActivity.EXTRA_CURRENT_POSITION;
    static final String EXTRA_IS_FROM_TAKE_PHOTO = "EXTRA_IS_FROM_TAKE_PHOTO";

    public static class IntentBuilder {
        private final Intent intent;

        public IntentBuilder(Context context) {
            intent = new Intent(context, BGAPhotoPickerPreviewActivity.class);
        }

        /** previewPhotos */
        public IntentBuilder a(ArrayList<String> previewPhotos) {
            intent.putStringArrayListExtra(EXTRA_PREVIEW_PHOTOS, previewPhotos);
            return this;
        }

        /** selectedPhotos */
        public IntentBuilder b(ArrayList<String> selectedPhotos) {
            intent.putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, selectedPhotos);
            return this;
        }

        /** maxChooseCount */
        public IntentBuilder b(int maxChooseCount) {
            intent.putExtra(EXTRA_MAX_CHOOSE_COUNT, maxChooseCount);
            return this;
        }

        /** currentPosition */
        public IntentBuilder a(int currentPosition) {
            intent.putExtra(EXTRA_CURRENT_POSITION, currentPosition);
            return this;
        }

        /** isFromTakePhoto */
        public IntentBuilder a(boolean isFromTakePhoto) {
            intent.putExtra(EXTRA_IS_FROM_TAKE_PHOTO, isFromTakePhoto);
            return this;
        }

        /** build */
        public Intent a() {
            return intent;
        }
    }

    /** getSelectedPhotos: the selection a preview result carries; empty when there is none. */
    public static ArrayList<String> b(Intent intent) {
        ArrayList<String> photos = intent == null ? null : intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
        return photos == null ? new ArrayList<String>() : photos;
    }

    private ArrayList<String> selected;
    private int maxChooseCount;
    private TextView choose;

    @Override
    ArrayList<String> photos() {
        ArrayList<String> photos = getIntent().getStringArrayListExtra(EXTRA_PREVIEW_PHOTOS);
        return photos == null ? new ArrayList<String>() : new ArrayList<>(photos);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        selected = b(getIntent());
        maxChooseCount = getIntent().getIntExtra(EXTRA_MAX_CHOOSE_COUNT, 1);
        super.onCreate(savedInstanceState);
        action.setOnClickListener(v -> finishWith(RESULT_OK));
        choose = barText("");
        choose.setGravity(Gravity.CENTER);
        choose.setOnClickListener(v -> toggleCurrent());
        root.addView(choose, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        onPhotoShown(pager.getCurrentItem());
    }

    @Override
    void onPhotoShown(int position) {
        if (choose == null) {
            return;
        }
        boolean isSelected = position < photos.size() && selected.contains(photos.get(position));
        choose.setText((isSelected ? "\u2611" : "\u2610") + " 选择");
        action.setText("完成(" + selected.size() + "/" + maxChooseCount + ")");
    }

    private void toggleCurrent() {
        int position = pager.getCurrentItem();
        if (position >= photos.size()) {
            return;
        }
        String photo = photos.get(position);
        if (selected.contains(photo)) {
            selected.remove(photo);
        } else if (selected.size() < maxChooseCount) {
            selected.add(photo);
        }
        onPhotoShown(position);
    }

    private void finishWith(int resultCode) {
        Intent result = new Intent();
        result.putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, selected);
        result.putExtra(EXTRA_IS_FROM_TAKE_PHOTO, getIntent().getBooleanExtra(EXTRA_IS_FROM_TAKE_PHOTO, false));
        setResult(resultCode, result);
        finish();
    }

    @Override
    public void onBackPressed() {
        finishWith(RESULT_CANCELED);
    }
}
