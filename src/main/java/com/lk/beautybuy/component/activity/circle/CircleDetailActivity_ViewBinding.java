/*
 * Connects a CircleDetailActivity to the views of its layout. The constructor finds each required
 * view by id in the source view, casts it to the field's type and stores it on the activity. It
 * then wires two clickable views to the activity's reward() and parameter() methods through
 * debouncing listeners. unbind() undoes this: it clears every field it set and removes both
 * listeners. It must run after the constructor and only once, because a second call throws.
 */
package com.lk.beautybuy.component.activity.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.lk.beautybuy.R;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.youth.banner.Banner;

public class CircleDetailActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind() so that a second unbind can be caught by the null check.
     */
    private CircleDetailActivity target;
    /**
     * No activity field holds the two clickable views, so the binding keeps them here to remove
     * their listeners in unbind().
     */
    private View parameterView;
    private View rewardView;

    /**
     * Each lookup throws if the id is missing from source or the view has a different type. The
     * quoted description names the field or method in the error message.
     */
    @UiThread
    public CircleDetailActivity_ViewBinding(final CircleDetailActivity target, View source) {
        this.target = target;

        // Reused as a scratch variable for each click target in turn.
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
        // comment_list is bound to the generic recycler_view id, not to an id that matches the
        // field name.
        target.comment_list = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'comment_list'", RecyclerView.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", AppCompatTextView.class);
        target.tv_remind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tv_remind'", AppCompatTextView.class);
        target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottomSheetLayout, "field 'bottomSheetLayout'", BottomSheetLayout.class);
        view = Utils.findRequiredView(source, R.id.reward_layout, "method 'reward'");
        rewardView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive before the main looper runs
        // its reset, so a quick double tap calls reward() only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reward();
            }
        });
        view = Utils.findRequiredView(source, R.id.parameter, "method 'parameter'");
        parameterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.parameter();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local and nulling the field first means a second call fails fast with
        // IllegalStateException instead of touching a released activity.
        CircleDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields lets the views be collected even while something still holds the
        // activity.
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

        // The anonymous listeners capture target, so they are detached before the references are
        // dropped; otherwise the views would keep the activity reachable.
        rewardView.setOnClickListener(null);
        rewardView = null;
        parameterView.setOnClickListener(null);
        parameterView = null;
    }
}
