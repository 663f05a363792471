/*
 * Forwards a debounced click on the goods list screen to the activity's listToGrid handler, which
 * switches between list and grid.
 */
package com.lk.beautybuy.ui.taoker;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class ListToGridClickListener extends DebouncingOnClickListener {
    final TaokerGoodsListActivity_ViewBinding binding;
    final TaokerGoodsListActivity activity;

    ListToGridClickListener(TaokerGoodsListActivity_ViewBinding binding, TaokerGoodsListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // castParam checks that the clicked view is an AppCompatImageView. It throws an
        // IllegalStateException naming doClick and listToGrid if it is not.
        activity.listToGrid(Utils.castParam(view, "doClick", 0, "listToGrid", 0, AppCompatImageView.class));
    }

}
