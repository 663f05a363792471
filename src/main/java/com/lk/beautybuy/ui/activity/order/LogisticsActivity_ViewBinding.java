/*
 * Binds LogisticsActivity's goods icon and its two express text views from the root view, and
 * clears them again on unbind. The list views come from CommonListActivity_ViewBinding.
 */
package com.lk.beautybuy.ui.activity.order;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonListActivity_ViewBinding;

public class LogisticsActivity_ViewBinding extends CommonListActivity_ViewBinding {
    private LogisticsActivity target;

    @UiThread
    public LogisticsActivity_ViewBinding(LogisticsActivity logisticsActivity, View view) {
        super(logisticsActivity, view);
        this.target = logisticsActivity;
        // Utils.findRequiredViewAsType throws if an id is missing or the view is of another type,
        // and names the field in the message.
        logisticsActivity.ivGoodsIcon = Utils.findRequiredViewAsType(view, R.id.iv_goods_icon, "field 'ivGoodsIcon'", AppCompatImageView.class);
        logisticsActivity.tvExpresscom = Utils.findRequiredViewAsType(view, R.id.tv_expresscom, "field 'tvExpresscom'", AppCompatTextView.class);
        logisticsActivity.tvExpresssn = Utils.findRequiredViewAsType(view, R.id.tv_expresssn, "field 'tvExpresssn'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        LogisticsActivity logisticsActivity = this.target;
        // target is cleared before the fields, so a second unbind finds null and throws
        // IllegalStateException instead of running super.unbind twice.
        if (logisticsActivity != null) {
            this.target = null;
            logisticsActivity.ivGoodsIcon = null;
            logisticsActivity.tvExpresscom = null;
            logisticsActivity.tvExpresssn = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
