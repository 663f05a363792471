/*
 * Extends the shared list-screen binding to also bind the comment screen's labels row. The super
 * constructor binds the base views first, and unbind clears the labels field before it hands off
 * to super.unbind.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonListActivity_ViewBinding;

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
    // A second unbind throws here, before the base class's unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvLabelsView = null;

    super.unbind();
  }
}
