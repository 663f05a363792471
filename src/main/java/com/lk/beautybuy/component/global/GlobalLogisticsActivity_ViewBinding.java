/*
 * ButterKnife binding for GlobalLogisticsActivity. The superclass first binds the base list
 * activity's views, then this class assigns the goods icon and the two express text views. Each
 * lookup throws if its view is missing or has the wrong type.
 */
package com.lk.beautybuy.component.global;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.base.CommonListActivity_ViewBinding;

public class GlobalLogisticsActivity_ViewBinding extends CommonListActivity_ViewBinding {
  private GlobalLogisticsActivity target;

  @UiThread
  public GlobalLogisticsActivity_ViewBinding(GlobalLogisticsActivity target, View source) {
    // Base list views are bound before this class's own fields.
    super(target, source);

    this.target = target;

    target.ivGoodsIcon = Utils.findRequiredViewAsType(source, R.id.iv_goods_icon, "field 'ivGoodsIcon'", AppCompatImageView.class);
    target.tvExpresscom = Utils.findRequiredViewAsType(source, R.id.tv_expresscom, "field 'tvExpresscom'", AppCompatTextView.class);
    target.tvExpresssn = Utils.findRequiredViewAsType(source, R.id.tv_expresssn, "field 'tvExpresssn'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    GlobalLogisticsActivity target = this.target;
    // A second unbind throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsIcon = null;
    target.tvExpresscom = null;
    target.tvExpresssn = null;

    // The base bindings are released after this class's fields are cleared.
    super.unbind();
  }
}
