/*
 * Extends the base list binding with the list screen's three sort buttons and its layout toggle.
 * The constructor binds the base views first, then finds each view by id and stores it on the
 * activity. It attaches a debouncing listener that casts the clicked view to the handler's
 * parameter type before calling it. unbind clears these fields and listeners, then lets the base
 * binding clear its own.
 */
package com.lk.beautybuy.ui.taoker;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonListActivity_ViewBinding;

public class TaokerGoodsListActivity_ViewBinding extends CommonListActivity_ViewBinding {
    /**
     * Kept separately from the base binding's reference so this class can detect its own repeated
     * unbind.
     */
    private TaokerGoodsListActivity target;

    private View viewSortDefault;

    private View viewSortSales;

    private View viewSortPrice;

    private View viewListToGrid;

    @UiThread
    public TaokerGoodsListActivity_ViewBinding(final TaokerGoodsListActivity target, View source) {
        // The base binding binds its views before these fields are set.
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_sort_default, "field 'tvSortDefault' and method 'salesDefault'");
        target.tvSortDefault = Utils.castView(view, R.id.tv_sort_default, "field 'tvSortDefault'", AppCompatTextView.class);
        viewSortDefault = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                // castParam converts the clicked View to AppCompatTextView and fails with a
                // message naming doClick and salesDefault if the types do not match.
                target.salesDefault(Utils.castParam(v, "doClick", 0, "salesDefault", 0, AppCompatTextView.class));
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_sort_sales, "field 'tvSortSales' and method 'salesSales'");
        target.tvSortSales = Utils.castView(view, R.id.tv_sort_sales, "field 'tvSortSales'", AppCompatTextView.class);
        viewSortSales = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.salesSales(Utils.castParam(v, "doClick", 0, "salesSales", 0, AppCompatTextView.class));
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_sort_price, "field 'tvSortPrice' and method 'salesPrice'");
        target.tvSortPrice = Utils.castView(view, R.id.tv_sort_price, "field 'tvSortPrice'", AppCompatTextView.class);
        viewSortPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.salesPrice(Utils.castParam(v, "doClick", 0, "salesPrice", 0, AppCompatTextView.class));
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_list_to_grid, "field 'ivListToGrid' and method 'listToGrid'");
        target.ivListToGrid = Utils.castView(view, R.id.iv_list_to_grid, "field 'ivListToGrid'", AppCompatImageView.class);
        viewListToGrid = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.listToGrid(Utils.castParam(v, "doClick", 0, "listToGrid", 0, AppCompatImageView.class));
            }
        });

    }

    /**
     * Clears this class's bindings before delegating to the base binding.
     */
    @Override
    public void unbind() {
        TaokerGoodsListActivity target = this.target;
        // A second call stops here, before super.unbind is reached again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvSortDefault = null;
        target.tvSortSales = null;
        target.tvSortPrice = null;
        target.ivListToGrid = null;


        // Removing the listeners releases the anonymous classes that capture the activity.
        viewSortDefault.setOnClickListener(null);
        viewSortDefault = null;

        viewSortSales.setOnClickListener(null);
        viewSortSales = null;

        viewSortPrice.setOnClickListener(null);
        viewSortPrice = null;

        viewListToGrid.setOnClickListener(null);
        viewListToGrid = null;

        super.unbind();
    }
}
