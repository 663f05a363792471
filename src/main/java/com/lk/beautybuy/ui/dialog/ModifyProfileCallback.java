/*
 * Logs the result of a Tencent IM self-profile change with LogUtils: the code and description on
 * error, and a fixed line on success.
 */
package com.lk.beautybuy.ui.dialog;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.imsdk.TIMCallBack;

class ModifyProfileCallback implements TIMCallBack {
  /**
   * The CheckSexDialog passed in; neither callback reads it.
   */
  final CheckSexDialog dialog;

  ModifyProfileCallback(CheckSexDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onError(int code, String desc) {
    LogUtils.d("modifySelfProfile err code = " + code + ", desc = " + desc);
  }

  @Override
  public void onSuccess() {
    LogUtils.d("modifySelfProfile success");
  }
}
