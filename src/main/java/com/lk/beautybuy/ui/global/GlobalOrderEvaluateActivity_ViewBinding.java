/*
 * Connects the evaluate screen's views to the activity's fields and the submit button to a click
 * listener, then undoes both in unbind. The constructor must run before the activity touches any
 * bound field. unbind may be called only once.
 */
package com.lk.beautybuy.ui.global;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lk.beautybuy.R;

public class GlobalOrderEvaluateActivity_ViewBinding implements Unbinder {
    private GlobalOrderEvaluateActivity target;

    /**
     * Kept so that unbind can detach the click listener installed on it.
     */
    private View viewSubmitEvaluate;

    @UiThread
    public GlobalOrderEvaluateActivity_ViewBinding(final GlobalOrderEvaluateActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the field, when the layout lacks the id or the view has
        // another type, so a layout change fails here at bind time rather than as a null later.
        target.ivGoodsIcon = Utils.findRequiredViewAsType(source, R.id.iv_goods_icon, "field 'ivGoodsIcon'", AppCompatImageView.class);
        target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", AppCompatTextView.class);
        target.etEvaluateContent = Utils.findRequiredViewAsType(source, R.id.et_evaluate_content, "field 'etEvaluateContent'", AppCompatEditText.class);
        target.rbRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_ratingBar, "field 'rbRatingBar'", AppCompatRatingBar.class);
        target.bgaMomentAddPhotos = Utils.findRequiredViewAsType(source, R.id.bga_moment_add_photos, "field 'bgaMomentAddPhotos'", BGASortableNinePhotoLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_submit_evaluate, "method 'submitEvaluate'");
        viewSubmitEvaluate = view;
        // Stands in for the @OnClick on submitEvaluate: OrderEvaluateClickListener receives both
        // this binding and the activity.
        view.setOnClickListener(new OrderEvaluateClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        GlobalOrderEvaluateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind fails the check above and throws.
        this.target = null;

        target.ivGoodsIcon = null;
        target.tvGoodsTitle = null;
        target.etEvaluateContent = null;
        target.rbRatingBar = null;
        target.bgaMomentAddPhotos = null;

        // Removing the listener lets the button drop its reference to the activity.
        viewSubmitEvaluate.setOnClickListener(null);
        viewSubmitEvaluate = null;
    }
}
