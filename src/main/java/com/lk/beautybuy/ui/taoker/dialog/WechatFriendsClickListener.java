/*
 * Forwards a debounced click on the tv_wechat_friends view to
 * TaokerSharePosterDialog.wechatFriends. The view binding creates it and passes in both itself and
 * the dialog.
 */
package com.lk.beautybuy.ui.taoker.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WechatFriendsClickListener extends DebouncingOnClickListener {
    final TaokerSharePosterDialog_ViewBinding binding;
    final TaokerSharePosterDialog dialog;

    WechatFriendsClickListener(TaokerSharePosterDialog_ViewBinding binding,
                               TaokerSharePosterDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.wechatFriends(view);
    }
}
