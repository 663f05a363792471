/*
 * Keeps AddGoodActivity's selected goods list in step with the check boxes in its goods list.
 * Checking a row's box marks the bean and adds it; unchecking clears the mark and removes the
 * entries that share its id.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.GoodsBean;

class GoodsCheckListener implements BaseQuickAdapter.OnItemChildClickListener {
    final AddGoodActivity activity;

    GoodsCheckListener(AddGoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        GoodsBean goods = (GoodsBean) baseQuickAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.check:
                // The state comes from the CheckBox view at this position, not from the bean's
                // isCheck field.
                CheckBox goodsCheck = (CheckBox) baseQuickAdapter.getViewByPosition(activity.good_list, position, R.id.check);
                if (goodsCheck.isChecked()) {
                    goods.isCheck = true;
                    activity.goods.add(goods);
                } else {
                    goods.isCheck = false;
                    for (int i = 0; i < activity.goods.size(); i++) {
                        // Matching uses id equals, so a different bean instance with the same id
                        // is also removed.
                        if (activity.goods.get(i).id.equals(goods.id)) {
                            activity.goods.remove(activity.goods.get(i));
                        }
                    }
                }
                break;
        }
    }
}
