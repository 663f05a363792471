/*
 * Animation listener built by LiveGiftAdapter.addAnim. It hides the gift amount text while the
 * gift image's entry animation runs, then shows the text and starts the number animation on it
 * when that animation ends.
 */
package com.lk.beautybuy.ui.live.adapter;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.tencent.qcloud.xiaozhibo.widget.gift.NumAnim;

class LiveGiftAnimationListener implements Animation.AnimationListener {
  final LiveGiftAdapter owner;

  final TextView view;

  final NumAnim anim;

  LiveGiftAnimationListener(LiveGiftAdapter owner, TextView view,
      NumAnim anim) {
    this.owner = owner;
    this.view = view;
    this.anim = anim;
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    view.setVisibility(View.VISIBLE);
    anim.start(view);
  }

  @Override
  public void onAnimationStart(Animation animation) {
    view.setVisibility(View.GONE);
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }
}
