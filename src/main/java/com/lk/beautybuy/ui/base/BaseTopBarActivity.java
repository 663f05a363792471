/*
 * Base for activities with a QMUI top bar. onCreate installs activity_base_title and keeps its top
 * bar. When the subclass gives a positive layout id, onCreate inflates that body and hands it to
 * the overridden setContentView. That override binds ButterKnife to the body view, adds it to
 * root_layout so it fills the space, and calls initView with it.
 */
package com.lk.beautybuy.ui.base;

import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lk.beautybuy.R;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.l;
import com.qmuiteam.qmui.widget.QMUITopBar;

public abstract class BaseTopBarActivity extends QMUIActivity {

    protected QMUITopBar topBar;
    private FrameLayout rootLayout;

    private Unbinder unbinder;

    public int getContentLayoutId() {
        return getBodyLayoutId();
    }

    public int getBodyLayoutId() {
        return 0;
    }

    public abstract void initView(View view);



    /**
     * 隐藏键盘
     */
    public void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        l.b(this);
        setContentView(R.layout.activity_base_title);
        topBar = findViewById(2131297603);

        // With the default id 0, no body is inflated and initView never runs from here.
        if (getContentLayoutId() > 0) {
            setContentView(View.inflate(this, getContentLayoutId(), null));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void setContentView(View view) {
        // Binding happens before the root_layout check, so the fields are bound even when the body
        // is not added.
        unbinder = ButterKnife.bind(this, view);
        rootLayout = findViewById(R.id.root_layout);
        if (rootLayout == null) {
            return;
        }
        // -1 by -1 is MATCH_PARENT in both directions.
        rootLayout.addView(view, new ViewGroup.LayoutParams(-1, -1));
        initView(view);
    }
}
