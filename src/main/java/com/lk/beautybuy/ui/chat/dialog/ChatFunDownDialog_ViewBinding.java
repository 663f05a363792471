/*
 * Connects the four menu entries of ChatFunDownDialog's layout to its click methods and can later
 * disconnect them. The constructor looks up each required view by id, keeps a reference to it and
 * installs a debouncing listener that forwards to the matching target method. unbind removes every
 * listener and reference, and it may run only once.
 */
package com.lk.beautybuy.ui.chat.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class ChatFunDownDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the marker that the bindings were cleared.
   */
  private ChatFunDownDialog target;

  private View addFriendsView;

  private View sendGroupBunchView;

  private View myQrcodeView;

  private View scanView;

  @UiThread
  public ChatFunDownDialog_ViewBinding(final ChatFunDownDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing from the inflated
    // layout, so a renamed id fails at binding time instead of leaving a dead button.
    view = Utils.findRequiredView(source, R.id.tv_add_friends, "method 'tv_add_friends'");
    addFriendsView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls the target once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add_friends();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_group_bunch, "method 'tv_send_group_bunch'");
    sendGroupBunchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_send_group_bunch();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_qrcode, "method 'tv_my_qrcode'");
    myQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_my_qrcode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan, "method 'tv_scan'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_scan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its view reference is dropped, so the views stop reaching
    // the target through the anonymous classes.
    addFriendsView.setOnClickListener(null);
    addFriendsView = null;
    sendGroupBunchView.setOnClickListener(null);
    sendGroupBunchView = null;
    myQrcodeView.setOnClickListener(null);
    myQrcodeView = null;
    scanView.setOnClickListener(null);
    scanView = null;
  }
}
