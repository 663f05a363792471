/*
 * Drives an expandable cart list of shops (groups) and their goods lines (children), keeping three
 * things in step: each line's selected flag, each shop's flag as the AND of its lines, and the
 * total and select-all box outside the list. Every path that changes a flag (setData,
 * setAllSelected, the shop mark and the line mark) ends in notifyDataSetChanged, which redraws the
 * rows and recomputes the total and the box. The +/- buttons get listener objects holding this
 * adapter and their line. The host sets onGoodsCountChangedListener to receive count changes.
 */
package com.lk.beautybuy.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.ShoppingCarBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The cart: one group per shop, one child per goods line. Tapping a goods or shop mark selects it,
 * the +/- buttons change a line's count, and every change updates the total of the selected lines
 * and the "select all" box.
 */
public class ShoppingCarAdapter extends BaseExpandableListAdapter {

    /**
     * Told when the count of a goods line changed, so the server can be updated.
     */
    public interface OnChangeCountListener {
        void updateGoodsCount(ShoppingCarBean.ListBean.GoodsBean goodsBean);

        /**
         * Forwards to updateGoodsCount unless an implementation overrides it.
         */
        default void onGoodsCountChanged(ShoppingCarBean.ListBean.GoodsBean goodsBean) {
            updateGoodsCount(goodsBean);
        }
    }

    private final Context context;
    private final CheckBox cbSelectAll;
    private final TextView tvTotalPrice;
    /**
     * Starts empty, so the counts and notifyDataSetChanged work before setData. setData replaces
     * it with the caller's own list.
     */
    private List<ShoppingCarBean.ListBean> shops = new ArrayList<>();
    OnChangeCountListener onGoodsCountChangedListener;
    /**
     * True while the adapter itself sets the "select all" box, so the box's listener calling
     * selectAll/unselectAll does not change the goods.
     */
    private boolean syncingSelectAll;

    public ShoppingCarAdapter(Context context, CheckBox cbSelectAll, TextView tvTotalPrice) {
        this.context = context;
        this.cbSelectAll = cbSelectAll;
        this.tvTotalPrice = tvTotalPrice;
    }

    public void setOnChangeCountListener(OnChangeCountListener listener) {
        this.onGoodsCountChangedListener = listener;
    }

    /**
     * Shows the cart; a line is selected as the server says ("selected" 1), a shop when all its
     * lines are.
     */
    public void setData(List<ShoppingCarBean.ListBean> shops) {
        // Derives every flag from the server data. A shop whose goods list is empty comes out
        // selected, because updateShop starts from true.
        this.shops = shops;
        for (ShoppingCarBean.ListBean shop : shops) {
            for (ShoppingCarBean.ListBean.GoodsBean goods : shop.goods) {
                // Only the exact string "1" selects. null, "0" or any other value leaves the line
                // unselected.
                goods.setSelectedGoods("1".equals(goods.selected));
            }
            updateShop(shop);
        }
        notifyDataSetChanged();
    }

    public void selectAll() {
        setAllSelected(true);
    }

    public void unselectAll() {
        setAllSelected(false);
    }

    /**
     * Returns at once while notifyDataSetChanged is setting the box. Example: with three lines all
     * selected, unticking one sets the box to false. Without this guard, a box listener calling
     * unselectAll would then clear the other two lines as well.
     */
    private void setAllSelected(boolean selected) {
        if (syncingSelectAll) {
            return;
        }
        for (ShoppingCarBean.ListBean shop : shops) {
            shop.setSelectedShop(selected);
            for (ShoppingCarBean.ListBean.GoodsBean goods : shop.goods) {
                goods.setSelectedGoods(selected);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * AND of the lines' flags, true for a shop with no goods. Callers rerun it whenever a line of
     * that shop changes.
     */
    private static void updateShop(ShoppingCarBean.ListBean shop) {
        boolean all = true;
        for (ShoppingCarBean.ListBean.GoodsBean goods : shop.goods) {
            all &= goods.getSelectedGoods();
        }
        shop.setSelectedShop(all);
    }

    /**
     * Redraws the list, the total of the selected lines and the "select all" box.
     */
    @Override
    public void notifyDataSetChanged() {
        // Base redraw first. The total and the box are then computed from the flags alone, never
        // from the views.
        super.notifyDataSetChanged();
        BigDecimal total = BigDecimal.ZERO;
        // An empty cart leaves the box unchecked. Otherwise the box is checked only if no line
        // anywhere is unselected. A shop with no goods does not uncheck it.
        boolean all = !shops.isEmpty();
        for (ShoppingCarBean.ListBean shop : shops) {
            for (ShoppingCarBean.ListBean.GoodsBean goods : shop.goods) {
                if (goods.getSelectedGoods()) {
                    // Price times count for each selected line. Example: 12.5 × 3 plus 0.99 × 1 is
                    // 38.49, shown as 合计：￥38.49 after rounding half up to two places.
                    total = total.add(new BigDecimal(goods.marketprice).multiply(new BigDecimal(goods.total)));
                } else {
                    all = false;
                }
            }
        }
        tvTotalPrice.setText("合计：￥" + total.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        syncingSelectAll = true;
        cbSelectAll.setChecked(all);
        // Lowered straight after, so a later tap on the box by the user does reach setAllSelected.
        syncingSelectAll = false;
    }

    @Override
    public int getGroupCount() {
        return shops.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return shops.get(groupPosition).goods.size();
    }

    @Override
    public ShoppingCarBean.ListBean getGroup(int groupPosition) {
        return shops.get(groupPosition);
    }

    @Override
    public ShoppingCarBean.ListBean.GoodsBean getChild(int groupPosition, int childPosition) {
        return shops.get(groupPosition).goods.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions serve as ids, which is why hasStableIds returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Recycled rows are reused, but every listener is set again on each bind, so a recycled
        // row never acts on the shop it showed before.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shopping_car_group, parent, false);
        }
        final ShoppingCarBean.ListBean shop = getGroup(groupPosition);
        ((TextView) convertView.findViewById(R.id.tv_store_name)).setText(shop.shopname);
        ImageView select = convertView.findViewById(R.id.iv_select);
        select.setImageResource(shop.getSelectedShop() ? R.mipmap.select : R.mipmap.unselect);
        select.setOnClickListener(v -> {
            // Toggles the shop and forces all its lines to match, which keeps the shop's flag
            // equal to the AND of its lines.
            boolean selected = !shop.getSelectedShop();
            shop.setSelectedShop(selected);
            for (ShoppingCarBean.ListBean.GoodsBean goods : shop.goods) {
                goods.setSelectedGoods(selected);
            }
            notifyDataSetChanged();
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shopping_car_child, parent, false);
        }
        final ShoppingCarBean.ListBean shop = getGroup(groupPosition);
        final ShoppingCarBean.ListBean.GoodsBean goods = getChild(groupPosition, childPosition);
        GlideImageLoader.loadImage(context, goods.thumb, (ImageView) convertView.findViewById(R.id.iv_photo));
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(goods.getSimplifySpanTitle());
        ((TextView) convertView.findViewById(R.id.tv_optiontitle)).setText(goods.getOptiontitle());
        ((TextView) convertView.findViewById(R.id.tv_price_value)).setText("￥" + goods.marketprice);
        ((TextView) convertView.findViewById(R.id.tv_edit_buy_number)).setText(goods.total);
        ImageView select = convertView.findViewById(R.id.iv_select);
        select.setImageResource(goods.getSelectedGoods() ? R.mipmap.select : R.mipmap.unselect);
        select.setOnClickListener(v -> {
            // Only this line's own shop is re-derived, since no other shop's flag depends on it.
            goods.setSelectedGoods(!goods.getSelectedGoods());
            updateShop(shop);
            notifyDataSetChanged();
        });
        // New listeners on every bind, each holding this adapter and the line now shown.
        convertView.findViewById(R.id.iv_edit_add).setOnClickListener(new AddGoodsClickListener(this, goods));
        convertView.findViewById(R.id.iv_edit_subtract).setOnClickListener(new ReduceGoodsClickListener(this, goods));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // True, so the list reports child clicks for goods rows.
        return true;
    }
}
