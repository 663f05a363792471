/*
 * Connects TaokerSharePosterDialog to its inflated layout. The constructor stores the poster image
 * view on the dialog, then finds the close, WeChat-friends and Moments views and gives each a
 * debounced click listener that calls closePage, wechatFriends or circleFriends. Each clicked view
 * is kept in its own field so that unbind can remove its listener later. unbind clears the
 * dialog's view field and all three listeners, and it may run only once.
 */
package com.lk.beautybuy.component.taoker.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class TaokerSharePosterDialog_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; unbind uses it to tell whether bindings were
     * already cleared.
     */
    private TaokerSharePosterDialog target;

    /**
     * Holds the close view, and the two fields below hold the friends and Moments views, so unbind
     * can take off their listeners.
     */
    private View view2131296939;
    private View view2131298161;
    private View view2131297808;

    @UiThread
    public TaokerSharePosterDialog_ViewBinding(final TaokerSharePosterDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the layout has no view with this id or if the view is
        // not an AppCompatImageView, so changing that id or type in the layout breaks
        // construction.
        target.ivPosterView = Utils.findRequiredViewAsType(source, R.id.iv_poster_view, "field 'ivPosterView'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'closePage'");
        view2131296939 = view;
        // DebouncingOnClickListener drops a second click that arrives before the first one has
        // been handled, so a fast double tap calls closePage only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closePage(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wechat_friends, "method 'wechatFriends'");
        view2131298161 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.wechatFriends(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_circle_friends, "method 'circleFriends'");
        view2131297808 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.circleFriends(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TaokerSharePosterDialog target = this.target;
        // A second unbind call finds target already nulled and throws instead of clearing the
        // views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPosterView = null;

        // Removing the listener stops a late click from calling into a dialog that has already
        // been released.
        view2131296939.setOnClickListener(null);
        view2131296939 = null;
        view2131298161.setOnClickListener(null);
        view2131298161 = null;
        view2131297808.setOnClickListener(null);
        view2131297808 = null;
    }
}
