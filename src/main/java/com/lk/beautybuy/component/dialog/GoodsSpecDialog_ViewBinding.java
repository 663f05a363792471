/*
 * Connects GoodsSpecDialog to its inflated layout. Each required view is looked up by id and
 * stored in the dialog's fields, and clicks on the image, the buy button and the close button are
 * routed to the dialog's handlers. unbind reverses both steps.
 */
package com.lk.beautybuy.component.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.cesgroup.numpickerview.NumberPickerView;

import com.lk.beautybuy.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class GoodsSpecDialog_ViewBinding implements Unbinder {
  private GoodsSpecDialog target;

  private View viewImage;

  private View viewPromptlyBuy;

  private View viewClose;

  @UiThread
  public GoodsSpecDialog_ViewBinding(final GoodsSpecDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the layout lacks the id; the description
    // string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'mImageView' and method 'transitionImage'");
    target.mImageView = Utils.castView(view, R.id.iv_image, "field 'mImageView'", QMUIRadiusImageView.class);
    viewImage = view;
    // The debouncing listener ignores rapid repeat clicks before handing the view to
    // transitionImage.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.transitionImage(p0);
      }
    });
    target.tvMarketprice = Utils.findRequiredViewAsType(source, R.id.tv_marketprice, "field 'tvMarketprice'", AppCompatTextView.class);
    target.tvSelectSpecs = Utils.findRequiredViewAsType(source, R.id.tv_select_specs, "field 'tvSelectSpecs'", AppCompatTextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", AppCompatTextView.class);
    target.llSpecLayout = Utils.findRequiredViewAsType(source, R.id.ll_spec_layout, "field 'llSpecLayout'", LinearLayout.class);
    target.mNumberPickerView = Utils.findRequiredViewAsType(source, R.id.purchase_num, "field 'mNumberPickerView'", NumberPickerView.class);
    view = Utils.findRequiredView(source, R.id.tv_promptly_buy, "field 'tvPromptlyBuy' and method 'promptlyBuy'");
    target.tvPromptlyBuy = Utils.castView(view, R.id.tv_promptly_buy, "field 'tvPromptlyBuy'", QMUIRoundButton.class);
    viewPromptlyBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.promptlyBuy(p0);
      }
    });
    // The close button has no field; it is kept only in viewClose so that unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.ibtn_close, "method 'close'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSpecDialog target = this.target;
    // A second unbind throws, because target is set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the dialog's view fields and then removes the three click listeners that held the
    // dialog, so the view tree no longer refers to it.
    target.mImageView = null;
    target.tvMarketprice = null;
    target.tvSelectSpecs = null;
    target.tvStock = null;
    target.llSpecLayout = null;
    target.mNumberPickerView = null;
    target.tvPromptlyBuy = null;

    viewImage.setOnClickListener(null);
    viewImage = null;
    viewPromptlyBuy.setOnClickListener(null);
    viewPromptlyBuy = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
