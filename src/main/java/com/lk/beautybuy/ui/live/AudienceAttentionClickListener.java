/*
 * Debounced click listener for the audience fragment that passes the clicked view to
 * iv_live_attention, cast to AppCompatImageView through ButterKnife's castParam, which throws if
 * the view has another type.
 */
package com.lk.beautybuy.ui.live;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class AudienceAttentionClickListener extends DebouncingOnClickListener {
    final TCAudienceFragment_ViewBinding binding;
    final TCAudienceFragment fragment;
    AudienceAttentionClickListener(TCAudienceFragment_ViewBinding binding, TCAudienceFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
    @Override
    public void doClick(View view) {
        fragment.iv_live_attention(Utils.castParam(view, "doClick", 0, "iv_live_attention", 0, AppCompatImageView.class));
    }
}
