/*
 * Opens the goods list for a category when a row in the category list is tapped. The tapped item
 * is read through adapter.getItem, and its categoryId and categoryName go to
 * GlobalGoodsListActivity.startByCategory.
 */
package com.lk.beautybuy.ui.global;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lk.beautybuy.ui.global.bean.GlobalHomeBean;

class CategoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final GlobalHomeFragmentV1 fragment;

    CategoryItemClickListener(GlobalHomeFragmentV1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GlobalHomeBean.CategoryBean item = (GlobalHomeBean.CategoryBean) adapter.getItem(position);
        // BaseQuickAdapter.getItem returns null for a position outside its data, and in that case
        // the tap does nothing.
        if (item != null) {
            GlobalGoodsListActivity.startByCategory(this.fragment.getContext(), item.categoryId, item.categoryName);
        }
    }
}
