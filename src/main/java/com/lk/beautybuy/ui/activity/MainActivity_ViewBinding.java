/*
 * Binds MainActivity's four tab radio buttons and its unread message counter from the given root
 * view. Each tab gets its own click listener object, and the tab views are kept in fields so
 * unbind can detach those listeners. unbind clears the target's fields and then the listeners, and
 * may run only once per binding.
 */
package com.lk.beautybuy.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind call sees null and throws.
     */
    private MainActivity target;

    private View shopView;
    private View circleView;
    private View videoView;
    private View mineView;

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source, and the description string
        // names the field and method in that error. castView then requires the view to be an
        // AppCompatRadioButton.
        view = Utils.findRequiredView(source, R.id.rb_shop, "field 'rb_shop' and method 'shop'");
        target.rb_shop = Utils.castView(view, R.id.rb_shop, "field 'rb_shop'", AppCompatRadioButton.class);
        shopView = view;
        view.setOnClickListener(new ShopTabClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rb_circle, "field 'rb_circle' and method 'circle'");
        target.rb_circle = Utils.castView(view, R.id.rb_circle, "field 'rb_circle'", AppCompatRadioButton.class);
        circleView = view;
        view.setOnClickListener(new CircleTabClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rb_video, "field 'rb_video' and method 'video'");
        target.rb_video = Utils.castView(view, R.id.rb_video, "field 'rb_video'", AppCompatRadioButton.class);
        videoView = view;
        view.setOnClickListener(new VideoTabClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rb_mine, "field 'rb_mine' and method 'mine'");
        target.rb_mine = Utils.castView(view, R.id.rb_mine, "field 'rb_mine'", AppCompatRadioButton.class);
        mineView = view;
        view.setOnClickListener(new MineTabClickListener(this, target));
        // The unread counter has no click handler, so only its field is set and no view reference
        // is kept.
        target.mMsgUnread = Utils.findRequiredViewAsType(source, R.id.msg_total_unread, "field 'mMsgUnread'", UnreadCountTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a repeat call fails at the check above instead of
        // touching the views again.
        this.target = null;

        target.rb_shop = null;
        target.rb_circle = null;
        target.rb_video = null;
        target.rb_mine = null;
        target.mMsgUnread = null;

        // Each listener was built with this binding and the target. Clearing it from the view
        // stops the view from referencing them.
        shopView.setOnClickListener(null);
        shopView = null;
        circleView.setOnClickListener(null);
        circleView = null;
        videoView.setOnClickListener(null);
        videoView = null;
        mineView.setOnClickListener(null);
        mineView = null;
    }
}
