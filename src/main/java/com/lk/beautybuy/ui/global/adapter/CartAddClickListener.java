/*
 * Raises one cart line's quantity by one: it stores the new count back as a string, redraws the
 * list and tells the count listener.
 */
package com.lk.beautybuy.ui.global.adapter;

import android.view.View;

import com.lk.beautybuy.ui.global.bean.GlobalCartBean;

class CartAddClickListener implements View.OnClickListener {
  final GlobalCartAdapter adapter;
  final GlobalCartBean.ListBean bean;

  CartAddClickListener(GlobalCartAdapter adapter, GlobalCartBean.ListBean bean) {
    this.adapter = adapter;
    this.bean = bean;
  }

  public void onClick(View view) {
    // total must hold a decimal integer string; "2" becomes 3 and is stored back as "3".
    Integer count = Integer.valueOf(this.bean.total) + Integer.valueOf(1);
    this.bean.total = String.valueOf(count);
    this.adapter.notifyDataSetChanged();
    if (this.adapter.changeCountListener != null) {
      this.adapter.changeCountListener.onCountChanged(this.bean);
    }

  }
}
