/*
 * Debounced Butter Knife click binding that passes the clicked view to
 * GlobalAddOrModifyActivity.chooseArea. DebouncingOnClickListener ignores rapid repeat clicks, so
 * a double tap opens the area chooser once.
 */
package com.lk.beautybuy.ui.global;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseAreaClickListener extends DebouncingOnClickListener {
    final GlobalAddOrModifyActivity target;
    final GlobalAddOrModifyActivity_ViewBinding binding;

    ChooseAreaClickListener(GlobalAddOrModifyActivity_ViewBinding binding, GlobalAddOrModifyActivity globalAddOrModifyActivity) {
        this.binding = binding;
        this.target = globalAddOrModifyActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.chooseArea(view);
    }
}
