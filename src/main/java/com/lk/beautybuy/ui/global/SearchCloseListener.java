/*
 * Implements the search view's h interface so that its a() callback closes GlobalSearchActivity
 * through finish().
 */
package com.lk.beautybuy.ui.global;

import scut.carson_ho.searchview.h;

class SearchCloseListener implements h {
    final GlobalSearchActivity activity;

    SearchCloseListener(GlobalSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        this.activity.finish();
    }
}
