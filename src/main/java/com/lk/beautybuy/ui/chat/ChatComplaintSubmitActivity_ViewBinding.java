/*
 * Wires the complaint screen's submit view to a ComplaintSubmitClickListener that holds both this
 * binding and the activity, and undoes that wiring in unbind.
 */
package com.lk.beautybuy.ui.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class ChatComplaintSubmitActivity_ViewBinding implements Unbinder {

  private ChatComplaintSubmitActivity target;

  private View submitComplaintView;

  @UiThread
  public ChatComplaintSubmitActivity_ViewBinding(final ChatComplaintSubmitActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit_complaint, "method 'tv_submit_complaint'");
    submitComplaintView = view;
    view.setOnClickListener(new ComplaintSubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbind may run only once: a second call finds target null and throws. The first call drops
    // the listener and the view reference.
    ChatComplaintSubmitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    submitComplaintView.setOnClickListener(null);
    submitComplaintView = null;
  }
}
