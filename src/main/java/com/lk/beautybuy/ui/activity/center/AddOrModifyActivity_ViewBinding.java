/*
 * Binds six views of AddOrModifyActivity by id and attaches click listeners to the area row and
 * the delete row, and unbind() undoes this. The string passed with each lookup names the field and
 * method for the error thrown when a required view is missing. The two clickable views are kept so
 * that unbind can detach their listeners. A second unbind throws IllegalStateException because the
 * first one clears target.
 */
package com.lk.beautybuy.ui.activity.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.suke.widget.SwitchButton;

public class AddOrModifyActivity_ViewBinding implements Unbinder {
  private AddOrModifyActivity target;

  private View viewChooseArea;

  private View viewDeleteAddress;

  @UiThread
  public AddOrModifyActivity_ViewBinding(AddOrModifyActivity target, View source) {
    this.target = target;

    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", AppCompatEditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", AppCompatEditText.class);
    // Looked up once as a plain View so it can be cast into the field and also given the
    // AreaClickListener.
    View view = Utils.findRequiredView(source, R.id.tv_choose_area, "field 'mTvChooseArea' and method 'chooseArea'");
    target.mTvChooseArea = Utils.castView(view, R.id.tv_choose_area, "field 'mTvChooseArea'", AppCompatTextView.class);
    viewChooseArea = view;
    view.setOnClickListener(new AreaClickListener(this, target));
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", AppCompatEditText.class);
    target.mDefaultAddress = Utils.findRequiredViewAsType(source, R.id.sb_default_address, "field 'mDefaultAddress'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.tv_delete_address, "field 'mTvDeleteAddress' and method 'deleteAddress'");
    target.mTvDeleteAddress = Utils.castView(view, R.id.tv_delete_address, "field 'mTvDeleteAddress'", AppCompatTextView.class);
    viewDeleteAddress = view;
    view.setOnClickListener(new AddressDeleteClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrModifyActivity target = this.target;
    // target doubles as the bound flag; it is nulled first, so any later unbind reaches this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtName = null;
    target.mEtPhone = null;
    target.mTvChooseArea = null;
    target.mEtAddress = null;
    target.mDefaultAddress = null;
    target.mTvDeleteAddress = null;

    // Removing the listeners stops the views from referring back to this binding and the activity.
    viewChooseArea.setOnClickListener(null);
    viewChooseArea = null;
    viewDeleteAddress.setOnClickListener(null);
    viewDeleteAddress = null;
  }
}
