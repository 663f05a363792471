/*
 * ButterKnife-style binding for ChatGroupManageActivity. It looks up the admin and owner entry
 * views and sends their clicks to the activity through two listener classes. unbind removes both
 * click listeners and drops the references.
 */
package com.lk.beautybuy.ui.chat.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class ChatGroupManageActivity_ViewBinding implements Unbinder {
    private ChatGroupManageActivity target;
    private View adminView;
    private View ownerView;

    @UiThread
    public ChatGroupManageActivity_ViewBinding(ChatGroupManageActivity target, View view) {
        this.target = target;
        // findRequiredView is given a description naming the target method, for its error message
        // if the view is missing.
        adminView = Utils.findRequiredView(view, R.id.ll_group_admin, "method 'll_group_admin'");
        adminView.setOnClickListener(new AdminEntryClickListener(this, target));
        ownerView = Utils.findRequiredView(view, R.id.tv_group_owner, "method 'tv_group_owner'");
        ownerView.setOnClickListener(new OwnerEntryClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        adminView.setOnClickListener(null);
        adminView = null;
        ownerView.setOnClickListener(null);
        ownerView = null;
    }
}
