/*
 * Debounced click handler that casts the clicked view to AppCompatImageView through castParam,
 * which names the source and target methods for its failure message. The cast view is then passed
 * to the activity's listToGrid method.
 */
package com.lk.beautybuy.ui.global;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class ListToGridClickListener extends DebouncingOnClickListener {
    final GlobalGoodsListActivity_ViewBinding binding;
    final GlobalGoodsListActivity target;

    ListToGridClickListener(GlobalGoodsListActivity_ViewBinding globalGoodsListActivity_ViewBinding, GlobalGoodsListActivity globalGoodsListActivity) {
        this.binding = globalGoodsListActivity_ViewBinding;
        this.target = globalGoodsListActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.listToGrid(Utils.castParam(view, "doClick", 0, "listToGrid", 0, AppCompatImageView.class));
    }
}
