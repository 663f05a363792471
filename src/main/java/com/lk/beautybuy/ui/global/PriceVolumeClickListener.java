/*
 * Debounced click handler that casts the clicked view to TextView through castParam, which names
 * the source and target methods for its failure message. The cast view is then passed to the
 * activity's priceVolume method.
 */
package com.lk.beautybuy.ui.global;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class PriceVolumeClickListener extends DebouncingOnClickListener {
    final GlobalGoodsListActivity_ViewBinding binding;
    final GlobalGoodsListActivity target;

    PriceVolumeClickListener(GlobalGoodsListActivity_ViewBinding globalGoodsListActivity_ViewBinding, GlobalGoodsListActivity globalGoodsListActivity) {
        this.binding = globalGoodsListActivity_ViewBinding;
        this.target = globalGoodsListActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.priceVolume(Utils.castParam(view, "doClick", 0, "priceVolume", 0, TextView.class));
    }
}
