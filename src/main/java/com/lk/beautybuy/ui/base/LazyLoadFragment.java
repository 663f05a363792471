/*
 * Base fragment that holds back loading until its view exists and it is visible. onCreateView
 * inflates and binds the layout, marks the view as created and checks visibility, and
 * setUserVisibleHint checks again when visibility changes. Each check made while visible runs the
 * lazy-load hooks, but onFirstShow runs only on the first of them for each view. onDestroyView
 * clears both flags, so a recreated view starts over. onViewCreated separately runs a fixed chain
 * of empty view hooks.
 */
package com.lk.beautybuy.ui.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

public abstract class LazyLoadFragment extends Fragment {

    protected View rootView;

    /**
     * True after the first visible check for the current view, and cleared in onDestroyView.
     */
    protected boolean dataLoaded = false;
    /**
     * Set in onCreateView; checkLazyLoad does nothing until then.
     */
    protected boolean viewCreated = false;

    protected abstract int getLayoutId();

    protected void onViewReady(ViewFinder finder) {
    }

    public void loadHotSearch(ViewFinder finder) {
    }

    protected void initView(ViewFinder finder) {
    }

    protected void initViews(ViewFinder finder) {
    }

    protected void onInitView(ViewFinder finder) {
    }

    protected void onLazyLoad(ViewFinder finder) {
    }

    protected void onEventReceived(ViewFinder finder) {
    }

    protected void onDataReady(ViewFinder finder) {
    }

    protected void initData(ViewFinder finder) {
    }

    protected void init(ViewFinder finder) {
    }

    protected void onPrepare(ViewFinder finder) {
    }

    protected void onBeforeLoad(ViewFinder finder) {
    }

    protected void initRecyclerView(ViewFinder finder) {
    }

    protected void initViews() {
    }

    protected void lazyLoad() {
    }

    protected void onLazyLoad() {
    }

    protected void loadArguments() {
    }

    protected void readArguments() {
    }

    /**
     * Called the first time the fragment loads while visible.
     */
    protected void onFirstShow() {
    }

    protected void onInvisible() {
    }

    /**
     * Called with onFirstShow: a tab restores the shared top bar of its host.
     */
    protected void refreshTopBar() {
    }

    public void setDrawableRight(TextView textView, int id) {
        Drawable drawable = getResources().getDrawable(id);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    @TargetApi(23)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Paired with the Activity overload, which handles older API levels, so onAttach2 runs on
        // one path only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            onAttach2(context);
        }
    }

    /**
     * Deprecated in API 23
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onAttach2(activity);
        }
    }

    /**
     * 如果要使用context，重写此方法
     */
    protected void onAttach2(Context context) {
        onAttachContext(context);
        onAttachToContext(context);
        initData(context);
    }

    protected void onAttachContext(Context context) {
    }

    protected void onAttachToContext(Context context) {
    }

    protected void initData(Context context) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        // checkLazyLoad runs here, before onViewCreated, so the lazy-load hooks can run before the
        // view hooks of onViewCreated.
        viewCreated = true;
        checkLazyLoad();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        // Reset so that the next view of this fragment runs onFirstShow again.
        dataLoaded = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // onViewReady runs before loadHotSearch and the other view hooks.
        ViewFinder finder = new ViewFinder(view);
        onViewReady(finder);
        loadHotSearch(finder);
        initView(finder);
        initViews(finder);
        onInitView(finder);
        onLazyLoad(finder);
        onEventReceived(finder);
        onDataReady(finder);
        initData(finder);
        init(finder);
        onPrepare(finder);
        onBeforeLoad(finder);
        initRecyclerView(finder);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can come before the view exists; checkLazyLoad then returns early and onCreateView
        // checks again.
        checkLazyLoad();
    }

    // 视图已创建时，可见则加载，不可见且已加载过则回调 onInvisible
    private void checkLazyLoad() {
        if (!viewCreated) {
            return;
        }
        // getUserVisibleHint is true by default, so a fragment whose hint is never changed loads
        // as soon as its view is created.
        if (getUserVisibleHint()) {
            // These run on every visible check, not only the first one.
            initViews();
            lazyLoad();
            onLazyLoad();
            loadArguments();
            readArguments();
            if (!dataLoaded) {
                onFirstShow();
                refreshTopBar();
            }
            dataLoaded = true;
        } else {
            // onInvisible fires only after at least one visible load for this view.
            if (dataLoaded) {
                onInvisible();
            }
        }
    }
}
