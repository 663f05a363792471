/*
 * Attaches SocialCouponActivity to its layout. The constructor finds the chart, six text views and
 * the RecyclerView and stores them on the activity. It then gives the back, more, social_coupon
 * and pin_bo views a click listener each. The four clickable views are kept in fields, so unbind
 * can remove their listeners after it nulls the activity's view fields. Unbinding works once; a
 * second call throws.
 */
package com.lk.beautybuy.component.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.lk.beautybuy.R;

public class SocialCouponActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind uses null as the already-cleared marker.
     */
    private SocialCouponActivity target;
    /**
     * This and the next three fields each hold one clickable view, so its listener can be detached
     * in unbind.
     */
    private View backView;
    private View moreView;
    private View socialCouponView;
    private View pinBoView;

    @UiThread
    public SocialCouponActivity_ViewBinding(SocialCouponActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view's class does not match the field
        // type, and the message names the field.
        target.mLineChar = Utils.findRequiredViewAsType(source, R.id.mLineChar, "field 'mLineChar'", LineChart.class);
        target.tv_jiazhi = Utils.findRequiredViewAsType(source, R.id.tv_jiazhi, "field 'tv_jiazhi'", AppCompatTextView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", AppCompatTextView.class);
        target.tv_total_jiazhi = Utils.findRequiredViewAsType(source, R.id.tv_total_jiazhi, "field 'tv_total_jiazhi'", AppCompatTextView.class);
        target.tv_zhangfu = Utils.findRequiredViewAsType(source, R.id.tv_zhangfu, "field 'tv_zhangfu'", AppCompatTextView.class);
        target.tv_my_coupon = Utils.findRequiredViewAsType(source, R.id.tv_my_coupon, "field 'tv_my_coupon'", AppCompatTextView.class);
        target.tv_my_gold = Utils.findRequiredViewAsType(source, R.id.tv_my_gold, "field 'tv_my_gold'", AppCompatTextView.class);
        // The field is mRecyclerView but the layout id is recycler_view, so renaming either side
        // means updating this line.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // view is reused for every clickable lookup; each result is copied into its own field
        // before the next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        backView = view;
        // Each button gets its own listener class, paired with the method name given in its lookup
        // string.
        view.setOnClickListener(new SocialCouponBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.more, "method 'more'");
        moreView = view;
        view.setOnClickListener(new SocialCouponMoreClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.social_coupon, "method 'social_coupon'");
        socialCouponView = view;
        view.setOnClickListener(new SocialCouponCouponClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.pin_bo, "method 'pin_bo'");
        pinBoView = view;
        view.setOnClickListener(new SocialCouponPinBoClickListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        SocialCouponActivity target = this.target;
        // A second unbind throws here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to the layout's views.
        target.mLineChar = null;
        target.tv_jiazhi = null;
        target.tv_num = null;
        target.tv_total_jiazhi = null;
        target.tv_zhangfu = null;
        target.tv_my_coupon = null;
        target.tv_my_gold = null;
        target.mRecyclerView = null;

        // Listeners are removed before the fields are nulled, since these fields are this
        // binding's only handles on those views.
        backView.setOnClickListener(null);
        backView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        socialCouponView.setOnClickListener(null);
        socialCouponView = null;
        pinBoView.setOnClickListener(null);
        pinBoView = null;
    }
}
