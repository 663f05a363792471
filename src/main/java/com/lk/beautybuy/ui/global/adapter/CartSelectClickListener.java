/*
 * Toggles one cart line's selection, then updates the select-all box from the whole list and
 * redraws.
 */
package com.lk.beautybuy.ui.global.adapter;

import android.view.View;

import com.lk.beautybuy.ui.global.bean.GlobalCartBean;

class CartSelectClickListener implements View.OnClickListener {
  final GlobalCartBean.ListBean bean;
  final boolean selected;
  final GlobalCartAdapter adapter;

  CartSelectClickListener(GlobalCartAdapter adapter, GlobalCartBean.ListBean bean, boolean selected) {
    this.adapter = adapter;
    this.bean = bean;
    this.selected = selected;
  }

  public void onClick(View view) {
    // selected is the state captured at bind time, and each redraw binds a fresh listener with the
    // current state, so this flips the item.
    this.bean.setSelectedGoods(!this.selected);
    this.adapter.updateSelectAllBox(this.adapter.isAllSelected());
    this.adapter.notifyDataSetChanged();
  }
}
