/*
 * Binds shopping-cart lines and keeps cart-wide selection state. Each row bind attaches select,
 * add and subtract listeners that change the item bean, then redraw the list. It also reports
 * count changes through changeCountListener and updates the external select-all box and total text
 * that the adapter holds.
 */
package com.lk.beautybuy.ui.global.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.global.bean.GlobalCartBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

public class GlobalCartAdapter extends BaseQuickAdapter<GlobalCartBean.ListBean, BaseViewHolder> {
    private CheckBox selectAllBox;
    private TextView totalText;
    private GlobalCartBean cartBean;
    /**
     * Package-private so the add and subtract listeners can read it directly; when it is null,
     * count changes only redraw the list.
     */
    CartChangeCountListener changeCountListener;

    public interface CartChangeCountListener {
        void onCountChanged(GlobalCartBean.ListBean bean);
    }

    public GlobalCartAdapter(CheckBox selectAllBox, TextView totalText) {
        super(R.layout.item_shopping_car_child);
        this.selectAllBox = selectAllBox;
        this.totalText = totalText;
    }

    /**
     * Null items are skipped, and an empty list returns false. For [selected, unselected,
     * selected], the loop stops at index 1 and returns false.
     */
    public boolean isAllSelected() {
        boolean result = false;
        for (int i = 0; i < getData().size(); i++) {
            GlobalCartBean.ListBean item = getItem(i);
            if (item != null) {
                if (item.getSelectedGoods()) {
                    result = true;
                } else {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Marks every non-null line selected, then redraws everything; it does not touch the
     * select-all box.
     */
    public void selectAll() {
        for (int i = 0; i < getData().size(); i++) {
            GlobalCartBean.ListBean item = getItem(i);
            if (item != null) {
                item.setSelectedGoods(true);
            }
        }
        notifyDataSetChanged();
    }

    public void deselectAll() {
        for (int i = 0; i < getData().size(); i++) {
            GlobalCartBean.ListBean item = getItem(i);
            if (item != null) {
                item.setSelectedGoods(false);
            }
        }
        notifyDataSetChanged();
    }

    public void setOnChangeCountListener(CartChangeCountListener l) {
        changeCountListener = l;
    }

    @Override
    protected void convert(BaseViewHolder helper, GlobalCartBean.ListBean item) {
        Context context = mContext;
        ImageView imageView = helper.getView(R.id.iv_photo);
        GlideImageLoader.loadImage(context, item.mainImages, imageView);

        helper.setText(R.id.tv_name, item.skuName)
                .setText(R.id.tv_price_value, item.price)
                .setText(R.id.tv_edit_buy_number, item.total)
                .setGone(R.id.tv_optiontitle, false)
                .addOnClickListener(R.id.ll);
        boolean selected = item.getSelectedGoods();
        helper.setImageResource(R.id.iv_select, selected ? R.mipmap.select : R.mipmap.unselect);
        helper.getView(R.id.iv_select).setOnClickListener(new CartSelectClickListener(this, item, selected));
        helper.getView(R.id.iv_edit_add).setOnClickListener(new CartAddClickListener(this, item));
        helper.getView(R.id.iv_edit_subtract).setOnClickListener(new CartSubtractClickListener(this, item));
        // The total text is refreshed on each row bind, but only after setCart has supplied the
        // cart.
        if (cartBean != null) {
            totalText.setText("合计：¥" + cartBean.getTotalPrice());
        }
    }

    /**
     * Only the box's button drawable changes, so its checked state is left as it was.
     */
    void updateSelectAllBox(boolean selected) {
        if (selected) {
            selectAllBox.setButtonDrawable(R.mipmap.select);
        } else {
            selectAllBox.setButtonDrawable(R.mipmap.unselect);
        }
    }

    public void setCart(GlobalCartBean cartBean) {
        this.cartBean = cartBean;
    }
}
