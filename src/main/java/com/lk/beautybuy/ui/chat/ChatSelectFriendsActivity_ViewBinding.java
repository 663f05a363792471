/*
 * Butter Knife binding that finds the required group_type_join view and gives it a click listener
 * built from this binding and the target. unbind removes that listener.
 */
package com.lk.beautybuy.ui.chat;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonListActivity_ViewBinding;

public class ChatSelectFriendsActivity_ViewBinding extends CommonListActivity_ViewBinding {
    private ChatSelectFriendsActivity target;
    private View groupTypeJoinView;

    @UiThread
    public ChatSelectFriendsActivity_ViewBinding(ChatSelectFriendsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Throws if the layout has no group_type_join view.
        view = Utils.findRequiredView(source, R.id.group_type_join, "method 'group_type_join'");
        this.groupTypeJoinView = view;
        view.setOnClickListener(new GroupTypeJoinClickListener(this, target));
    }

    @Override
    public void unbind() {
        // Calling unbind a second time throws instead of clearing views that are already null.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        this.groupTypeJoinView.setOnClickListener(null);
        this.groupTypeJoinView = null;

        super.unbind();
    }
}
