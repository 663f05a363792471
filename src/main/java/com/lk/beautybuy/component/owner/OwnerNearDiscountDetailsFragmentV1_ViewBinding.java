/*
 * Hooks eight click targets in the V1 details fragment's layout to its handler methods and
 * releases them in unbind(). No view is stored into the fragment; every lookup here serves a click
 * only. Each found view is kept in a private field so its listener can be removed later. The
 * constructor fails if any of the eight ids is absent from source.
 */
package com.lk.beautybuy.component.owner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class OwnerNearDiscountDetailsFragmentV1_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(); a null value means the bindings were already released.
     */
    private OwnerNearDiscountDetailsFragmentV1 target;

    /**
     * One field per click target, each non-null from construction until unbind().
     */
    private View viewIvCallMobile;
    private View viewIvThumbLeft;
    private View viewIvThumbTop;
    private View viewIvThumbBottom;
    private View viewTvShareMeiliao;
    private View viewTvShareWeixin;
    private View viewTvSharePengyouquan;
    private View viewTvShareDaohang;

    @UiThread
    public OwnerNearDiscountDetailsFragmentV1_ViewBinding(OwnerNearDiscountDetailsFragmentV1 target, View source) {
        this.target = target;

        View view;
        // The description string names the handler and appears in the exception raised when the id
        // is missing from the layout.
        view = Utils.findRequiredView(source, R.id.iv_call_mobile, "method 'iv_call_mobile'");
        viewIvCallMobile = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a double tap shows one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_call_mobile();
            }
        });
        // The left, top and bottom thumbnails each get their own handler, which opens the preview
        // at a different position.
        view = Utils.findRequiredView(source, R.id.iv_thumb_left, "method 'iv_thumb_left'");
        viewIvThumbLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_thumb_left();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_thumb_top, "method 'iv_thumb_top'");
        viewIvThumbTop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_thumb_top();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_thumb_bottom, "method 'iv_thumb_bottom'");
        viewIvThumbBottom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_thumb_bottom();
            }
        });
        // The chat share handler depends on the fragment's shareMsg, so before convertView has run
        // this click does nothing.
        view = Utils.findRequiredView(source, R.id.tv_share_meiliao, "method 'tv_share_meiliao'");
        viewTvShareMeiliao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_share_meiliao();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share_weixin, "method 'tv_share_weixin'");
        viewTvShareWeixin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_share_weixin();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share_pengyouquan, "method 'tv_share_pengyouquan'");
        viewTvSharePengyouquan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_share_pengyouquan();
            }
        });
        // The navigation view is bound last; each view has its own listener, so the binding order
        // does not change behavior.
        view = Utils.findRequiredView(source, R.id.tv_share_daohang, "method 'tv_share_daohang'");
        viewTvShareDaohang = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_share_daohang();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OwnerNearDiscountDetailsFragmentV1 target = this.target;
        // A second unbind() throws here, because the first call set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // There are no fragment fields to null, so unbind() only detaches the eight listeners,
        // each before its reference is dropped.
        viewIvCallMobile.setOnClickListener(null);
        viewIvCallMobile = null;
        viewIvThumbLeft.setOnClickListener(null);
        viewIvThumbLeft = null;
        viewIvThumbTop.setOnClickListener(null);
        viewIvThumbTop = null;
        viewIvThumbBottom.setOnClickListener(null);
        viewIvThumbBottom = null;
        viewTvShareMeiliao.setOnClickListener(null);
        viewTvShareMeiliao = null;
        viewTvShareWeixin.setOnClickListener(null);
        viewTvShareWeixin = null;
        viewTvSharePengyouquan.setOnClickListener(null);
        viewTvSharePengyouquan = null;
        viewTvShareDaohang.setOnClickListener(null);
        viewTvShareDaohang = null;
    }
}
