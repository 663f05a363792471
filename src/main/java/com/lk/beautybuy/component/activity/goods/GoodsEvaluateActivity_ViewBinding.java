/*
 * Extends the base list binding with the label row. The superclass constructor binds the shared
 * list views first, then lvLabelsView is bound. unbind clears this field before delegating, so a
 * second call throws before it reaches the superclass.
 */
package com.lk.beautybuy.component.activity.goods;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.lk.beautybuy.R;
import com.lk.beautybuy.base.CommonListActivity_ViewBinding;

public class GoodsEvaluateActivity_ViewBinding extends CommonListActivity_ViewBinding {
  private GoodsEvaluateActivity target;

  @UiThread
  public GoodsEvaluateActivity_ViewBinding(GoodsEvaluateActivity target, View source) {
    super(target, source);

    this.target = target;

    target.lvLabelsView = Utils.findRequiredViewAsType(source, R.id.lv_labels_view, "field 'lvLabelsView'", LabelsView.class);
  }

  @Override
  public void unbind() {
    GoodsEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvLabelsView = null;

    super.unbind();
  }
}
