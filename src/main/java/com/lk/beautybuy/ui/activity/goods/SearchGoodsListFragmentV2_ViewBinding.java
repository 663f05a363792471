/*
 * Binds SearchGoodsListFragmentV2 to activity_taoker_goods_list. After the base class binds its
 * own views, the constructor does the same four steps for each sort header and the layout toggle:
 * find the view, store it in the fragment, keep a reference, and attach a listener. unbind clears
 * the fragment's fields, detaches the listeners and then calls the base unbind.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonListFragment_ViewBinding;

public class SearchGoodsListFragmentV2_ViewBinding extends CommonListFragment_ViewBinding {
    /**
     * Cleared by unbind, so a repeated unbind can be detected.
     */
    private SearchGoodsListFragmentV2 target;
    /**
     * Held here so the listeners can be removed after the fragment's fields are nulled.
     */
    private View view2131297976;
    private View view2131297978;
    private View view2131297977;
    private View view2131296954;

    @UiThread
    public SearchGoodsListFragmentV2_ViewBinding(final SearchGoodsListFragmentV2 target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // A missing id makes findRequiredView fail with this message, naming the field and click
        // method.
        view = Utils.findRequiredView(source, R.id.tv_sort_default, "field 'tvSortDefault' and method 'salesDefault'");
        target.tvSortDefault = Utils.castView(view, R.id.tv_sort_default, "field 'tvSortDefault'", AppCompatTextView.class);
        view2131297976 = view;
        // The listener receives this binding and the fragment it forwards to.
        view.setOnClickListener(new V2SalesDefaultClick(this, target));
        view = Utils.findRequiredView(source, R.id.tv_sort_sales, "field 'tvSortSales' and method 'salesSales'");
        target.tvSortSales = Utils.castView(view, R.id.tv_sort_sales, "field 'tvSortSales'", AppCompatTextView.class);
        view2131297978 = view;
        view.setOnClickListener(new V2SalesSalesClick(this, target));
        view = Utils.findRequiredView(source, R.id.tv_sort_price, "field 'tvSortPrice' and method 'salesPrice'");
        target.tvSortPrice = Utils.castView(view, R.id.tv_sort_price, "field 'tvSortPrice'", AppCompatTextView.class);
        view2131297977 = view;
        view.setOnClickListener(new V2SalesPriceClick(this, target));

        view = Utils.findRequiredView(source, R.id.iv_list_to_grid, "field 'ivListToGrid' and method 'listToGrid'");
        target.ivListToGrid = Utils.castView(view, R.id.iv_list_to_grid, "field 'ivListToGrid'", AppCompatImageView.class);
        view2131296954 = view;
        view.setOnClickListener(new V2ListToGridClick(this, target));
    }

    @Override
    public void unbind() {
        SearchGoodsListFragmentV2 target = this.target;
        // Throws on a second call instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.tvSortDefault = null;
        target.tvSortSales = null;
        target.tvSortPrice = null;
        target.ivListToGrid = null;

        // Detaching each listener drops its link from the view back to the binding and fragment.
        view2131297976.setOnClickListener(null);
        view2131297976 = null;
        view2131297978.setOnClickListener(null);
        view2131297978 = null;
        view2131297977.setOnClickListener(null);
        view2131297977 = null;
        view2131296954.setOnClickListener(null);
        view2131296954 = null;

        // The base class unbinds last, after this class's own views.
        super.unbind();
    }
}
