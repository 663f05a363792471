/*
 * Binds SearchGoodsListFragmentV1 to its inflated layout. The constructor first lets the base
 * class bind what CommonListFragment needs. For each of the three headers and the layout toggle it
 * then finds the view, stores it in the fragment's field, keeps its own reference and attaches a
 * click listener. unbind undoes these steps and calls the base unbind last.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonListFragment_ViewBinding;

public class SearchGoodsListFragmentV1_ViewBinding extends CommonListFragment_ViewBinding {
    /**
     * Null after unbind, and that null is what makes a second unbind throw.
     */
    private SearchGoodsListFragmentV1 target;
    /**
     * These references let unbind detach each listener after the fragment's fields are cleared.
     */
    private View view2131297734;
    private View view2131297935;
    private View view2131297916;
    private View view2131296954;

    @UiThread
    public SearchGoodsListFragmentV1_ViewBinding(final SearchGoodsListFragmentV1 target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails with this message when the layout lacks the id, so every id bound
        // here must exist in activity_search_goods_list.
        view = Utils.findRequiredView(source, R.id.tv_comprehensive, "field 'tvComprehensive' and method 'comprehensive'");
        target.tvComprehensive = Utils.castView(view, R.id.tv_comprehensive, "field 'tvComprehensive'", AppCompatTextView.class);
        view2131297734 = view;
        // Each listener is built from this binding and the fragment, and the message above names
        // the click method it serves.
        view.setOnClickListener(new ComprehensiveClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_sales_volume, "field 'tvSalesVolume' and method 'salesVolume'");
        target.tvSalesVolume = Utils.castView(view, R.id.tv_sales_volume, "field 'tvSalesVolume'", AppCompatTextView.class);
        view2131297935 = view;
        view.setOnClickListener(new V1SalesVolumeClick(this, target));
        view = Utils.findRequiredView(source, R.id.tv_price_volume, "field 'tvPriceVolume' and method 'priceVolume'");
        target.tvPriceVolume = Utils.castView(view, R.id.tv_price_volume, "field 'tvPriceVolume'", AppCompatTextView.class);
        view2131297916 = view;
        view.setOnClickListener(new V1PriceVolumeClick(this, target));

        view = Utils.findRequiredView(source, R.id.iv_list_to_grid, "field 'ivListToGrid' and method 'listToGrid'");
        target.ivListToGrid = Utils.castView(view, R.id.iv_list_to_grid, "field 'ivListToGrid'", AppCompatImageView.class);
        view2131296954 = view;
        view.setOnClickListener(new V1ListToGridClick(this, target));
    }

    @Override
    public void unbind() {
        SearchGoodsListFragmentV1 target = this.target;
        // A second call finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvComprehensive = null;
        target.tvSalesVolume = null;
        target.tvPriceVolume = null;
        target.ivListToGrid = null;

        // Detaching each listener drops the views' hold on the listeners built from this binding
        // and the fragment.
        view2131297734.setOnClickListener(null);
        view2131297734 = null;
        view2131297935.setOnClickListener(null);
        view2131297935 = null;
        view2131297916.setOnClickListener(null);
        view2131297916 = null;
        view2131296954.setOnClickListener(null);
        view2131296954 = null;

        // The base unbind runs only after this class has cleared its own bindings.
        super.unbind();
    }
}
