/*
 * Binds MainActivity's annotated fields and click methods to the views under source. The
 * constructor finds each required view, casts it to the field's type and attaches a
 * DebouncingOnClickListener that calls the matching method. unbind clears the fields and detaches
 * every listener. The views are kept in fields only so that unbind can reach them.
 */
package com.lk.beautybuy.component.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null marks the bindings as already cleared.
     */
    private MainActivity target;

    private View publishView;

    private View circleView;

    private View shopView;

    private View mineView;

    private View videoView;

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing; the text names the field and method for
        // that error.
        view = Utils.findRequiredView(source, R.id.rb_shop, "field 'rb_shop' and method 'shop'");
        target.rb_shop = Utils.castView(view, R.id.rb_shop, "field 'rb_shop'", AppCompatRadioButton.class);
        shopView = view;
        // The debouncing listener ignores clicks that arrive before the previous one has been
        // handled, so a quick double tap calls shop only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shop();
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_circle, "field 'rb_circle' and method 'circle'");
        target.rb_circle = Utils.castView(view, R.id.rb_circle, "field 'rb_circle'", AppCompatRadioButton.class);
        circleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.circle();
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_video, "field 'rb_video' and method 'video'");
        target.rb_video = Utils.castView(view, R.id.rb_video, "field 'rb_video'", AppCompatRadioButton.class);
        videoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.video();
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_mine, "field 'rb_mine' and method 'mine'");
        target.rb_mine = Utils.castView(view, R.id.rb_mine, "field 'rb_mine'", AppCompatRadioButton.class);
        mineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mine();
            }
        });
        // The unread counter is only bound as a field and has no click handler.
        target.mMsgUnread = Utils.findRequiredViewAsType(source, R.id.msg_total_unread, "field 'mMsgUnread'", UnreadCountTextView.class);

        // rb_publish has no field; only its click is routed to publish.
        view = Utils.findRequiredView(source, R.id.rb_publish, "method 'publish'");
        publishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.publish();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rb_shop = null;
        target.rb_circle = null;
        target.rb_video = null;
        target.rb_mine = null;
        target.mMsgUnread = null;

        // Listeners are removed so the views no longer call into the old activity.
        shopView.setOnClickListener(null);
        shopView = null;
        circleView.setOnClickListener(null);
        circleView = null;
        videoView.setOnClickListener(null);
        videoView = null;
        mineView.setOnClickListener(null);
        mineView = null;
        publishView.setOnClickListener(null);
        publishView = null;
    }
}
