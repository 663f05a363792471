/*
 * Fragment version of the paged list base, built on LazyLoadFragment. onViewReady, reached from
 * LazyLoadFragment.onViewCreated, creates the adapter and attaches it to the RecyclerView. It also
 * injects a StateView over the list for the loading, empty and retry layouts and registers the
 * refresh, load-more and click listeners. onViewCreated then starts the first refresh. Subclasses
 * load a page in loadData and pass it to setListData or a variant; each ends in
 * loadDataWithAdapter, which advances pageIndex, fills the adapter and settles the footer and the
 * empty view.
 */
package com.lk.beautybuy.ui.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.nukc.stateview.StateView;
import com.lk.beautybuy.R;

import java.util.List;

public abstract class CommonListFragment<T> extends LazyLoadFragment implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener,
        StateView.OnRetryClickListener {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    public BaseQuickAdapter<T, BaseViewHolder> adapter;
    public StateView stateView;
    /**
     * Reset to 1 by onRefresh and raised by one for each page delivered to loadDataWithAdapter.
     */
    public int pageIndex = 1;
    public int pageSize = 2;

    /**
     * 加载数据
     */
    public abstract void loadData(boolean refresh);

    /**
     * 得到你的adapter
     */
    public abstract BaseQuickAdapter<T, BaseViewHolder> createAdapter();

    /**
     * RecyclerView 的LayoutManager
     */
    public abstract RecyclerView.LayoutManager createLayoutManager();

    /**
     * RecyclerView 的RecyclerView.ItemDecoration
     */
    public RecyclerView.ItemDecoration createItemDecoration() {
        return getItemDecoration();
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        // getListLayoutId returns 0 here, so a subclass must override one of the two with a real
        // layout for LazyLoadFragment to inflate.
        return getListLayoutId();
    }

    public int getListLayoutId() {
        return 0;
    }

    protected boolean enableLoadMore() {
        return true;
    }

    //是否固定 RecyclerView 的大小
    public boolean isHasFixedSize() {
        return true;
    }

    //是否开启嵌套滑动
    public boolean isNestedScrollingEnabled() {
        return true;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipeRefreshLayout;
    }


    protected boolean isRefreshable() {
        return true;
    }

    @Override
    protected void onViewReady(ViewFinder finder) {
        adapter = createAdapter();
        mRecyclerView.setLayoutManager(createLayoutManager());
        mRecyclerView.setHasFixedSize(isHasFixedSize());
        mRecyclerView.setNestedScrollingEnabled(isNestedScrollingEnabled());
        if (createItemDecoration() != null) {
            mRecyclerView.addItemDecoration(createItemDecoration());
        }
        mRecyclerView.setAdapter(adapter);
        // Injected after setAdapter; its retry view leads to onRefresh through onRetryClick.
        stateView = StateView.inject(mRecyclerView);
        stateView.setLoadingResource(R.layout.view_loading);
        stateView.setEmptyResource(R.layout.view_empty);
        stateView.setRetryResource(R.layout.view_retry);
        stateView.setOnRetryClickListener(this);
        mSwipeRefreshLayout.setEnabled(isRefreshable());
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // When this returns false the load-more listener is never set.
        if (enableLoadMore()) {
            adapter.setOnLoadMoreListener(this);
        }
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onRetryClick() {
        onRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    protected void initViews() {
    }

    @Override
    public void onLoadMoreRequested() {
        // Still 1 only when no page has arrived since the last refresh, so the request is loaded
        // as a refresh.
        loadData(pageIndex == 1);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        loadData(true);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // super runs LazyLoadFragment's view hooks, onViewReady included, so the adapter exists
        // before onRefresh. The refresh runs on every view creation, whether or not the fragment
        // is visible.
        super.onViewCreated(view, savedInstanceState);
        onRefresh();
    }

    /**
     * @param refresh        刷新或重新加载
     * @param datas          数据集合
     */
    public void setListData(boolean refresh, List<T> datas) {
        loadDataWithMin(refresh, datas, 10, true);
    }

    /**
     * @param refresh        刷新或重新加载
     * @param datas          数据集合
     * @param notify         是否显示空页面逻辑
     */
    public void loadDataPaged(boolean refresh, List<T> datas, boolean notify) {
        loadDataWithMin(refresh, datas, 10, notify);
    }

    /**
     * @param originPageSize 你的每页总长度
     * @param refresh        刷新或重新加载
     * @param datas          数据集合
     * @param notify         是否显示空页面逻辑
     */
    public void loadDataWithMin(boolean refresh, List<T> datas, int originPageSize, boolean notify) {
        loadDataWithAdapter(refresh, datas, adapter, originPageSize, notify);
    }

    /**
     * @param originPageSize 你的每页总长度
     * @param refresh        刷新或重新加载
     * @param currentAdapter 不是同一个数据集合，里面数据item类型不同的适配器
     * @param datas          数据集合
     * @param notify         是否显示空页面逻辑
     */
    public void loadDataWithAdapter(boolean refresh, List<T> datas, BaseQuickAdapter<T, BaseViewHolder> currentAdapter, int originPageSize, boolean notify) {
        // Example: onRefresh sets 1, the first page delivered makes it 2, and the next appended
        // page makes it 3.
        pageIndex++;
        int dataSize = datas == null ? 0 : datas.size();
        if (refresh) {
            // A refresh replaces the data even when datas is null or empty, turns load more back
            // on and stops the spinner.
            currentAdapter.setNewData(datas);
            currentAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (dataSize > 0) {
                currentAdapter.addData(datas);
            }
        }

        if (notify) {
            // Uses the adapter's total item count, so the empty view shows only when nothing is
            // listed at all.
            if (currentAdapter.getData().size() > 0) {
                stateView.showContent();
            } else {
                stateView.showEmpty();
            }
        }

        // Fewer items than originPageSize (10 through setListData) means there is no further page:
        // 4 items end paging, while 10 items complete the load and allow another request.
        if (dataSize < originPageSize) {
            currentAdapter.loadMoreEnd(refresh);
        } else {
            currentAdapter.loadMoreComplete();
        }
    }
}
