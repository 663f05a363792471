/*
 * Butter Knife binding for TCPlaybackFragment. The constructor assigns the video view to
 * mTXCloudVideoView and attaches a debouncing click listener to each of ten views, each forwarding
 * to the fragment method named after the view id. Each clickable view is held in its own field so
 * unbind can detach its listener later. unbind may run once per binding: it nulls the fragment's
 * video view field and every held view, and calling it again throws IllegalStateException.
 */
package com.lk.beautybuy.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class TCPlaybackFragment_ViewBinding implements Unbinder {
    /**
     * The listeners capture the final constructor parameter, not this field, so nulling this field
     * alone would not release the fragment; unbind removes the listeners as well.
     */
    private TCPlaybackFragment target;

    private View closeView;
    private View playView;
    private View pusherInfoView;
    private View goodsView;
    private View giftView;
    private View couponView;
    private View shareView;
    private View attentionView;
    private View reportView;
    private View shieldView;

    @UiThread
    public TCPlaybackFragment_ViewBinding(final TCPlaybackFragment target, View source) {
        this.target = target;

        View view;
        // Throws if anchor_video_view is missing from source or is not a TXCloudVideoView.
        target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.anchor_video_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
        // The quoted description appears only in the exception thrown when the id is missing.
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'btn_close'");
        closeView = view;
        // Butter Knife debouncing: after one click, further clicks on any debounced view are
        // ignored until the main thread runs the posted re-enable, so a double tap calls btn_close
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btn_close();
            }
        });
        view = Utils.findRequiredView(source, R.id.play_btn, "method 'play_btn'");
        playView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.play_btn();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_live_pusher_info, "method 'layout_live_pusher_info'");
        pusherInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.layout_live_pusher_info();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_live_goods, "method 'iv_live_goods'");
        goodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_live_goods();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_live_gift, "method 'iv_live_gift'");
        giftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_live_gift();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_live_coupon, "method 'iv_live_coupon'");
        couponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_live_coupon();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_live_share, "method 'iv_live_share'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_live_share();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_live_attention, "method 'iv_live_attention'");
        attentionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This is the only handler given the clicked view, cast to AppCompatImageView; any
                // other view type at iv_live_attention throws ClassCastException here.
                target.iv_live_attention((AppCompatImageView) v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_live_jubao, "method 'tv_live_jubao'");
        reportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_live_jubao();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_live_shield, "method 'tv_live_shield'");
        shieldView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tv_live_shield();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copying target into a local before clearing the field lets the lines below null the
        // fragment's field after this binding is marked cleared.
        TCPlaybackFragment target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only mTXCloudVideoView is nulled on the fragment; the clickable views are fields of this
        // binding.
        target.mTXCloudVideoView = null;

        // Each listener is removed before its reference is dropped, in the same order the
        // constructor bound them.
        closeView.setOnClickListener(null);
        closeView = null;
        playView.setOnClickListener(null);
        playView = null;
        pusherInfoView.setOnClickListener(null);
        pusherInfoView = null;
        goodsView.setOnClickListener(null);
        goodsView = null;
        giftView.setOnClickListener(null);
        giftView = null;
        couponView.setOnClickListener(null);
        couponView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        attentionView.setOnClickListener(null);
        attentionView = null;
        reportView.setOnClickListener(null);
        reportView = null;
        shieldView.setOnClickListener(null);
        shieldView = null;
    }
}
