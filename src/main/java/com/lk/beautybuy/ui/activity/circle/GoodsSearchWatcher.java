/*
 * Filters AddGoodActivity's goods adapter by the search text on every change; the other two
 * TextWatcher callbacks do nothing.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.text.Editable;
import android.text.TextWatcher;

class GoodsSearchWatcher implements TextWatcher {
    final AddGoodActivity activity;

    GoodsSearchWatcher(AddGoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Until the adapter exists, typing is ignored rather than filtered.
        if (activity.adapter != null)
            activity.adapter.getFilter().filter(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
