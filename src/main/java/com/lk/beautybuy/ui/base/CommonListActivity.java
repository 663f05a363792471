/*
 * Base activity for a paged list in a swipe-to-refresh RecyclerView. The setContentView override
 * in CommonTitleActivity calls onViewReady, which builds the adapter and registers the refresh,
 * load-more and click listeners. onCreate then starts the first refresh, after super.onCreate has
 * done that work. Subclasses fetch a page in loadData and return it through setListData or one of
 * its variants. All of them end in loadDataWithAdapter, which advances pageIndex, replaces or
 * extends the list and settles the load-more footer.
 */
package com.lk.beautybuy.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;

import java.util.List;

public abstract class CommonListActivity<T> extends CommonTitleActivity implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * The next page number: onRefresh resets it to 1, and each page delivered to
     * loadDataWithAdapter raises it by one.
     */
    public int pageIndex = 1;
    public int pageSize = 2;

    public BaseQuickAdapter<T, BaseViewHolder> adapter2;

    /**
     * Called once, in onViewReady; the result is kept in adapter2 and used by every later call.
     */
    public abstract BaseQuickAdapter<T, BaseViewHolder> getAdapter();

    /**
     * loadContacts calls createLayoutManager, which calls getLayoutManager, so a subclass may
     * override any level and the outermost override wins.
     */
    public RecyclerView.LayoutManager loadContacts() {
        return createLayoutManager();
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return getLayoutManager();
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    public boolean isHasFixedSize() {
        return true;
    }

    public boolean isLoadMoreEnabled() {
        return true;
    }

    public abstract void loadData(boolean refresh);

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipeRefreshLayout;
    }

    /**
     * RecyclerView 的RecyclerView.ItemDecoration
     */
    public RecyclerView.ItemDecoration createItemDecoration() {
        return getItemDecoration();
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    protected boolean isAutoRefresh() {
        return true;
    }

    @Override
    protected void onViewReady(ViewFinder finder) {
        adapter2 = getAdapter();
        mRecyclerView.setLayoutManager(loadContacts());
        mRecyclerView.setHasFixedSize(isHasFixedSize());
        mRecyclerView.setNestedScrollingEnabled(true);
        if (createItemDecoration() != null) {
            mRecyclerView.addItemDecoration(createItemDecoration());
        }
        mRecyclerView.setAdapter(adapter2);
        mSwipeRefreshLayout.setEnabled(isRefreshEnabled());
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // When this returns false the load-more listener is never registered, so only
        // pull-to-refresh and retry call loadData.
        if (isLoadMoreEnabled()) {
            adapter2.setOnLoadMoreListener(this);
        }
        adapter2.setOnItemClickListener(this);
        adapter2.setOnItemChildClickListener(this);
    }

    @Override
    public void onRetryClick() {
        onRefresh();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate reaches onViewReady through setContentView when a subclass layout is
        // attached, so adapter2 exists before onRefresh uses it.
        if (isAutoRefresh()) {
            onRefresh();
        }
    }


    protected boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onLoadMoreRequested() {
        // pageIndex is still 1 only when no page has arrived since the last refresh, so such a
        // request is loaded as a refresh.
        loadData(pageIndex == 1);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        adapter2.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // Load more stays off until loadDataWithAdapter receives this refreshed page and turns it
        // back on.
        loadData(true);
    }

    /**
     * @param isrefresh 刷新或重新加载
     * @param dataList  数据集合
     */
    public void setListData(boolean isrefresh, List<T> dataList) {
        // Uses a full page size of 10 and always updates the empty view.
        loadDataWithMin(isrefresh, dataList, 10, true);
    }

    /**
     * @param isrefresh      刷新或重新加载
     * @param dataList       数据集合
     * @param statusView     是否显示空页面逻辑
     */
    public void loadDataPaged(boolean isrefresh, List<T> dataList, boolean statusView) {
        loadDataWithMin(isrefresh, dataList, 10, statusView);
    }

    /**
     * @param min        每页总长度
     * @param isrefresh  刷新或重新加载
     * @param dataList   数据集合
     * @param statusView 是否显示空页面逻辑
     */
    public void loadDataWithMin(boolean isrefresh, List<T> dataList, int min, boolean statusView) {
        loadDataWithAdapter(isrefresh, dataList, adapter2, min, statusView);
    }

    /**
     * @param originPageSize 你的每页总长度
     * @param mAdapter       不是同一个数据集合，里面数据item类型不同的适配器
     * @param isrefresh      刷新或重新加载
     * @param dataList       数据集合
     * @param statusView     是否显示空页面逻辑
     */
    public void loadDataWithAdapter(boolean isrefresh, List<T> dataList, BaseQuickAdapter<T, BaseViewHolder> mAdapter, int originPageSize, boolean statusView) {
        // Raised before anything else, on a refresh too: onRefresh sets 1, the first page
        // delivered makes it 2, and the next appended page makes it 3.
        pageIndex = pageIndex + 1;
        // A null list counts as zero items.
        int dataSize = dataList == null ? 0 : dataList.size();
        if (isrefresh) {
            // A refresh replaces the list even when it is null or empty, turns load more back on
            // and stops the refresh spinner.
            mAdapter.setNewData(dataList);
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            if (dataSize > 0) {
                mAdapter.addData(dataList);
            }
        }

        if (statusView) {
            // Counts the adapter's whole data, not only this page, so an empty later page does not
            // bring up the empty view.
            if (mAdapter.getData().size() > 0) {
                stateView.showContent();
            } else {
                stateView.showEmpty();
            }
        }
        // Example with a page size of 10: 7 items end paging, while 10 items complete this load
        // and allow another request. The refresh flag is passed on, so a short first page ends
        // differently from a short later page.
        if (dataSize < originPageSize) {
            mAdapter.loadMoreEnd(isrefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

}
