/*
 * Handles a successful follow or unfollow request. It flips the dialog's cached is_attention flag
 * and relabels the follow button to match; a null payload changes nothing.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;

import com.lk.beautybuy.listener.BaseJsonCallback;

class FollowToggleCallback extends BaseJsonCallback<String> {
  final TCLivePusherInfoDialog dialog;
  final AppCompatTextView attentionText;

  FollowToggleCallback(TCLivePusherInfoDialog dialog, Context context, AppCompatTextView attentionText) {
    super(context);
    this.dialog = dialog;
    this.attentionText = attentionText;
  }

  @Override
  public void onSuccess(String data, int id) {
    if (data == null) { return; }
    // The new state comes from the cached value, not the response: 0 becomes 1 with label 取消关注,
    // and any other value becomes 0 with label 加关注.
    if (dialog.userDetail.getIs_attention() == 0) {
      dialog.userDetail.setIs_attention(1);
      attentionText.setText("取消关注");
    } else {
      dialog.userDetail.setIs_attention(0);
      attentionText.setText("加关注");
    }
  }
}
