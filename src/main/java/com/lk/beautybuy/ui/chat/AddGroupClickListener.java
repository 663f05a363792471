/*
 * Click listener from the view binding that forwards a tap to ChatEditGroupActivity.tv_add_group,
 * with DebouncingOnClickListener dropping taps that follow too closely.
 */
package com.lk.beautybuy.ui.chat;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddGroupClickListener extends DebouncingOnClickListener {
    final ChatEditGroupActivity_ViewBinding binding;
    final ChatEditGroupActivity activity;

    AddGroupClickListener(ChatEditGroupActivity_ViewBinding binding, ChatEditGroupActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.tv_add_group();
    }
}
