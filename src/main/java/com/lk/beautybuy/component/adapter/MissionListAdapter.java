/*
 * Shows each mission's type and its schedule on a rounded progress bar.
 */
package com.lk.beautybuy.component.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.component.bean.MissionBean;
import com.lk.beautybuy.widget.progressbar.RoundRectProgressBar;

public class MissionListAdapter extends BaseQuickAdapter<MissionBean, BaseViewHolder> {

    public MissionListAdapter() {
        super(R.layout.item_mission, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MissionBean item) {
        helper.setText(R.id.type, item.getType());
        RoundRectProgressBar progressBar = helper.getView(R.id.schedule);
        // The schedule is scaled by ten before it reaches the bar, e.g. a schedule of 7 sets
        // progress 70.
        progressBar.setProgress(item.getSchedule() * 10);
    }
}
