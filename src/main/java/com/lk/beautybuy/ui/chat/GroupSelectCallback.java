/*
 * Receives the chosen group-type index as an Object holding an Integer. It shows the matching name
 * from groupTypeNames in groupTypeView and stores the index as groupTypeIndex.
 */
package com.lk.beautybuy.ui.chat;

import com.tencent.qcloud.tim.uikit.listener.OnResultReturnListener;

class GroupSelectCallback implements OnResultReturnListener {
    final ChatSelectFriendsActivity activity;

    GroupSelectCallback(ChatSelectFriendsActivity act) {
        this.activity = act;
    }

    @Override
    public void onReturn(Object index) {
        this.activity.groupTypeView.setContent((String) this.activity.groupTypeNames.get((Integer) index));
        this.activity.groupTypeIndex = (Integer) index;
    }
}
