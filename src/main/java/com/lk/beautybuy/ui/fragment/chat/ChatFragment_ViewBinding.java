/*
 * Binds ChatFragment's views: it looks up the indicator and the pager into the fragment's fields.
 * It also attaches click listeners to the function icon and the search view, which forward to the
 * fragment's iv_function and tv_live_search. Both clickable views are kept in fields so that
 * unbind can detach their listeners and drop every reference.
 */
package com.lk.beautybuy.ui.fragment.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ChatFragment_ViewBinding implements Unbinder {
    private ChatFragment target;
    private View ivFunctionView;
    private View liveSearchView;

    @UiThread
    public ChatFragment_ViewBinding(ChatFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from source, and the quoted description
        // names the field or method in the message.
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);

        View iv_function = Utils.findRequiredView(source, R.id.iv_function, "method 'iv_function'");
        this.ivFunctionView = iv_function;
        iv_function.setOnClickListener(new IvFunctionClickListener(this, target));


        View tv_live_search = Utils.findRequiredView(source, R.id.tv_live_search, "method 'tv_live_search'");
        this.liveSearchView = tv_live_search;
        tv_live_search.setOnClickListener(new TvLiveSearchClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatFragment target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any repeat call hit the check above. The fields are then
        // nulled so that the fragment holds no views after teardown.
        this.target = null;

        target.mMagicIndicator = null;
        target.mViewPager = null;

        this.ivFunctionView.setOnClickListener(null);
        this.ivFunctionView = null;
        this.liveSearchView.setOnClickListener(null);
        this.liveSearchView = null;
    }
}
