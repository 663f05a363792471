/*
 * Handles the live-permission reply for PublishDialog. An open result starts
 * TCAnchorPrepareActivity; otherwise the reply's url is routed with the web scheme. In both cases
 * the dialog is then dismissed.
 */
package com.lk.beautybuy.ui.dialog;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.live.TCAnchorPrepareActivity;
import com.lk.beautybuy.ui.live.beans.TCOpenLive;
import com.lk.beautybuy.utils.AppUtils;

class PublishLiveCallback extends BaseJsonCallback<TCOpenLive> {
  final PublishDialog dialog;

  PublishLiveCallback(PublishDialog dialog, Context context) {
    super(context);
    this.dialog = dialog;
  }

  @Override
  public void onResult(TCOpenLive live, int status) {
    // A null result returns early and leaves the dialog open.
    if (live == null) return;
    if (live.isOpenLive()) {
      TCAnchorPrepareActivity.start(dialog.getContext());
    } else {
      AppUtils.routeByScheme(dialog.getContext(),live.url,"web");
    }
    dialog.dismiss();
  }
}
