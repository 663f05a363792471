/*
 * Base for fragments that show a pull-to-refresh RecyclerView list with paging. Once
 * ParentFragment reports the view created, onViewCreated2 builds the adapter, empty view,
 * load-more listener, layout manager and divider, then calls initExtra. Pulls and load-more
 * requests run FragmentRefreshTask and FragmentLoadMoreRunnable after one second. Parsed results
 * reach the adapter through setData, which posts FragmentDataRunnable. lazyLoad is triggered the
 * same way as in BaseFragment.
 */
package com.lk.beautybuy.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.R;
import com.lk.beautybuy.utils.AppUtils;
import com.lk.beautybuy.utils.AppUtilsKt;
import com.lk.beautybuy.utils.JsonUtils;
import com.lk.beautybuy.widget.decoration.NormalLLRVDecoration;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.List;

public abstract class BaseListFragment<T> extends ParentFragment implements QMUIPullRefreshLayout.OnPullListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(2131297379)
    public QMUIPullRefreshLayout mPullRefreshLayout;

    /**
     * Guards only the setUserVisibleHint path; onActivityCreated and onResume call lazyLoad
     * without checking it.
     */
    private boolean hasLoaded = false;


    public BaseQuickAdapter<T, BaseViewHolder> adapter;

    public int page = 1;

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    // 抽象方法，懒加载数据，在 onResume() 中调用
    public abstract void lazyLoad();


    // 抽象方法，创建 Adapter
    public abstract BaseQuickAdapter<T, BaseViewHolder> createAdapter();

    // 抽象方法，创建 LayoutManager
    public abstract RecyclerView.LayoutManager createLayoutManager();

    // 初始化额外的操作
    public abstract void initExtra();

    @Override
    public void onViewCreated2(View view, Bundle savedInstanceState) {
        mPullRefreshLayout.setOnPullListener(this);

        adapter = createAdapter();
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty,
                null);
        adapter.setEmptyView(emptyView);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        // Load more stays off while the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();

        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(createLayoutManager());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Rows are separated by a 1dp divider in color_f2f2f2, converted to pixels for this
        // screen's density.
        NormalLLRVDecoration decoration = new NormalLLRVDecoration(getContext(), AppUtils.dpToPx(getContext(), 1f), R.color.color_f2f2f2);
        mRecyclerView.addItemDecoration(decoration);

        // initExtra runs last, so subclasses can rely on the adapter and RecyclerView being ready.
        initExtra();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }


    @Override
    public void onLoadMoreRequested() {
        mRecyclerView.postDelayed(new FragmentLoadMoreRunnable(this), 1000);
    }

    @Override
    public void onRefresh() {
        mPullRefreshLayout.postDelayed(new FragmentRefreshTask(this), 1000);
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
        // Runs lazyLoad once, on the first visible hint after the view exists; a hint that comes
        // earlier is not remembered.
        if (isVisibleToUser && viewCreated && !hasLoaded) {
            lazyLoad();
            hasLoaded = true;
        }
    }

    public void parseResponse(String response, TypeToken<List<T>> token) {
        // Unlike BaseListActivity this uses AppUtilsKt.parseResponse; a null or empty result skips
        // setData and leaves the list unchanged.
        String result = AppUtilsKt.parseResponse(response);

        if (!TextUtils.isEmpty(result)) {
            List<T> list = JsonUtils.parseList(result, token);
            setData(list);
        }
    }

    public void setData(final List<T> list) {
        // A null RecyclerView means the view is not bound, so the data is dropped.
        if (mRecyclerView != null) {
            mRecyclerView.post(new FragmentDataRunnable(this, list));
        }
    }

    @Override
    public void a(int i) {

    }

    @Override
    public void b(int i) {

    }
}
