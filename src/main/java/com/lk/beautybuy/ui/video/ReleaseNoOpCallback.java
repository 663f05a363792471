package com.lk.beautybuy.ui.video;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Ignores both failure and response of its call.
 */
class ReleaseNoOpCallback implements Callback {
  final VideoReleaseActivity activity;
  
  ReleaseNoOpCallback(VideoReleaseActivity activity) {
    this.activity = activity;
  }
  
  public void onFailure(Call call, IOException e) {}
  
  public void onResponse(Call call, Response response) {}
}
