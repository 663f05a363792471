/*
 * Opens a single-column category picker for the release activity; the selection is handled by
 * CategoryPickedListener.
 */
package com.lk.beautybuy.ui.video;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

class CategoryPickerClickListener implements View.OnClickListener {
    final VideoReleaseActivity activity;

    CategoryPickerClickListener(VideoReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard(v.getWindowToken());
        //条件选择器
        OptionsPickerView.Builder cateBuilder = new OptionsPickerView.Builder(activity, new CategoryPickedListener(this));
        cateBuilder.a("选择类目");
        // The built picker is kept on the activity in pickerView, replacing any earlier one, and
        // is filled from the activity's cateNames before it is shown.
        activity.pickerView = cateBuilder.a();
        activity.pickerView.a(activity.cateNames);
        activity.pickerView.k();
    }
}
