/*
 * Connects a tap on the profile screen's birthday row to EditInformationActivity.editBirthday. The
 * debouncing base class merges quick repeated taps into one call, so the picker is not opened
 * twice.
 */
package com.lk.beautybuy.ui.activity.account;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The birthday row of the profile screen opens the date picker.
 */
class BirthdayClickListener extends DebouncingOnClickListener {
  final EditInformationActivity_ViewBinding binding;
  final EditInformationActivity activity;

  BirthdayClickListener(EditInformationActivity_ViewBinding binding, EditInformationActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.editBirthday();
  }
}
