/*
 * Applies the friend-request option picked in SettingActivity. The returned index selects the
 * label from allowTypeLabels and is stored as defaultAllowTypeIndex, and only then is
 * modifyAllowType called.
 */
package com.lk.beautybuy.ui.activity.center;

import com.tencent.qcloud.tim.uikit.listener.OnResultReturnListener;

class AllowTypeSelectListener implements OnResultReturnListener {

    /**
     * 外部类实例
     */
    final SettingActivity activity;

    AllowTypeSelectListener(SettingActivity settingActivity) {
        activity = settingActivity;
    }

    @Override
    public void onReturn(Object obj) {
        activity.mLvFriendRequest.setContent((String) activity.allowTypeLabels.get((int) obj));
        activity.defaultAllowTypeIndex = (int) obj;
        activity.modifyAllowType();
    }
}
