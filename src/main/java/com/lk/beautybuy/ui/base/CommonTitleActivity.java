/*
 * Base activity that wraps each subclass layout in a base layout with a QMUI top bar. onCreate
 * sets the base layout, configures the top bar from the title and visibility hooks, and then
 * passes the subclass layout to the overridden setContentView. That override binds ButterKnife,
 * places the view inside root_layout, injects a StateView there, and runs onViewReady and then the
 * bindData hook chain. onCreate registers the activity with AppManager, and onDestroy removes it.
 */
package com.lk.beautybuy.ui.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.nukc.stateview.StateView;
import com.lk.beautybuy.R;
import com.lk.beautybuy.common.AppManager;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.l;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class CommonTitleActivity extends QMUIActivity implements StateView.OnRetryClickListener {
    public CommonTitleActivity activity;
    /**
     * Used by showLoading to build the tip dialog; set in onCreate.
     */
    public Context context;

    public StateView stateView;
    protected QMUITipDialog tipDialog;
    public QMUITopBar topBar;
    /**
     * Set by setContentView and released in onDestroy.
     */
    protected Unbinder unbinder;

    protected FrameLayout rootLayout;

    public abstract int getLayoutId();

    /**
     * Subclasses set up their views in whichever of these hooks they override.
     */
    public void bindData(ViewFinder finder) {
        // The hooks are empty here and run in this fixed order, after onViewReady.
        initView(finder);
        initViews(finder);
        initContentView(finder);
        onInit(finder);
        init(finder);
        bindView(finder);
        initData(finder);
        initSendCodeButton(finder);
        showEmptyView(finder);
    }

    public void initView(ViewFinder finder) {
    }

    public void initViews(ViewFinder finder) {
    }

    public void initContentView(ViewFinder finder) {
    }

    public void onInit(ViewFinder finder) {
    }

    public void init(ViewFinder finder) {
    }

    public void bindView(ViewFinder finder) {
    }

    public void initData(ViewFinder finder) {
    }

    public void initSendCodeButton(ViewFinder finder) {
    }

    public void showEmptyView(ViewFinder finder) {
    }

    public void setDrawableRight(TextView textView, int id) {
        Drawable drawable = getResources().getDrawable(id);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // setCompoundDrawables draws with the bounds already set on the drawable, which is why
        // they are set first.
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    private void initTopBar() {
        topBar = findViewById(R.id.topbar);
        // topbar must exist in the base layout; when isHeaderVisible returns false the bar is
        // hidden, not removed.
        topBar.setVisibility(isHeaderVisible() ? View.VISIBLE : View.GONE);
        if (isBackEnabled()) {
            // The listener finishes the activity; it is not attached when isBackEnabled returns
            // false.
            topBar.a().setOnClickListener(v -> finish());
        }
        topBar.setBackgroundDividerEnabled(true);
        topBar.a(getBarTitle());
    }

    public String getBarTitle() {
        // The title passes through getBarTitle, getTitleText, getPageTitle and getTopBarTitle; the
        // outermost override wins, and the default is an empty string.
        return getTitleText();
    }

    public String getTitleText() {
        return getPageTitle();
    }

    public String getPageTitle() {
        return getTopBarTitle();
    }

    public String getTopBarTitle() {
        return "";
    }

    protected void onViewReady(ViewFinder finder) {
    }

    protected boolean isHeaderVisible() {
        return isTitleBarEnabled();
    }

    protected boolean isTitleBarEnabled() {
        return true;
    }

    protected boolean isBackEnabled() {
        return isShowBack();
    }

    protected boolean isShowBack() {
        return true;
    }

    /**
     * 显示提示框，这里默认是等待
     */
    public void showLoading() {
        // The dialog is built once and reused by later calls.
        if (tipDialog == null) {
            QMUITipDialog.Builder builder = new QMUITipDialog.Builder(context);
            // 加载中图标
            builder.a(1);
            builder.a("正在加载");
            tipDialog = builder.a();
        }
        tipDialog.show();
    }

    /**
     * 隐藏提示框
     */
    public void dismissLoading() {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        this.context = this;
        this.activity = this;
        super.onCreate(savedInstanceState);
        l.b(this);
        // The int overload is not overridden here, so the base layout is set without binding and
        // without the hooks.
        setContentView(R.layout.activity_base_title);
        AppManager.getInstance().addActivity(this);
        getIntent();
        // Runs before the subclass layout is added, because topbar lives in the base layout.
        initTopBar();
        // With 0 no subclass layout is added, so setContentView(View), onViewReady and bindData
        // never run and stateView stays null.
        if (getLayoutId() > 0) {
            setContentView(View.inflate(context, getLayoutId(), null));
        }
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void setContentView(View view) {
        // Binds against the subclass view only, so @BindView targets must be in that layout.
        unbinder = ButterKnife.bind(this, view);
        rootLayout = findViewById(R.id.root_layout);
        // Without root_layout the view is bound but never shown, and no hooks run.
        if (rootLayout == null) {
            return;
        }
        // Added inside root_layout instead of replacing the window content, so the top bar stays
        // on screen.
        rootLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        stateView = StateView.inject(rootLayout);
        stateView.setLoadingResource(R.layout.view_loading);
        stateView.setEmptyResource(R.layout.view_empty);
        stateView.setRetryResource(R.layout.view_retry);
        stateView.setOnRetryClickListener(this);
        // onViewReady runs before bindData; the list bases depend on this to create their adapter
        // first.
        onViewReady(new ViewFinder(view));
        bindData(new ViewFinder(view));
    }

    public QMUITopBar getTopBar() {
        return topBar;
    }

    @Override
    public void onRetryClick() {
    }
}
