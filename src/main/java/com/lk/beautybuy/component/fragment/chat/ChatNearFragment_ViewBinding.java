/*
 * Adds the filter-button binding on top of the base list binding: the constructor lets the
 * superclass bind its views first, then hooks tv_filtrate to the fragment. unbind detaches that
 * listener before handing over to the superclass, and throws if it is called twice.
 */
package com.lk.beautybuy.component.fragment.chat;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.base.CommonListFragment_ViewBinding;

public class ChatNearFragment_ViewBinding extends CommonListFragment_ViewBinding {
  private ChatNearFragment target;

  private View filtrateView;

  @UiThread
  public ChatNearFragment_ViewBinding(final ChatNearFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_filtrate, "method 'tv_filtrate'");
    filtrateView = view;
    view.setOnClickListener(new ChatNearFilterClickListener(this, target));
  }

  @Override
  public void unbind() {
    // This class keeps its own copy of the target, so this double-unbind check is separate from
    // the superclass's.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    filtrateView.setOnClickListener(null);
    filtrateView = null;

    super.unbind();
  }
}
