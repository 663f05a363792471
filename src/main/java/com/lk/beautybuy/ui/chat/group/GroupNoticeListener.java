/*
 * Passes the returned value's toString() to GroupInfoPresenter.modifyGroupNotice; a null value
 * throws NullPointerException before the presenter is called, and the activity goes unused.
 */
package com.lk.beautybuy.ui.chat.group;

import com.tencent.qcloud.tim.uikit.listener.OnResultReturnListener;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoPresenter;

class GroupNoticeListener implements OnResultReturnListener {
  final ChatGroupInfoActivity activity;

  final GroupInfoPresenter presenter;

  GroupNoticeListener(ChatGroupInfoActivity activity, GroupInfoPresenter presenter) {
    this.activity = activity;
    this.presenter = presenter;
  }

  @Override
  public void onReturn(Object v) {
    presenter.modifyGroupNotice(v.toString());
  }
}
