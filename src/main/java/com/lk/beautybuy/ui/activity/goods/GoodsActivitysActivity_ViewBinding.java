/*
 * Binds the two views declared in GoodsActivitysActivity on top of the base list bindings, and
 * clears them again on unbind. A missing view or a view of the wrong type fails in the
 * constructor.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonListActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

public class GoodsActivitysActivity_ViewBinding extends CommonListActivity_ViewBinding {
    private GoodsActivitysActivity target;

    @UiThread
    public GoodsActivitysActivity_ViewBinding(GoodsActivitysActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
        // absent or has the wrong type.
        target.ivActsImage = Utils.findRequiredViewAsType(source, R.id.iv_acts_image, "field 'ivActsImage'", AppCompatImageView.class);
        target.mFloatLayout = Utils.findRequiredViewAsType(source, R.id.floatLayout, "field 'mFloatLayout'", QMUIFloatLayout.class);
    }

    @Override
    public void unbind() {
        GoodsActivitysActivity target = this.target;
        // Calling unbind a second time throws, because target was already set to null by the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivActsImage = null;
        target.mFloatLayout = null;

        super.unbind();
    }
}
