/*
 * Receives an integer from a UI-kit picker and passes it to GroupInfoPresenter.modifyGroupInfo
 * with a fixed second argument of 3; a non-Integer value throws ClassCastException at the cast.
 */
package com.lk.beautybuy.ui.chat.group;

import com.tencent.qcloud.tim.uikit.listener.OnResultReturnListener;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoPresenter;

class GroupIntegerInfoListenerTwo implements OnResultReturnListener {
  final ChatGroupInfoActivity activity;

  final GroupInfoPresenter presenter;

  GroupIntegerInfoListenerTwo(ChatGroupInfoActivity activity, GroupInfoPresenter presenter) {
    this.activity = activity;
    this.presenter = presenter;
  }

  @Override
  public void onReturn(Object v) {
    presenter.modifyGroupInfo((int) v,  3);
  }
}
