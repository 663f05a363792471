/*
 * Forwards a click to EditInformationActivity.editSign(). Because it extends Butterknife's
 * DebouncingOnClickListener, repeat taps that arrive before the first one has been handled are
 * dropped, and the binding is kept alongside the activity.
 */
package com.lk.beautybuy.ui.activity.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditInformationClickListener extends DebouncingOnClickListener {
  final EditInformationActivity_ViewBinding binding;

  final EditInformationActivity activity;

  EditInformationClickListener(EditInformationActivity_ViewBinding binding,
      EditInformationActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.editSign();
  }
}
