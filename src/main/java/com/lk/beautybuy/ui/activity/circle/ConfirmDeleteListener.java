/*
 * Click handler given to the delete confirmation dialog. It reads the id of the CircleBean at the
 * captured adapter position and sends it to ShopApi.deleteLocal with a DeleteCommentCallback.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.content.DialogInterface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.bean.CircleBean;

/**
 * 确认删除
 */
class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final DeleteCommentClickListener owner;
    final BaseQuickAdapter adapter;
    final int position;

    ConfirmDeleteListener(DeleteCommentClickListener owner, BaseQuickAdapter adapter, int position) {
        this.owner = owner;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The position was captured when the dialog opened, so the adapter data must not shift
        // before confirming. The id is turned into text by string concatenation.
        ShopApi.deleteLocal("" + ((CircleBean) adapter.getData().get(position)).getId(), new DeleteCommentCallback(this));
    }
}
