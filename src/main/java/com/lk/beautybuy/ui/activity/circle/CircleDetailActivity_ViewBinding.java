/*
 * Connects the activity's layout to its fields. The constructor looks up each required view, casts
 * it to the field's type and throws an exception that names the field when a view is missing. It
 * then attaches click listeners to the reward and parameter views, each built with this binding
 * and the target. unbind reverses this once: it drops the target, sets every bound field to null
 * and removes both listeners, so any later use of those fields in the activity sees null.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.lk.beautybuy.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.youth.banner.Banner;

public class CircleDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings are already
     * gone.
     */
    private CircleDetailActivity target;

    /**
     * These two views are kept only so unbind can remove their click listeners.
     */
    private View view2131297385;
    private View view2131297268;

    @UiThread
    public CircleDetailActivity_ViewBinding(final CircleDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBar.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", AppCompatTextView.class);
        target.mTvLook = Utils.findRequiredViewAsType(source, R.id.look_num, "field 'mTvLook'", AppCompatTextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", AppCompatTextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", AppCompatTextView.class);
        target.mFabRedWallet = Utils.findRequiredViewAsType(source, R.id.fab_red_wallet, "field 'mFabRedWallet'", FloatingActionButton.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.goods_list = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goods_list'", RecyclerView.class);
        target.mZanNum = Utils.findRequiredViewAsType(source, R.id.zan_num, "field 'mZanNum'", AppCompatTextView.class);
        target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", AppCompatTextView.class);
        target.et_msg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'et_msg'", AppCompatEditText.class);
        target.zan_selected = Utils.findRequiredViewAsType(source, R.id.zan_selected, "field 'zan_selected'", AppCompatImageView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", QMUIPullRefreshLayout.class);
        target.comment_list = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'comment_list'", RecyclerView.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", AppCompatTextView.class);
        target.tv_remind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tv_remind'", AppCompatTextView.class);
        target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottomSheetLayout, "field 'bottomSheetLayout'", BottomSheetLayout.class);
        // Plain View lookups are used here because these views only receive click listeners and
        // fill no typed field.
        view = Utils.findRequiredView(source, R.id.reward_layout, "method 'reward'");
        view2131297385 = view;
        view.setOnClickListener(new RewardClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.parameter, "method 'parameter'");
        view2131297268 = view;
        view.setOnClickListener(new ParameterClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CircleDetailActivity target = this.target;
        // A second unbind throws IllegalStateException instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any repeat call fails the check above.
        this.target = null;

        target.mTopBar = null;
        target.mTvType = null;
        target.mTvLook = null;
        target.mTvContent = null;
        target.mTvTime = null;
        target.mFabRedWallet = null;
        target.banner = null;
        target.goods_list = null;
        target.mZanNum = null;
        target.tv_more = null;
        target.et_msg = null;
        target.zan_selected = null;
        target.mRefreshLayout = null;
        target.comment_list = null;
        target.count = null;
        target.tv_remind = null;
        target.bottomSheetLayout = null;

        // Removes the listeners set in the constructor, then releases the saved views.
        view2131297385.setOnClickListener(null);
        view2131297385 = null;
        view2131297268.setOnClickListener(null);
        view2131297268 = null;
    }
}
