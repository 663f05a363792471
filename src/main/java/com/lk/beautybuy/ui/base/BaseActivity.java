/*
 * Base for plain activities. onCreate inflates the subclass layout and routes it through the
 * overridden setContentView, which binds ButterKnife fields, sets context and then calls initView,
 * so views are bound before initView runs. Each activity is registered with AppManager on create
 * and removed on destroy, and its bindings are released at that point.
 */
package com.lk.beautybuy.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lk.beautybuy.common.AppManager;
import com.qmuiteam.qmui.util.l;

public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder unbinder;
    public Context context;

    /**
     * Subclasses must override getLayoutId, or this method, with a real layout, because the
     * default 0 is passed straight to View.inflate.
     */
    public int getContentLayoutId() {
        return getLayoutId();
    }

    public int getLayoutId() {
        return 0;
    }

    public abstract void initView();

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
        setContentView(View.inflate(this, getContentLayoutId(), null));
        AppManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        AppManager.getInstance().removeActivity(this);
    }

    @Override
    public void setContentView(View view) {
        getIntent();
        super.setContentView(view);
        // Binding must follow super.setContentView so that the views exist to be found.
        this.unbinder = ButterKnife.bind(this);
        context = this;
        initView();
    }
}
