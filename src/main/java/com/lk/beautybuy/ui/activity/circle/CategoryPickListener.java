/*
 * Applies the category picked on the release screen. It shows and fills the parameter section when
 * the category has specs and hides it otherwise, then records the category id and shows its title.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.view.View;

import com.bigkoo.pickerview.a_2;

/**
 * 选择类目
 */
class CategoryPickListener implements a_2.b_2 {
    final ShowCategoryPickerListener owner;

    CategoryPickListener(ShowCategoryPickerListener owner) {
        this.owner = owner;
    }

    @Override
    public void a(int options1, int option2, int options3, View v) {
        // options1 indexes categories directly, matching the order in which CategoryCallback
        // filled tags.
        if (owner.activity.categories.get(options1).getSpec().size() > 0) {
            owner.activity.cl_parameter.setVisibility(View.VISIBLE);
            owner.activity.initParameters(owner.activity.categories.get(options1).getSpec());
        } else {
            owner.activity.cl_parameter.setVisibility(View.GONE);
        }
        owner.activity.categoryId = String.valueOf(owner.activity.categories.get(options1).getId());
        owner.activity.showTag(owner.activity.categories.get(options1).getTitle());
    }
}
