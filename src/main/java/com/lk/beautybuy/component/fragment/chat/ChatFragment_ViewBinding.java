/*
 * Binds ChatFragment's views. The constructor stores the indicator and pager into the fragment's
 * fields and attaches click listeners to the function icon and the search text, keeping both views
 * so unbind can detach those listeners later. unbind nulls everything and may run only once; a
 * second call throws IllegalStateException.
 */
package com.lk.beautybuy.component.fragment.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  private View functionView;

  private View liveSearchView;

  @UiThread
  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted description names the field in that error.
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_function, "method 'iv_function'");
    functionView = view;
    view.setOnClickListener(new ChatFunctionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_live_search, "method 'tv_live_search'");
    liveSearchView = view;
    view.setOnClickListener(new ChatSearchClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the double-unbind check
    // works and the fragment's fields can still be nulled afterwards.
    ChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.mViewPager = null;

    functionView.setOnClickListener(null);
    functionView = null;
    liveSearchView.setOnClickListener(null);
    liveSearchView = null;
  }
}
