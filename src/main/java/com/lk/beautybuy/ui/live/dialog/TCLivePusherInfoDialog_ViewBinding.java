/*
 * Attaches debounced click listeners to the close, homepage and follow views of the user card,
 * each calling the matching dialog method. unbind removes all three listeners and can run only
 * once.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class TCLivePusherInfoDialog_ViewBinding implements Unbinder {
  private TCLivePusherInfoDialog target;

  private View closeView;

  private View homepageView;

  private View attentionView;

  @UiThread
  public TCLivePusherInfoDialog_ViewBinding(final TCLivePusherInfoDialog target, View source) {
    this.target = target;

    View view;
    // Every lookup is required, so a layout missing any of the three ids throws at that lookup,
    // and no listener after it is set.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_close();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_homepage, "method 'tv_homepage'");
    homepageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_homepage();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_is_attention, "method 'tv_is_attention'");
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to AppCompatTextView and throws, naming the method and
        // parameter, if the view has another type.
        target.tv_is_attention(Utils.castParam(p0, "doClick", 0, "tv_is_attention", 0, AppCompatTextView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TCLivePusherInfoDialog target = this.target;
    // target is nulled on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each listener drops the anonymous listener's captured reference to the dialog before
    // the field is cleared.
    closeView.setOnClickListener(null);
    closeView = null;
    homepageView.setOnClickListener(null);
    homepageView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
  }
}
