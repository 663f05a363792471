/*
 * Extends the base list binding with the labels view of GlobalEvaluateActivity. The base class
 * binds its own views first, and unbind clears this field before handing over to the base unbind,
 * throwing if it is called twice.
 */
package com.lk.beautybuy.ui.global;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonListActivity_ViewBinding;

public class GlobalEvaluateActivity_ViewBinding extends CommonListActivity_ViewBinding {
    private GlobalEvaluateActivity target;

    @UiThread
    public GlobalEvaluateActivity_ViewBinding(GlobalEvaluateActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the layout has no lv_labels_view of type LabelsView.
        target.lvLabelsView = Utils.findRequiredViewAsType(source, R.id.lv_labels_view, "field 'lvLabelsView'", LabelsView.class);
    }

    @Override
    public void unbind() {
        GlobalEvaluateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvLabelsView = null;

        super.unbind();
    }
}
