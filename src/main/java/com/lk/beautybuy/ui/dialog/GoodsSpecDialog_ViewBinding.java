/*
 * Connects a GoodsSpecDialog to its inflated layout. The constructor looks up each required view
 * under source, stores typed references in the dialog's fields, and attaches click listeners to
 * the image, the buy button and the close view. unbind undoes this once, clearing the dialog
 * fields and detaching the listeners; a second call throws IllegalStateException.
 */
package com.lk.beautybuy.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.cesgroup.numpickerview.NumberPickerView;

import com.lk.beautybuy.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class GoodsSpecDialog_ViewBinding implements Unbinder {
  private GoodsSpecDialog target;

  private View imageClickView;

  private View promptlyBuyView;

  private View closeView;

  @UiThread
  public GoodsSpecDialog_ViewBinding(GoodsSpecDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field and method in that error. The same view is then cast, kept for unbind, and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'mImageView' and method 'transitionImage'");
    target.mImageView = Utils.castView(view, R.id.iv_image, "field 'mImageView'", QMUIRadiusImageView.class);
    imageClickView = view;
    view.setOnClickListener(new ImageClickListener(this, target));
    target.tvMarketprice = Utils.findRequiredViewAsType(source, R.id.tv_marketprice, "field 'tvMarketprice'", AppCompatTextView.class);
    target.tvSelectSpecs = Utils.findRequiredViewAsType(source, R.id.tv_select_specs, "field 'tvSelectSpecs'", AppCompatTextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", AppCompatTextView.class);
    target.llSpecLayout = Utils.findRequiredViewAsType(source, R.id.ll_spec_layout, "field 'llSpecLayout'", LinearLayout.class);
    target.mNumberPickerView = Utils.findRequiredViewAsType(source, R.id.purchase_num, "field 'mNumberPickerView'", NumberPickerView.class);
    view = Utils.findRequiredView(source, R.id.tv_promptly_buy, "field 'tvPromptlyBuy' and method 'promptlyBuy'");
    target.tvPromptlyBuy = Utils.castView(view, R.id.tv_promptly_buy, "field 'tvPromptlyBuy'", QMUIRoundButton.class);
    promptlyBuyView = view;
    view.setOnClickListener(new GoodsSpecPromptlyBuyListener(this, target));
    // The close view has no field on the dialog, only a click listener, so this binding is the
    // only holder of the reference.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new GoodsSpecCloseListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared first, so the null check lets unbind run only
    // once.
    GoodsSpecDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.tvMarketprice = null;
    target.tvSelectSpecs = null;
    target.tvStock = null;
    target.llSpecLayout = null;
    target.mNumberPickerView = null;
    target.tvPromptlyBuy = null;

    // Detaching the listeners stops the views from holding listeners that were built with the
    // dialog.
    imageClickView.setOnClickListener(null);
    imageClickView = null;
    promptlyBuyView.setOnClickListener(null);
    promptlyBuyView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
