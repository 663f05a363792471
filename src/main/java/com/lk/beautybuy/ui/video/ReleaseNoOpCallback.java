package com.lk.beautybuy.ui.video;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Ignores the failure of its call; the response is only closed.
 */
class ReleaseNoOpCallback implements Callback {
  final VideoReleaseActivity activity;
  
  ReleaseNoOpCallback(VideoReleaseActivity activity) {
    this.activity = activity;
  }
  
  public void onFailure(Call call, IOException e) {}
  
  public void onResponse(Call call, Response response) {
    response.close();
  }
}
