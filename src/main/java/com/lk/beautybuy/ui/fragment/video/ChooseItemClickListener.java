/*
 * Handles a tap on a video cell: hides that cell's check view, records the tapped item as the
 * fragment's selected file and opens the cutter.
 */
package com.lk.beautybuy.ui.fragment.video;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.video.videochoose.TCVideoFileInfo;

class ChooseItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ChooseFragment fragment;

    ChooseItemClickListener(ChooseFragment chooseFragment) {
        this.fragment = chooseFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ((AppCompatImageView) adapter.getViewByPosition(this.fragment.mRecyclerView, position, R.id.check)).setVisibility(View.GONE);
        // position indexes the adapter data directly, so the tapped cell and the selected file are
        // the same entry.
        fragment.selectedFile = (TCVideoFileInfo) fragment.adapter.getData().get(position);
        // openCutter reads the selectedFile set on the line above.
        fragment.openCutter();
    }
}
