/*
 * Click handler whose every click calls a() on GlobalAddOrModifyActivity's bottomSheetLayout,
 * without checking which view was clicked.
 */
package com.lk.beautybuy.ui.global;

import android.view.View;

class BottomSheetClickListener implements View.OnClickListener {
    final GlobalAddOrModifyActivity target;

    BottomSheetClickListener(GlobalAddOrModifyActivity globalAddOrModifyActivity) {
        this.target = globalAddOrModifyActivity;
    }

    @Override
    public void onClick(View view) {
        this.target.bottomSheetLayout.a();
    }
}
