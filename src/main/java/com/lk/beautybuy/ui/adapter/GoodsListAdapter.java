/*
 * Lists GoodsBean items with a check box and narrows them by title through Android's Filter. The
 * first call to getFilter builds a GoodsFilter over the adapter's current data list, and later
 * calls reuse that filter, so its source list stays fixed from then on. performFiltering runs off
 * the UI thread and picks matches; publishResults runs on the UI thread, passes the result to an
 * optional listener and installs it as the adapter's data. convert ticks each box from isCheck or
 * from an id match in selectedGoods.
 */
package com.lk.beautybuy.ui.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.GoodsBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsListAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> implements Filterable {


    /**
     * These goods are shown ticked in addition to their own isCheck flag, matched by id in
     * convert; the list starts empty.
     */
    private List<GoodsBean> selectedGoods;
    /**
     * Holds the last published filter result; it is replaced by getData() when the filter is first
     * built.
     */
    private List<GoodsBean> filteredGoods;

    private GoodsFilter filter = null;

    private FilterListener filterListener = null;

    public interface FilterListener {
        void onFiltered(List<GoodsBean> goods);
    }

    public GoodsListAdapter() {
        super(R.layout.item_good_list, null);
        selectedGoods = new ArrayList<>();
        filteredGoods = new ArrayList<>();
    }

    @Override
    public Filter getFilter() {
        // The getData() list at this moment becomes the filter's lasting source, so a list that
        // later replaces the adapter data is not the one searched.
        if (filter == null) {
            filteredGoods = getData();
            filter = new GoodsFilter(filteredGoods);
        }
        return filter;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        helper.setText(R.id.tv_good_name, item.title)
                .setText(R.id.tv_good_price, item.marketprice)
                .setText(R.id.tv_brokerage, item.brokerage)
                .setText(R.id.tv_good_old_price, item.productprice)
                .addOnClickListener(R.id.check);
        CheckBox select = helper.getView(R.id.check);
        select.setChecked(item.isCheck);
        // The loop only ever sets true, so a box already ticked by isCheck stays ticked, and an
        // item matching several selected ids is just ticked again.
        for (int j = 0; j < selectedGoods.size(); j++) {
            if (item.id.equals(selectedGoods.get(j).id)) {
                select.setChecked(true);
            }
        }
        Glide.with(mContext).load(item.thumb).into((AppCompatImageView) helper.getView(R.id.iv_good));
    }

    class GoodsFilter extends Filter {
        private List<GoodsBean> sourceGoods = new ArrayList<>();

        public GoodsFilter(List<GoodsBean> goods) {
            super();
            this.sourceGoods = goods;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults result = new FilterResults();
            // A null or empty query returns the source list itself, not a copy, so publishing it
            // makes that same list the adapter's data again.
            if (TextUtils.isEmpty(constraint)) {
                result.values = sourceGoods;
                result.count = sourceGoods.size();
            } else {
                List<GoodsBean> filterGoods = new ArrayList<>();
                for (GoodsBean goodsBean : sourceGoods) {
                    // Example: the query " Rose " matches the title "Red rose oil", because both
                    // sides are trimmed and lower-cased before contains.
                    if (goodsBean.title.trim().toLowerCase().contains(constraint.toString().trim().toLowerCase())) {
                        filterGoods.add(goodsBean);
                    }
                }
                result.values = filterGoods;
                result.count = filterGoods.size();
            }

            return result;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // This cast holds because performFiltering only ever stores a List<GoodsBean> in
            // values.
            filteredGoods = (List<GoodsBean>) results.values;
            if (filterListener != null) {
                filterListener.onFiltered(filteredGoods);
            }
            // 刷新列表
            setNewData(filteredGoods);
            notifyDataSetChanged();
        }
    }
}
