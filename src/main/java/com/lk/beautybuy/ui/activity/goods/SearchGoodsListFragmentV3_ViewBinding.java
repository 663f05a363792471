/*
 * Binds the V3 search fragment's sort and layout controls on top of the common list bindings. The
 * constructor finds four required views, stores them in the fragment's fields and attaches
 * listeners that forward clicks to comprehensive, salesVolume, priceVolume and listToGrid. The
 * views are also kept here so unbind can detach their listeners. unbind then clears the
 * superclass's shared bindings.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonListFragment_ViewBinding;

public class SearchGoodsListFragmentV3_ViewBinding extends CommonListFragment_ViewBinding {
  private SearchGoodsListFragmentV3 target;

  /**
   * Kept only so unbind can remove its click listener; the three fields below serve the same
   * purpose.
   */
  private View comprehensiveView;

  private View salesVolumeView;

  private View priceVolumeView;

  private View listToGridView;

  @UiThread
  public SearchGoodsListFragmentV3_ViewBinding(SearchGoodsListFragmentV3 target, View source) {
    // The superclass first binds the common list views from the same source view.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.tv_comprehensive, "field 'tvComprehensive' and method 'comprehensive'");
    target.tvComprehensive = Utils.castView(view, R.id.tv_comprehensive, "field 'tvComprehensive'", AppCompatTextView.class);
    comprehensiveView = view;
    // Each listener holds this binding and the fragment, and casts the clicked view to the type
    // the fragment's method expects.
    view.setOnClickListener(new V3ComprehensiveClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_sales_volume, "field 'tvSalesVolume' and method 'salesVolume'");
    target.tvSalesVolume = Utils.castView(view, R.id.tv_sales_volume, "field 'tvSalesVolume'", AppCompatTextView.class);
    salesVolumeView = view;
    view.setOnClickListener(new V3SalesVolumeClick(this, target));
    view = Utils.findRequiredView(source, R.id.tv_price_volume, "field 'tvPriceVolume' and method 'priceVolume'");
    target.tvPriceVolume = Utils.castView(view, R.id.tv_price_volume, "field 'tvPriceVolume'", AppCompatTextView.class);
    priceVolumeView = view;
    view.setOnClickListener(new V3PriceVolumeClick(this, target));
    view = Utils.findRequiredView(source, R.id.iv_list_to_grid, "field 'ivListToGrid' and method 'listToGrid'");
    target.ivListToGrid = Utils.castView(view, R.id.iv_list_to_grid, "field 'ivListToGrid'", AppCompatImageView.class);
    listToGridView = view;
    view.setOnClickListener(new V3ListToGridClick(this, target));
  }

  @Override
  public void unbind() {
    SearchGoodsListFragmentV3 target = this.target;
    // A second unbind call fails at once instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComprehensive = null;
    target.tvSalesVolume = null;
    target.tvPriceVolume = null;
    target.ivListToGrid = null;

    // Clearing the listeners stops the views from holding the fragment after unbinding.
    comprehensiveView.setOnClickListener(null);
    comprehensiveView = null;
    salesVolumeView.setOnClickListener(null);
    salesVolumeView = null;
    priceVolumeView.setOnClickListener(null);
    priceVolumeView = null;
    listToGridView.setOnClickListener(null);
    listToGridView = null;

    // The parent's bindings are released last, after this class's own fields.
    super.unbind();
  }
}
