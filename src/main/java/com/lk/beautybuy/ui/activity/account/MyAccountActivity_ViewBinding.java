/*
 * Wires MyAccountActivity to its layout. The constructor looks up five views into the activity's
 * fields and attaches a debounced click listener to each of eight row layouts, keeping those rows
 * so unbind can detach them. unbind clears the activity's fields and listeners and drops the
 * target, so a second call fails. Construction is marked for the UI thread, and each lookup fails
 * at bind time when a view is missing or has the wrong type.
 */
package com.lk.beautybuy.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MyAccountActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as a sign it already ran.
     */
    private MyAccountActivity target;
    /**
     * Each row view is kept here only so unbind can remove its listener; the activity holds no
     * field for these rows.
     */
    private View yueLayout;
    private View goldLayout;
    private View wupiaoLayout;
    private View jifenLayout;
    private View yongjinLayout;
    private View teamLayout;
    private View guoquanLayout;
    private View guoliLayout;

    @UiThread
    public MyAccountActivity_ViewBinding(MyAccountActivity myAccountActivity, View view) {
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent or the view cannot be cast. A layout change therefore shows up as soon as the
        // binding is created.
        this.target = myAccountActivity;
        myAccountActivity.mTopBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
        myAccountActivity.total_price = Utils.findRequiredViewAsType(view, R.id.total_price, "field 'total_price'", AppCompatTextView.class);
        myAccountActivity.tv_jifen = Utils.findRequiredViewAsType(view, R.id.tv_jifen, "field 'tv_jifen'", AppCompatTextView.class);
        myAccountActivity.tv_jinbi = Utils.findRequiredViewAsType(view, R.id.tv_jinbi, "field 'tv_jinbi'", AppCompatTextView.class);
        myAccountActivity.tv_wupiao = Utils.findRequiredViewAsType(view, R.id.tv_wupiao, "field 'tv_wupiao'", AppCompatTextView.class);
        // One local variable is reused for every row. Each lookup is stored in its own field
        // before its listener is set, and unbind depends on those fields.
        View findRequiredView = Utils.findRequiredView(view, R.id.yue_layout, "method 'Yue'");
        this.yueLayout = findRequiredView;
        // The description string passed to each lookup names the row's handler method and appears
        // only in the error thrown when the view is missing.
        findRequiredView.setOnClickListener(new MyAccountYueClickListener(this, myAccountActivity));
        findRequiredView = Utils.findRequiredView(view, R.id.gold_layout, "method 'Gold'");
        this.goldLayout = findRequiredView;
        findRequiredView.setOnClickListener(new MyAccountGoldClickListener(this, myAccountActivity));
        findRequiredView = Utils.findRequiredView(view, R.id.wupiao_layout, "method 'WuPiao'");
        this.wupiaoLayout = findRequiredView;
        findRequiredView.setOnClickListener(new MyAccountWuPiaoClickListener(this, myAccountActivity));
        findRequiredView = Utils.findRequiredView(view, R.id.jifen_layout, "method 'JiFen'");
        this.jifenLayout = findRequiredView;
        findRequiredView.setOnClickListener(new MyAccountJiFenClickListener(this, myAccountActivity));
        findRequiredView = Utils.findRequiredView(view, R.id.yongjin_layout, "method 'YongJin'");
        this.yongjinLayout = findRequiredView;
        findRequiredView.setOnClickListener(new MyAccountYongJinClickListener(this, myAccountActivity));
        findRequiredView = Utils.findRequiredView(view, R.id.team_layout, "method 'MyTeam'");
        this.teamLayout = findRequiredView;
        findRequiredView.setOnClickListener(new MyAccountMyTeamClickListener(this, myAccountActivity));
        findRequiredView = Utils.findRequiredView(view, R.id.guoquan_layout, "method 'GuoQuan'");
        this.guoquanLayout = findRequiredView;
        findRequiredView.setOnClickListener(new MyAccountGuoQuanClickListener(this, myAccountActivity));
        findRequiredView = Utils.findRequiredView(view, R.id.guoli_layout, "method 'GuoLi'");
        this.guoliLayout = findRequiredView;
        findRequiredView.setOnClickListener(new MyAccountGuoLiClickListener(this, myAccountActivity));
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAccountActivity myAccountActivity = this.target;
        // A second unbind finds the target already null and throws instead of touching the views
        // again.
        if (myAccountActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so a later unbind throws even if a step below
        // fails.
        this.target = null;
        myAccountActivity.mTopBar = null;
        myAccountActivity.total_price = null;
        myAccountActivity.tv_jifen = null;
        myAccountActivity.tv_jinbi = null;
        myAccountActivity.tv_wupiao = null;
        // Each listener is removed before its row reference is dropped, so the row views no longer
        // hold listeners built with the activity.
        this.yueLayout.setOnClickListener(null);
        this.yueLayout = null;
        this.goldLayout.setOnClickListener(null);
        this.goldLayout = null;
        this.wupiaoLayout.setOnClickListener(null);
        this.wupiaoLayout = null;
        this.jifenLayout.setOnClickListener(null);
        this.jifenLayout = null;
        this.yongjinLayout.setOnClickListener(null);
        this.yongjinLayout = null;
        this.teamLayout.setOnClickListener(null);
        this.teamLayout = null;
        this.guoquanLayout.setOnClickListener(null);
        this.guoquanLayout = null;
        this.guoliLayout.setOnClickListener(null);
        this.guoliLayout = null;
    }
}
