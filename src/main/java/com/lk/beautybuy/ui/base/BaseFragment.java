/*
 * Base fragment that stores its host Context on attach and calls lazyLoad from three places:
 * onActivityCreated when already visible, every onResume, and the first setUserVisibleHint(true)
 * after viewCreated is set. Only the last path checks hasLoaded, so lazyLoad can run several times
 * and must tolerate repeats. View setup is handed to initView through onViewCreated2.
 */
package com.lk.beautybuy.ui.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class BaseFragment extends ParentFragment {


    private boolean hasLoaded = false;
    protected Context context;

    /**
     * 抽象方法，懒加载数据  在onResume中调用
     */
    protected abstract void lazyLoad();

    /**
     * 抽象方法，初始化View  在onViewCreated2中调用
     */
    protected abstract void initView(View view);

    /**
     * 设置 Context
     * @param context
     */
    protected void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setContext(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    // 视图已创建且首次可见时加载一次
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // viewCreated is inherited; a visibility hint that arrives before the view exists is
        // ignored, not queued.
        if (isVisibleToUser && viewCreated && !hasLoaded) {
            lazyLoad();
            hasLoaded = true;
        }
    }

    @Override
    public void onViewCreated2(View view, Bundle savedInstanceState) {
        initView(view);
    }
    // Android M 以下调用的 context 为 activity
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Below M the Activity itself is also stored as the context.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setContext(activity);
        }
    }

}
