/*
 * Shows MissionBean rows with their type text and a RoundRectProgressBar.
 */
package com.lk.beautybuy.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.MissionBean;
import com.lk.beautybuy.widget.progressbar.RoundRectProgressBar;

public class MissionListAdapter extends BaseQuickAdapter<MissionBean, BaseViewHolder> {

    public MissionListAdapter() {
        super(R.layout.item_mission, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, MissionBean item) {
        helper.setText(R.id.type, item.getType());
        RoundRectProgressBar mProgressBar = helper.getView(R.id.schedule);
        // getSchedule is multiplied by 10 before setProgress, so a schedule of 7 sets a progress
        // of 70.
        mProgressBar.setProgress(item.getSchedule() * 10);
    }

}
