/*
 * Binder for EditActivity that fills the title, input and counter fields from the inflated layout.
 * Each lookup fails at once on a missing id or a wrong view type, so the layout must provide all
 * three. unbind nulls the fields and releases the activity.
 */
package com.lk.beautybuy.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.widget.ClearEditText;

public class EditActivity_ViewBinding implements Unbinder {
  private EditActivity activity;

  @UiThread
  public EditActivity_ViewBinding(EditActivity activity, View source) {
    this.activity = activity;

    activity.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    activity.et_view = Utils.findRequiredViewAsType(source, R.id.et_view, "field 'et_view'", ClearEditText.class);
    activity.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditActivity activity = this.activity;
    // The activity reference is cleared after the first unbind, so a repeat call throws.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tv_title = null;
    activity.et_view = null;
    activity.num = null;
  }
}
