/*
 * Butter Knife binding for TaokerSharePosterDialog. The constructor finds the poster image view
 * and the three button views in the inflated layout and gives each button its own debouncing
 * listener. unbind undoes all of this. The button views are kept in fields so that unbind can
 * remove their listeners. A null target marks the binding as already cleared.
 */
package com.lk.beautybuy.ui.taoker.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class TaokerSharePosterDialog_ViewBinding implements Unbinder {
    private TaokerSharePosterDialog target;

    private View closePageView;
    private View wechatFriendsView;
    private View circleFriendsView;

    @UiThread
    public TaokerSharePosterDialog_ViewBinding(TaokerSharePosterDialog target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws an exception naming the field or method if the id is
        // missing or has the wrong type, so the layout must contain all four ids.
        target.ivPosterView = Utils.findRequiredViewAsType(source, R.id.iv_poster_view, "field 'ivPosterView'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'closePage'");
        closePageView = view;
        view.setOnClickListener(new ClosePageClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_wechat_friends, "method 'wechatFriends'");
        wechatFriendsView = view;
        view.setOnClickListener(new WechatFriendsClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_circle_friends, "method 'circleFriends'");
        circleFriendsView = view;
        view.setOnClickListener(new CircleFriendsClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        TaokerSharePosterDialog target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPosterView = null;

        // After this, the views no longer hold listeners that reference the dialog.
        closePageView.setOnClickListener(null);
        closePageView = null;
        wechatFriendsView.setOnClickListener(null);
        wechatFriendsView = null;
        circleFriendsView.setOnClickListener(null);
        circleFriendsView = null;
    }
}
