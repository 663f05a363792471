/*
 * Connects an OwnerUpdatePosterActivity to its inflated layout. The constructor assigns
 * mOwnerPoster and attaches ButterKnife debouncing click listeners to six views, each forwarding
 * to the activity's matching handler. The views are kept in fields so unbind can detach every
 * listener, clear every reference, and drop the target. A second unbind throws.
 */
package com.lk.beautybuy.component.owner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class OwnerUpdatePosterActivity_ViewBinding implements Unbinder {
    /**
     * Acts as the bound flag: non-null from construction until unbind.
     */
    private OwnerUpdatePosterActivity target;

    /**
     * Each clickable view is kept only so unbind can remove its listener later.
     */
    private View viewClose;
    private View viewSavePoster;
    private View viewSelectPoster;
    private View viewShareMeiliao;
    private View viewShareWeixin;
    private View viewSharePengyouquan;

    @UiThread
    public OwnerUpdatePosterActivity_ViewBinding(final OwnerUpdatePosterActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is of another type. The
        // quoted string names the field in that error.
        target.mOwnerPoster = Utils.findRequiredViewAsType(source, R.id.iv_owner_poster, "field 'mOwnerPoster'", AppCompatImageView.class);

        viewClose = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
        // Each listener forwards to the handler on the captured final target. Its debouncing base
        // drops rapid repeat clicks.
        viewClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_close();
            }
        });

        // The quoted text names the target method in the error raised when the id is absent.
        viewSavePoster = Utils.findRequiredView(source, R.id.tv_save_poster, "method 'tv_save_poster'");
        viewSavePoster.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_save_poster();
            }
        });

        viewSelectPoster = Utils.findRequiredView(source, R.id.tv_select_poster, "method 'tv_select_poster'");
        viewSelectPoster.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_select_poster();
            }
        });

        // Each of the remaining three share views follows the same find-then-forward pattern.
        viewShareMeiliao = Utils.findRequiredView(source, R.id.fl_share_meiliao, "method 'fl_share_meiliao'");
        viewShareMeiliao.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fl_share_meiliao();
            }
        });

        viewShareWeixin = Utils.findRequiredView(source, R.id.fl_share_weixin, "method 'fl_share_weixin'");
        viewShareWeixin.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fl_share_weixin();
            }
        });

        viewSharePengyouquan = Utils.findRequiredView(source, R.id.fl_share_pengyouquan, "method 'fl_share_pengyouquan'");
        viewSharePengyouquan.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fl_share_pengyouquan();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OwnerUpdatePosterActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's field so the poster view is no longer referenced after unbinding.
        target.mOwnerPoster = null;

        // Every listener is removed before its reference is dropped, so a late click cannot reach
        // the unbound activity.
        viewClose.setOnClickListener(null);
        viewClose = null;

        viewSavePoster.setOnClickListener(null);
        viewSavePoster = null;

        viewSelectPoster.setOnClickListener(null);
        viewSelectPoster = null;

        viewShareMeiliao.setOnClickListener(null);
        viewShareMeiliao = null;

        viewShareWeixin.setOnClickListener(null);
        viewShareWeixin = null;

        viewSharePengyouquan.setOnClickListener(null);
        viewSharePengyouquan = null;
    }
}
