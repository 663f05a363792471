/*
 * Opens an action sheet with a cancel button and the received and sent choices. The picked
 * position goes to RedPacketTypeSelectListener, and the order of the array fixes positions 0 and
 * 1.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.view.View;

import com.bigkoo.alertview.AlertView;

class RedPacketTypeClickListener implements View.OnClickListener {

    final MyRedPacketRecordActivity activity;

    RedPacketTypeClickListener(MyRedPacketRecordActivity context) {
        this.activity = context;
    }

    @Override
    public void onClick(View v) {
        //创建AlertView对象
        AlertView alertView = new AlertView(null, null, "取消", null,
                new String[]{"收到的红包", "发出的红包"},
                activity, AlertView.Style.ActionSheet, new RedPacketTypeSelectListener(this));
        alertView.j();//显示AlertView
    }
}
