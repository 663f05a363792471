/*
 * Turns the category picker's choice into the release activity's category id and a tag; only the
 * first option index is read.
 */
package com.lk.beautybuy.ui.video;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

class CategoryPickedListener implements OptionsPickerView.OnOptionsSelectListener {
    final CategoryPickerClickListener owner;

    CategoryPickedListener(CategoryPickerClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3, View v) {
        VideoReleaseActivity activity = owner.activity;
        // option1 indexes circleCates directly, so that list must line up with the cateNames shown
        // in the picker.
        activity.category = String.valueOf(activity.circleCates.get(option1).getId());
        activity.addTag(activity.circleCates.get(option1).getTitle());
    }
}
