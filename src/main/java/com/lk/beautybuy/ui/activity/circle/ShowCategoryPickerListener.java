/*
 * Builds the category picker for the release screen. It hides the keyboard for the tapped view's
 * window and creates a picker whose selection goes to CategoryPickListener. It then stores the
 * picker on the activity and passes it the tags list.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.view.View;

import com.bigkoo.pickerview.a_2;

/**
 * 选择类目
 */
class ShowCategoryPickerListener implements View.OnClickListener {
    final CircleReleaseActivity activity;

    ShowCategoryPickerListener(CircleReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard(v.getWindowToken());
        a_2.a_3 builder = new a_2.a_3(activity, new CategoryPickListener(this));
        builder.a("选择类目");
        activity.picker = builder.a();
        activity.picker.a(activity.tags);
        activity.picker.k();
    }
}
