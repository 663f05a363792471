/*
 * Debounced click handler that calls MyQrCodeActivity.shareFriend without passing the view.
 * DebouncingOnClickListener drops quick repeat taps before doClick runs.
 */
package com.lk.beautybuy.ui.activity.center;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareFriendClickListener extends DebouncingOnClickListener {

    /**
     * 外部类实例
     */
    final MyQrCodeActivity_ViewBinding binding;

    final MyQrCodeActivity activity;

    ShareFriendClickListener(MyQrCodeActivity_ViewBinding myQrCodeActivity_ViewBinding, MyQrCodeActivity myQrCodeActivity) {
        binding = myQrCodeActivity_ViewBinding;
        activity = myQrCodeActivity;
    }

    @Override
    public void doClick(View arg0) {
        activity.shareFriend();
    }
}
