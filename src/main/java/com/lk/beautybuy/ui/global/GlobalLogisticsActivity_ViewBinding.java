/*
 * Adds the logistics header views to the base list-activity binding with ButterKnife. The
 * constructor first lets CommonListActivity_ViewBinding bind the inherited views, then looks up
 * the goods icon and the two express text views, and throws if any id is missing. unbind clears
 * these three fields before it passes on to the base unbind.
 */
package com.lk.beautybuy.ui.global;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonListActivity_ViewBinding;

public class GlobalLogisticsActivity_ViewBinding extends CommonListActivity_ViewBinding {
  private GlobalLogisticsActivity target;

  @UiThread
  public GlobalLogisticsActivity_ViewBinding(GlobalLogisticsActivity target, View source) {
    // The base binding must run first so that the inherited list views exist before the subclass
    // fields are set.
    super(target, source);

    this.target = target;

    target.ivGoodsIcon = Utils.findRequiredViewAsType(source, R.id.iv_goods_icon, "field 'ivGoodsIcon'", AppCompatImageView.class);
    target.tvExpresscom = Utils.findRequiredViewAsType(source, R.id.tv_expresscom, "field 'tvExpresscom'", AppCompatTextView.class);
    target.tvExpresssn = Utils.findRequiredViewAsType(source, R.id.tv_expresssn, "field 'tvExpresssn'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    GlobalLogisticsActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsIcon = null;
    target.tvExpresscom = null;
    target.tvExpresssn = null;

    // The base class clears its own fields after this class's fields are cleared.
    super.unbind();
  }
}
