/*
 * Sends a debounced tap to ChatSelectFriendsActivity.group_type_join, which takes no view
 * argument. Further taps are ignored until the main looper re-enables the listener, so one burst
 * triggers one call.
 */
package com.lk.beautybuy.ui.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GroupTypeJoinClickListener extends DebouncingOnClickListener {
    final ChatSelectFriendsActivity_ViewBinding binding;
    final ChatSelectFriendsActivity target;

    GroupTypeJoinClickListener(ChatSelectFriendsActivity_ViewBinding viewBinding, ChatSelectFriendsActivity chatSelectFriendsActivity) {
        this.binding = viewBinding;
        this.target = chatSelectFriendsActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.group_type_join();
    }
}
