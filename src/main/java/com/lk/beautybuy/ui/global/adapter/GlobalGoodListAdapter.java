/*
 * Shows global goods in either a grid or a list layout, chosen per item by its item type. Both
 * types bind the same fields, so both layouts must contain those view ids. toggleItemTypes flips
 * the layout of the loaded data, and setItemTypesByKey presets the types of a list before it is
 * shown.
 */
package com.lk.beautybuy.ui.global.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.global.bean.GlobalGoodsBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

import java.util.List;

public class GlobalGoodListAdapter extends BaseMultiItemQuickAdapter<GlobalGoodsBean, BaseViewHolder> {

    // item type 1 uses the grid layout, item type 0 the list layout
    public GlobalGoodListAdapter() {
        super(null);
        addItemType(1, R.layout.item_global_grid);
        addItemType(0, R.layout.item_global_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GlobalGoodsBean item) {
        // Types 0 and 1 share one binding path. Any other type matches default and binds nothing.
        switch (helper.getItemViewType()) {
            case 0:
            case 1:
                Context context = mContext;
                ImageView imageView = helper.getView(R.id.iv_banner);
                GlideImageLoader.loadImage(context, item.mainImages, imageView);
                helper.setText(R.id.tv_title, item.skuName)
                        .setText(R.id.tv_price, "￥" + item.price)
                        .setText(R.id.tv_member_price, "会员价:￥" + item.memberprice)
                        .setText(R.id.rb_recommendmoney, item.recommendmoney)
                        .setText(R.id.rb_createordermoney, item.createordermoney)
                        .setText(R.id.tv_originName, item.originName)
                        .setVisible(R.id.rb_recommendmoney, item.isRecommendmoney())
                        .setVisible(R.id.rb_createordermoney, item.isCreateordermoney())
                        .setVisible(R.id.tv_member_price, item.isMemberprice())
                        .setVisible(R.id.tv_originName, item.isOriginName());
                break;
            default:
                break;
        }
    }

    /**
     * Flips every non-null item, so 1 (grid) becomes 0 (list) and 0 becomes 1, then redraws
     * everything. An item of any other type becomes 1.
     */
    public void toggleItemTypes() {
        if (mData == null) {
            return;
        }
        for (int i = 0; i < mData.size(); i++) {
            GlobalGoodsBean item = getItem(i);
            if (item != null) {
                if (item.getItemType() == 1) {
                    item.setItemType(0);
                } else {
                    item.setItemType(1);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * This changes only the given list, with no redraw, so call it before that data goes into the
     * adapter. Key "0" makes every item a grid item (type 1), key "1" makes every item a list item
     * (type 0), and any other key changes nothing.
     */
    public void setItemTypesByKey(List<GlobalGoodsBean> data, String key) {
        if (data == null) {
            return;
        }
        switch (key) {
            case "0":
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setItemType(1);
                }
                break;
            case "1":
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setItemType(0);
                }
                break;
        }
    }

}
