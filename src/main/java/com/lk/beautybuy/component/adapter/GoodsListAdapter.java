/*
 * Lists search results as goods rows, each with a checkbox, and filters them by title. getFilter
 * creates a GoodsFilter once over the adapter's data list as it stands then. performFiltering
 * matches titles case-insensitively, and publishResults swaps the adapter data for the matches,
 * informing an optional callback first. Each checkbox is set from selectedGoods, matched by id.
 */
package com.lk.beautybuy.component.adapter;

import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.component.bean.GoodsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 搜索商品列表
 */
public class GoodsListAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> implements Filterable{
    /**
     * Goods compared by id against each bound row to decide whether its checkbox is shown checked.
     */
    private List<GoodsBean> selectedGoods = new ArrayList<>();

    private List<GoodsBean> filteredGoods = new ArrayList<>();
    private GoodsFilter goodsFilter  = null;
    private FilterCallback filterCallback = null;

    public GoodsListAdapter() {
        super(R.layout.item_good_list, null);
    }

    @Override
    public Filter getFilter() {
        // The filter is created once and keeps the list object getData returns at that moment;
        // every later filtering pass searches that same object.
        if(goodsFilter == null) {
            filteredGoods = getData();
            goodsFilter = new GoodsFilter(filteredGoods);
        }
        return goodsFilter;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        helper.setText(R.id.tv_good_name, item.title)
                .setText(R.id.tv_good_price, item.marketprice)
                .setText(R.id.tv_brokerage, item.brokerage)
                .setText(R.id.tv_good_old_price, item.productprice)
                .addOnClickListener(R.id.check);
        CheckBox checkBox = helper.getView(R.id.check);
        // Reset first because views are recycled; the loop then checks it again if any selected
        // item has the same id.
        checkBox.setChecked(false);
        for (int i = 0; i < selectedGoods.size(); i++){
            if (item.id.equals(selectedGoods.get(i).id)){
                checkBox.setChecked(true);
            }
        }
        Glide.with(mContext).load(item.thumb).into((AppCompatImageView) helper.getView(R.id.iv_good));
    }


    class GoodsFilter extends Filter{
        private List<GoodsBean> goods = new ArrayList<>();
        public GoodsFilter(List<GoodsBean> goodsList){
            goods = goodsList;
        }
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults filterResults = new FilterResults();

            // A null or empty query returns the captured list itself, not a copy.
            if(TextUtils.isEmpty(charSequence)) {
                filterResults.values = goods;
                filterResults.count = goods.size();
            }else{
                List<GoodsBean> goodsBeans = new ArrayList<>();
                for(GoodsBean goodsBean: goods) {
                    // Both sides are trimmed and lowercased, so a query " Tea " matches the title
                    // "Green TEA".
                    String title = goodsBean.title.trim().toLowerCase();
                    String query = charSequence.toString().trim().toLowerCase();
                    if(title.contains(query)) {
                        goodsBeans.add(goodsBean);
                    }
                }

                filterResults.values = goodsBeans;
                filterResults.count = goodsBeans.size();
            }

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Runs on the UI thread. The result list becomes the adapter data, so the callback
            // receives the same list the rows will show.
            filteredGoods = (List<GoodsBean>) filterResults.values;

            if(filterCallback != null) {
                filterCallback.onResultsFiltered(filteredGoods);
            }
            setNewData(filteredGoods);
            notifyDataSetChanged();

        }
    }


    /**
     * Receives each published result list before the adapter redraws.
     */
    public interface FilterCallback {
        public void onResultsFiltered(List<GoodsBean> filterResults);
    }

}
