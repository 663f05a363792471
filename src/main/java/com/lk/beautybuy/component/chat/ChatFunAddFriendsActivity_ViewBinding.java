/*
 * Connects the tv_live_search view to ChatFunAddFriendsActivity.tv_live_search, on top of the base
 * list bindings, and removes that connection again in unbind.
 */
package com.lk.beautybuy.component.chat;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.base.CommonListActivity_ViewBinding;

public class ChatFunAddFriendsActivity_ViewBinding extends CommonListActivity_ViewBinding {
    private ChatFunAddFriendsActivity target;
    private View searchView;

    @UiThread
    public ChatFunAddFriendsActivity_ViewBinding(final ChatFunAddFriendsActivity target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredView throws if the layout lacks tv_live_search, so
        // activity_chat_fun_add_friends must contain it.
        searchView = Utils.findRequiredView(source, R.id.tv_live_search, "method 'tv_live_search'");
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_live_search(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws. The search listener is cleared before the base class releases
        // its own bindings.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        searchView.setOnClickListener(null);
        searchView = null;
        super.unbind();
    }
}
