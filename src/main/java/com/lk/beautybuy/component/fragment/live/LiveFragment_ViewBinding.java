/*
 * Wires LiveFragment's views and click handlers by id, and undoes that wiring in unbind. The
 * constructor looks up each required view, failing with the quoted field or method description if
 * the layout lacks it. It assigns the fields and routes three debounced clicks to the fragment's
 * handler methods. The clicked views are kept in private fields only so that unbind can detach
 * their listeners. unbind must run exactly once, and it clears both the target and the views.
 */
package com.lk.beautybuy.component.fragment.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LiveFragment_ViewBinding implements Unbinder {
  private LiveFragment target;

  private View viewLiveSearch;

  private View viewLiveMessage;

  private View viewOwnerAvatar;

  @UiThread
  public LiveFragment_ViewBinding(final LiveFragment target, View source) {
    this.target = target;

    View view;
    target.mOwnerAvatar = Utils.findRequiredViewAsType(source, R.id.iv_owner_avatar, "field 'mOwnerAvatar'", AppCompatImageView.class);
    // The search bar is both a field and a click target, so it is found once as a plain View and
    // then cast; a view of the wrong type throws at this point.
    view = Utils.findRequiredView(source, R.id.tv_live_search, "field 'mLiveSearch' and method 'tv_live_search'");
    target.mLiveSearch = Utils.castView(view, R.id.tv_live_search, "field 'mLiveSearch'", RelativeLayout.class);
    viewLiveSearch = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap starts the search screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_live_search();
      }
    });
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.fl_owner_avatar, "method 'fl_owner_avatar'");
    viewOwnerAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fl_owner_avatar();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_message, "method 'iv_live_message'");
    viewLiveMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_live_message();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFragment target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOwnerAvatar = null;
    target.mLiveSearch = null;
    target.mMagicIndicator = null;
    target.mViewPager = null;

    // Removing each listener also drops the anonymous listener's captured reference to the
    // fragment.
    viewLiveSearch.setOnClickListener(null);
    viewLiveSearch = null;
    viewOwnerAvatar.setOnClickListener(null);
    viewOwnerAvatar = null;
    viewLiveMessage.setOnClickListener(null);
    viewLiveMessage = null;
  }
}
