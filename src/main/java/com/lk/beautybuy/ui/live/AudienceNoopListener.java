/*
 * Network callback for requests whose response body is discarded, because parseNetworkResponse is
 * empty.
 */
package com.lk.beautybuy.ui.live;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;

class AudienceNoopListener extends BaseJsonCallback<String> {
  final TCAudienceFragment fragment;

  AudienceNoopListener(TCAudienceFragment fragment, Context context) {
    super(context);
    this.fragment = fragment;
  }

  @Override
  public void parseNetworkResponse(String response, int id) {
  }
}
