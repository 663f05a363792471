/*
 * Toggles picture selection in the picker grid when an item is tapped, updating the item's check
 * icon and its selected flag. After each tap the fragment's selected list is rebuilt from the
 * adapter data, so it matches the flags.
 */
package com.lk.beautybuy.ui.fragment.video;

import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.video.videochoose.TCVideoFileInfo;

class PictureItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ChoosePictureFragment fragment;

    PictureItemClickListener(ChoosePictureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        TCVideoFileInfo tcVideoFileInfo = (TCVideoFileInfo) fragment.adapter.getData().get(position);
        AppCompatImageView checkView = (AppCompatImageView) baseQuickAdapter.getViewByPosition(fragment.mRecyclerView, position, R.id.check);

        // Below 12 selections a tap toggles freely; with 11 selected, one more tap adds the
        // twelfth.
        if (fragment.selectedPictures.size() < 12) {
            if (tcVideoFileInfo.isSelected()) {
                checkView.setBackgroundResource(R.mipmap.add_good_normal);
                tcVideoFileInfo.setSelected(false);
            } else {
                checkView.setBackgroundResource(R.mipmap.red_check);
                tcVideoFileInfo.setSelected(true);
            }
        } else {
            // At 12 selections, a tap on an already selected picture, matched by file name, clears
            // it; a tap on another picture shows the limit message instead.
            for (int i = 0; i < fragment.selectedPictures.size(); i++) {
                if(tcVideoFileInfo.getFileName().equals(((TCVideoFileInfo) fragment.selectedPictures.get(i)).getFileName())){
                    checkView.setBackgroundResource(R.mipmap.add_good_normal);
                    tcVideoFileInfo.setSelected(false);
                }else{
                    ToastUtils.showShort("最多选择12张");
                }
            }
        }

        // Rebuilt from scratch in adapter order rather than edited in place.
        fragment.selectedPictures.clear();
        for (int i = 0; i < fragment.adapter.getData().size(); i++) {
            if(((TCVideoFileInfo) fragment.adapter.getData().get(i)).isSelected()){
                fragment.selectedPictures.add(fragment.adapter.getData().get(i));
            }
        }
    }
}
