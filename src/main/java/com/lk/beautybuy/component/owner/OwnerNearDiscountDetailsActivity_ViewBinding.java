/*
 * Binds the nearby-discount details activity's avatar, nickname, attention button, map view,
 * indicator and view pager into its fields, and hooks four click targets to the activity's handler
 * methods. The constructor does every lookup up front and fails at once if a required id is
 * missing or has the wrong type. unbind() reverses this, nulling the six fields and detaching the
 * four listeners. The attention button is the only view that is both a field and a click target.
 */
package com.lk.beautybuy.component.owner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.lk.beautybuy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OwnerNearDiscountDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(); null afterwards marks the bindings as released.
     */
    private OwnerNearDiscountDetailsActivity target;

    /**
     * Kept so unbind() can detach each listener; non-null from construction until unbind().
     */
    private View viewIvAddAttention;
    private View viewIvClose;
    private View viewIvChatInfo;
    private View viewIvAddBlacklist;

    @UiThread
    public OwnerNearDiscountDetailsActivity_ViewBinding(OwnerNearDiscountDetailsActivity target, View source) {
        this.target = target;

        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatar'", AppCompatImageView.class);
        target.mNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mNickname'", AppCompatTextView.class);
        View view;
        // Fetched once untyped so the same view can serve both as the mAddAttention field and as
        // the click source.
        view = Utils.findRequiredView(source, R.id.iv_add_attention, "field 'mAddAttention' and method 'iv_add_attention'");
        target.mAddAttention = Utils.castView(view, R.id.iv_add_attention, "field 'mAddAttention'", AppCompatImageView.class);
        viewIvAddAttention = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a double tap triggers one attention request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_add_attention();
            }
        });
        // mMapView gets its value here, so it exists only after this constructor runs; the
        // activity's onCreate dereferences it immediately.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewPager, "field 'mViewPager'", ViewPager.class);
        // The close, chat and blacklist views are looked up only for their clicks and are never
        // written to the activity.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
        viewIvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_close();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_chat_info, "method 'iv_chat_info'");
        viewIvChatInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_chat_info();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_blacklist, "method 'iv_add_blacklist'");
        viewIvAddBlacklist = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.iv_add_blacklist();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OwnerNearDiscountDetailsActivity target = this.target;
        // A second unbind() throws here, because the first call set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Exactly the six fields assigned in the constructor are cleared.
        target.mAvatar = null;
        target.mNickname = null;
        target.mAddAttention = null;
        target.mMapView = null;
        target.mMagicIndicator = null;
        target.mViewPager = null;

        // Detaching each listener releases the anonymous class that captures target, before the
        // reference itself is dropped.
        viewIvAddAttention.setOnClickListener(null);
        viewIvAddAttention = null;
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
        viewIvChatInfo.setOnClickListener(null);
        viewIvChatInfo = null;
        viewIvAddBlacklist.setOnClickListener(null);
        viewIvAddBlacklist = null;
    }
}
