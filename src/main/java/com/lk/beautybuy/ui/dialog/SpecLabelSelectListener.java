package com.lk.beautybuy.ui.dialog;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.lk.beautybuy.ui.bean.GoodsSpecBean;

/**
 * Keeps one spec group's pick (the item title) and refreshes the dialog, which looks up the
 * option matching all picks.
 */
class SpecLabelSelectListener implements LabelsView.OnLabelSelectChangeListener {
    final GoodsSpecDialog dialog;
    final GoodsSpecDialog.SpecSelection selection;
    /** The spec group's index. */
    final int group;

    SpecLabelSelectListener(GoodsSpecDialog dialog, GoodsSpecDialog.SpecSelection selection, int group) {
        this.dialog = dialog;
        this.selection = selection;
        this.group = group;
    }

    @Override
    public void onLabelSelectChange(TextView label, Object data, boolean isSelected, int position) {
        if (isSelected) {
            selection.setValue(((GoodsSpecBean.SpecsItemsBean) data).title);
        }
        selection.setSelected(isSelected);
        dialog.updateView();
    }
}
