/*
 * Network callback that hides the given image view after a request returns a response string.
 */
package com.lk.beautybuy.ui.live;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.lk.beautybuy.listener.BaseJsonCallback;

class AudienceHideViewListener extends BaseJsonCallback<String> {
  final TCAudienceFragment fragment;

  final AppCompatImageView view;

  AudienceHideViewListener(TCAudienceFragment fragment, Context context,
      AppCompatImageView view) {
    super(context);
    this.fragment = fragment;
    this.view = view;
  }

  @Override
  public void parseNetworkResponse(String response, int id) {
    // A null response leaves the view as it was and visible.
    if(response == null){
      return;
    }
    view.setVisibility(View.GONE);
  }
}
