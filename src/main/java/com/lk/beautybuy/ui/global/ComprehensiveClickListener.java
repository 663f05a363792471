/*
 * Debounced click handler that casts the clicked view to TextView through castParam, which names
 * the source and target methods for its failure message. The cast view is then passed to the
 * activity's comprehensive method.
 */
package com.lk.beautybuy.ui.global;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class ComprehensiveClickListener extends DebouncingOnClickListener {
    final GlobalGoodsListActivity_ViewBinding binding;
    final GlobalGoodsListActivity target;

    ComprehensiveClickListener(GlobalGoodsListActivity_ViewBinding globalGoodsListActivity_ViewBinding, GlobalGoodsListActivity globalGoodsListActivity) {
        this.binding = globalGoodsListActivity_ViewBinding;
        this.target = globalGoodsListActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.comprehensive(Utils.castParam(view, "doClick", 0, "comprehensive", 0, TextView.class));
    }
}
