/*
 * A Butter Knife click listener that calls MyAccountActivity.MyTeam() and ignores the clicked
 * view. DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package com.lk.beautybuy.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyAccountMyTeamClickListener extends DebouncingOnClickListener {
    final MyAccountActivity activity;
    final MyAccountActivity_ViewBinding binding;

    MyAccountMyTeamClickListener(MyAccountActivity_ViewBinding binding, MyAccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.MyTeam();
    }
}
