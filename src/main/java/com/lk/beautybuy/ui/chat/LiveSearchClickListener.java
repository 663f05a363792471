/*
 * Debounced click listener created by the view binding of ChatFunAddFriendsActivity; each accepted
 * tap calls tv_live_search and passes the tapped view on to it.
 */
package com.lk.beautybuy.ui.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveSearchClickListener extends DebouncingOnClickListener {
    final ChatFunAddFriendsActivity_ViewBinding binding;
    final ChatFunAddFriendsActivity activity;

    LiveSearchClickListener(ChatFunAddFriendsActivity_ViewBinding binding, ChatFunAddFriendsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.tv_live_search(v);
    }
}
