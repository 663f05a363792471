/*
 * Network callback that ConfirmDeleteListener passes to ShopApi.deleteLocal; it keeps that
 * listener as owner.
 */
package com.lk.beautybuy.ui.activity.circle;

import com.lk.beautybuy.listener.NetCallback;

/**
 * 删除
 */
class DeleteCommentCallback extends NetCallback {
    final ConfirmDeleteListener owner;

    DeleteCommentCallback(ConfirmDeleteListener owner) {
        this.owner = owner;
    }

    @Override
    public void handleResponse(String response, int id) {
    }
}
