/*
 * Wires the four sort and layout views of GlobalGoodsListActivity. The constructor looks each one
 * up in the source view, stores it in the activity's field and attaches a click listener that
 * calls the matching handler; unbind undoes all of this. The parent binding handles the base list
 * views, so super runs first in the constructor and last in unbind.
 */
package com.lk.beautybuy.ui.global;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonListActivity_ViewBinding;

public class GlobalGoodsListActivity_ViewBinding extends CommonListActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private GlobalGoodsListActivity target;

  /**
   * The bound views are kept so unbind can remove their click listeners.
   */
  private View comprehensiveView;

  private View salesVolumeView;

  private View priceVolumeView;

  private View listToGridView;

  @UiThread
  public GlobalGoodsListActivity_ViewBinding(GlobalGoodsListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method when the id is missing from
    // the layout, so each of these views must be present.
    view = Utils.findRequiredView(source, R.id.tv_comprehensive, "field 'tvComprehensive' and method 'comprehensive'");
    target.tvComprehensive = Utils.castView(view, R.id.tv_comprehensive, "field 'tvComprehensive'", AppCompatTextView.class);
    comprehensiveView = view;
    // DebouncingOnClickListener ignores clicks that come too quickly after the first one, so rapid
    // taps do not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam casts the clicked view to the handler's TextView parameter type.
        target.comprehensive((TextView) Utils.castParam(v, "doClick", 0, "comprehensive", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sales_volume, "field 'tvSalesVolume' and method 'salesVolume'");
    target.tvSalesVolume = Utils.castView(view, R.id.tv_sales_volume, "field 'tvSalesVolume'", AppCompatTextView.class);
    salesVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.salesVolume((TextView) Utils.castParam(v, "doClick", 0, "salesVolume", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_volume, "field 'tvPriceVolume' and method 'priceVolume'");
    target.tvPriceVolume = Utils.castView(view, R.id.tv_price_volume, "field 'tvPriceVolume'", AppCompatTextView.class);
    priceVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.priceVolume((TextView) Utils.castParam(v, "doClick", 0, "priceVolume", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_list_to_grid, "field 'ivListToGrid' and method 'listToGrid'");
    target.ivListToGrid = Utils.castView(view, R.id.iv_list_to_grid, "field 'ivListToGrid'", AppCompatImageView.class);
    listToGridView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Here the parameter type is AppCompatImageView, as listToGrid declares it.
        target.listToGrid((AppCompatImageView) Utils.castParam(v, "doClick", 0, "listToGrid", 0, AppCompatImageView.class));
      }
    });
  }

  @Override
  public void unbind() {
    GlobalGoodsListActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComprehensive = null;
    target.tvSalesVolume = null;
    target.tvPriceVolume = null;
    target.ivListToGrid = null;

    // Removing the listeners stops the views from holding references to the activity.
    comprehensiveView.setOnClickListener(null);
    comprehensiveView = null;
    salesVolumeView.setOnClickListener(null);
    salesVolumeView = null;
    priceVolumeView.setOnClickListener(null);
    priceVolumeView = null;
    listToGridView.setOnClickListener(null);
    listToGridView = null;

    super.unbind();
  }
}
