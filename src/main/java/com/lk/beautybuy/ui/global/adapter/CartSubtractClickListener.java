/*
 * Lowers one cart line's quantity by one, with one as the floor. At one, it shows a toast and
 * leaves the count unchanged.
 */
package com.lk.beautybuy.ui.global.adapter;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.ui.global.bean.GlobalCartBean;

class CartSubtractClickListener implements View.OnClickListener {
  final GlobalCartAdapter adapter;
  final GlobalCartBean.ListBean bean;

  CartSubtractClickListener(GlobalCartAdapter adapter, GlobalCartBean.ListBean bean) {
    this.adapter = adapter;
    this.bean = bean;
  }

  public void onClick(View view) {
    Integer count = Integer.valueOf(this.bean.total);
    // A total of "3" becomes "2" and notifies the listener. A total of "1" stops here, so a line
    // can never drop below one.
    if (count > 1) {
      count = count - Integer.valueOf(1);
      this.bean.total = String.valueOf(count);
      this.adapter.notifyDataSetChanged();
      if (this.adapter.changeCountListener != null) {
        this.adapter.changeCountListener.onCountChanged(this.bean);
      }
    } else {
      ToastUtils.showShort("商品不能再减少了");
    }

  }
}
