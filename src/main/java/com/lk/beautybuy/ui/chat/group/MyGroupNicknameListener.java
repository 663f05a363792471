/*
 * Passes the returned value's toString() to GroupInfoPresenter.modifyMyGroupNickname; a null value
 * throws NullPointerException before the presenter is reached, and the stored activity is never
 * read.
 */
package com.lk.beautybuy.ui.chat.group;

import com.tencent.qcloud.tim.uikit.listener.OnResultReturnListener;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoPresenter;

class MyGroupNicknameListener implements OnResultReturnListener {
  final ChatGroupInfoActivity activity;

  final GroupInfoPresenter presenter;

  MyGroupNicknameListener(ChatGroupInfoActivity activity, GroupInfoPresenter presenter) {
    this.activity = activity;
    this.presenter = presenter;
  }

  @Override
  public void onReturn(Object v) {
    presenter.modifyMyGroupNickname(v.toString());
  }
}
