/*
 * Extends the list fragment's binding by wiring the filter view's click to
 * ChatNearFragment.tv_filtrate through TvFiltrateClickListener. unbind detaches that listener
 * before the parent binding clears its own views.
 */
package com.lk.beautybuy.ui.fragment.chat;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonListFragment_ViewBinding;

public class ChatNearFragment_ViewBinding extends CommonListFragment_ViewBinding {
    private ChatNearFragment target;
    private View filtrateView;

    @UiThread
    public ChatNearFragment_ViewBinding(ChatNearFragment target, View source) {
        super(target, source);
        this.target = target;

        View tv_filtrate = Utils.findRequiredView(source, R.id.tv_filtrate, "method 'tv_filtrate'");
        filtrateView = tv_filtrate;
        tv_filtrate.setOnClickListener(new TvFiltrateClickListener(this, target));
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first call clears target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target = null;

        filtrateView.setOnClickListener(null);
        filtrateView = null;

        // The parent unbind runs last, after this class has removed its own listener.
        super.unbind();
    }
}
