/*
 * Butter Knife binding for TCLiveGoodsActivity. The constructor looks up three views in source and
 * assigns them to the activity's fields, and it wires the close, clear and confirm buttons to the
 * matching activity methods through debouncing click listeners. The button views are kept here so
 * unbind can detach their listeners. unbind is valid once after construction: it nulls the
 * activity's fields and this object's references, and a second call throws.
 */
package com.lk.beautybuy.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TCLiveGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null marks the bindings as cleared.
     */
    private TCLiveGoodsActivity target;

    private View closeView;
    private View clearView;
    private View confirmView;

    @UiThread
    public TCLiveGoodsActivity_ViewBinding(final TCLiveGoodsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type; the quoted string names the field in that error.
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewPager, "field 'mViewPager'", ViewPager.class);
        target.mSelCount = Utils.findRequiredViewAsType(source, R.id.tv_sel_count, "field 'mSelCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
        closeView = view;
        // The debouncing listener ignores a repeat click until the main thread has run its
        // re-enable post, so a quick double tap calls iv_close once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_close();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clear, "method 'tv_clear'");
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_clear();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'tv_confirm'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_confirm();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        TCLiveGoodsActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The field is cleared before anything else, so a second unbind fails the null check
        // above.
        this.target = null;

        target.mMagicIndicator = null;
        target.mViewPager = null;
        target.mSelCount = null;

        closeView.setOnClickListener(null);
        closeView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
