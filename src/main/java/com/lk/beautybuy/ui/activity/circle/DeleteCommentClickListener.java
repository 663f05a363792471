/*
 * Handles child clicks in the comment list by opening a confirmation dialog for that row. The
 * dialog's listener captures the adapter and position, so the delete request targets the same
 * item.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lk.beautybuy.utils.DialogUtils;

/**
 * 删除
 */
class DeleteCommentClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CicleCommentListActivity activity;

    DeleteCommentClickListener(CicleCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
        DialogUtils.showConfirmDialog(activity, "删除之后不可恢复，是否删除",
                new ConfirmDeleteListener(this, adapter, position))
                .show();
    }
}
