/*
 * Binds product items to one of two row layouts, a grid cell or a list row, picked per item from
 * the item's own type value. The constructor registers a layout for each type. convert fills both
 * layouts with the same views: image, badged title, prices, coupon amount, and two commission
 * labels that show only when they have text. toggleItemTypes flips the type of every held item and
 * redraws everything. applyItemType only writes types into a given list and never notifies the
 * adapter, so the caller must still add or refresh that list for the change to show.
 */
package com.lk.beautybuy.ui.taoker.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.taoker.bean.TaokerGoodsBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

import java.util.List;

public class TaokerGoodsListAdapter extends BaseMultiItemQuickAdapter<TaokerGoodsBean.ListBean, BaseViewHolder> {
    public TaokerGoodsListAdapter() {
        // Passes no initial data; items arrive later through the base adapter's data methods.
        super(null);
        addItemType(TaokerGoodsBean.ListBean.GRID, R.layout.item_taoker_home_grid);
        addItemType(TaokerGoodsBean.ListBean.LIST, R.layout.item_taoker_home_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaokerGoodsBean.ListBean item) {
        // Both types share one binding, so both layouts must contain every view id used below. A
        // type with no case here gets no binding.
        switch (helper.getItemViewType()) {
            case TaokerGoodsBean.ListBean.GRID:
            case TaokerGoodsBean.ListBean.LIST:
                GlideImageLoader.load(mContext, item.pict_url, (ImageView) helper.getView(R.id.iv_pict_url));
                helper.setText(R.id.tv_title, item.getSimplifySpanTitle())
                        .setText(R.id.tv_coupon_price, "￥" + item.coupon_zk_money)
                        .setText(R.id.tv_wap_price, "原价：￥" + item.zk_final_price_wap)
                        .setText(R.id.tv_coupon_money, item.coupon_money + "券")
                        .setText(R.id.rb_recommendmoney, item.recommendmoney1)
                        .setText(R.id.rb_createordermoney, item.createordermoney1)
                        .setVisible(R.id.rb_recommendmoney, item.isRecommendmoney())
                        .setVisible(R.id.rb_createordermoney, item.isCreateordermoney());
                break;
        }
    }

    /**
     * 在网格与列表样式之间切换全部条目
     */
    public void toggleItemTypes() {
        // With no data held, nothing is flipped and no refresh is sent.
        if (mData != null) {
            for (int i = 0; i < mData.size(); i++) {
                TaokerGoodsBean.ListBean referenceObject = getItem(i);
                if (referenceObject != null) {
                    // Any type other than GRID becomes GRID, so LIST (0) becomes GRID (1) and GRID
                    // becomes LIST.
                    if (referenceObject.getItemType() == TaokerGoodsBean.ListBean.GRID) {
                        referenceObject.setItemType(TaokerGoodsBean.ListBean.LIST);
                    } else {
                        referenceObject.setItemType(TaokerGoodsBean.ListBean.GRID);
                    }
                }
            }
            // A full refresh is needed because every row's view type may have changed, which
            // item-level updates would not rebind.
            notifyDataSetChanged();
        }
    }

    /**
     * 只全部刷新一种状态
     */
    public void applyItemType(List<TaokerGoodsBean.ListBean> list, String type) {
        if (list != null) {
            // The codes are the reverse of the constants: "0" gives GRID (1) and "1" gives LIST
            // (0). Any other string leaves the items untouched, and a null type throws
            // NullPointerException from the string switch.
            switch (type) {
                case "0":
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setItemType(TaokerGoodsBean.ListBean.GRID);
                    }
                    break;
                case "1":
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setItemType(TaokerGoodsBean.ListBean.LIST);
                    }
                    break;
            }
        }
    }
}
