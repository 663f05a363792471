/*
 * Applies the action-sheet choice to MyRedPacketRecordActivity: position 0 selects type 1 and
 * position 1 selects type 2. Each choice updates the title, the name line and the adapter mode
 * before a new request.
 */
package com.lk.beautybuy.ui.activity.circle;

import com.bigkoo.alertview.OnItemClickListener;
import com.lk.beautybuy.api.PrefKeys;

/**
 * Item选择监听器
 */
class RedPacketTypeSelectListener implements OnItemClickListener {

    final RedPacketTypeClickListener parent;

    RedPacketTypeSelectListener(RedPacketTypeClickListener parent) {
        this.parent = parent;
    }


    @Override
    public void onItemClick(Object o, int position) {
        /*注意:因为加了取消按钮所以position     -1代表取消按钮 ， 0 代表第一个条目*/
        if (position != -1) {
            // The activity is reached through the click listener that created this sheet.
            MyRedPacketRecordActivity activity = parent.activity;
            switch (position) {
                case 0://收到的红包
                    activity.type = 1;
                    activity.mTitle.setText("收到红包");
                    activity.username.setText(PrefKeys.nicknameKey + "共收到");
                    // setMode comes before requestRecords, so the reply for the new type is
                    // rendered in the matching mode.
                    activity.adapter.setMode(activity.type);
                    activity.requestRecords();
                    break;
                case 1://发出的红包
                    activity.type = 2;
                    activity.mTitle.setText("发出红包");
                    activity.username.setText(PrefKeys.nicknameKey + "共发出");
                    activity.adapter.setMode(activity.type);
                    activity.requestRecords();
                    break;
            }
        }
    }
}
