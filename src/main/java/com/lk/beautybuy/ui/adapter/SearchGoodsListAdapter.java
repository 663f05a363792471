/*
 * Shows HomeGoodsBean.ListBean search results in one of two layouts picked by each item's item
 * type: type 1 uses item_home_recommend and type 0 item_home_recommend_v2. Both bind the same
 * image, title, prices with the original price struck through, and two optional reward labels;
 * type 1 also sets the visibility of tv_member_price. toggleItemTypes flips every loaded item
 * between the two types and redraws. setItemTypes stamps a whole list with one type, mapping the
 * string "0" to type 1 and "1" to type 0.
 */
package com.lk.beautybuy.ui.adapter;

import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.HomeGoodsBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

import java.util.List;

public class SearchGoodsListAdapter extends BaseMultiItemQuickAdapter<HomeGoodsBean.ListBean, BaseViewHolder> {


    public SearchGoodsListAdapter() {
        super(null);
        // BaseMultiItemQuickAdapter chooses the layout for each row from the item's getItemType,
        // so the view type seen in convert matches these registrations.
        addItemType(1, R.layout.item_home_recommend);
        addItemType(0, R.layout.item_home_recommend_v2);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeGoodsBean.ListBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                GlideImageLoader.loadImage(mContext, item.thumb, ((ImageView) helper.getView(R.id.iv_banner)));
                AppCompatTextView tv_productprice = helper.getView(R.id.tv_productprice);
                // setFlags replaces the paint flags with strike-through plus anti-alias, so the
                // original price is drawn crossed out; because it sets the same flags on every
                // bind, repeated binds change nothing.
                tv_productprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                // setVisible hides the reward labels as INVISIBLE rather than GONE, so they still
                // take their space in the row.
                helper.setText(R.id.tv_title, item.title)
                        .setText(R.id.tv_price, "￥" + item.marketprice)
                        .setText(R.id.tv_productprice, "￥" + item.productprice)
                        .setText(R.id.rb_recommendmoney, item.recommendmoney)
                        .setText(R.id.rb_createordermoney, item.createordermoney)
                        .setVisible(R.id.rb_recommendmoney, item.isRecommendmoney())
                        .setVisible(R.id.rb_createordermoney, item.isCreateordermoney());
                break;
            case 1:
                GlideImageLoader.loadImage(mContext, item.thumb, ((ImageView) helper.getView(R.id.iv_banner)));
                AppCompatTextView tv_productprice1 = helper.getView(R.id.tv_productprice);
                tv_productprice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                // This matches case 0 apart from the extra tv_member_price visibility, which only
                // the type 1 layout sets.
                helper.setText(R.id.tv_title, item.title)
                        .setText(R.id.tv_price, "￥" + item.marketprice)
                        .setText(R.id.tv_productprice, "￥" + item.productprice)
                        .setText(R.id.rb_recommendmoney, item.recommendmoney)
                        .setText(R.id.rb_createordermoney, item.createordermoney)
                        .setVisible(R.id.rb_recommendmoney, item.isRecommendmoney())
                        .setVisible(R.id.rb_createordermoney, item.isCreateordermoney())
                        .setVisible(R.id.tv_member_price, item.isMemberprice());
                break;
        }
    }

    public void toggleItemTypes() {
        // With null data there is nothing to flip and no redraw.
        if (mData != null) {
            for (int i = 0; i < mData.size(); i++) {
                HomeGoodsBean.ListBean listBean = getItem(i);
                if (listBean != null) {
                    // Type 1 becomes 0 and any other type, including 0, becomes 1, so calling this
                    // twice restores the original types.
                    if (listBean.getItemType() == 1) {
                        listBean.setItemType(0);
                    } else {
                        listBean.setItemType(1);
                    }
                }
            }
            // A full redraw is needed because every row's view type may have changed, and each row
            // must be bound again with its new layout.
            notifyDataSetChanged();
        }
    }


    /**
     * Changes only the given list, neither mData nor any notify, so rows change only once the list
     * is set or the adapter is notified. An unknown type string leaves the list as it was, and a
     * null type makes the string switch throw.
     */
    public void setItemTypes (List<HomeGoodsBean.ListBean> list, String type) {
        if (list != null) {
            switch (type) {
                // The mapping is reversed: "0" selects type 1 (item_home_recommend) and "1"
                // selects type 0 (item_home_recommend_v2).
                case "0":
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setItemType(1);
                    }
                    break;
                case "1":
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setItemType(0);
                    }
                    break;
            }
        }
    }
}
