/*
 * Base for activities that show a pull-to-refresh RecyclerView list with paging. BaseActivity
 * calls initView once the views are bound; it wires the adapter, empty view and load-more
 * listener, then calls initData. refreshData follows on every onResume, so both run on first show.
 * Pulls and load-more requests run RefreshTask and LoadMoreTask after a one-second delay, and
 * parsed results reach the list through setData.
 */
package com.lk.beautybuy.ui.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.R;
import com.lk.beautybuy.utils.AppUtilsKt;
import com.lk.beautybuy.utils.JsonUtils;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.List;

public abstract class BaseListActivity<T> extends BaseActivity implements QMUIPullRefreshLayout.OnPullListener, BaseQuickAdapter.RequestLoadMoreListener {

    public int page = 1;

    @BindView(R.id.refreshLayout)
    public QMUIPullRefreshLayout mRefreshLayout;
    @BindView(2131297369)
    public RecyclerView mRecyclerView;

    public BaseQuickAdapter<T, BaseViewHolder> adapter;

    public abstract BaseQuickAdapter<T, BaseViewHolder> getAdapter();

    public abstract void initData();

    public abstract void refreshData();

    public void parseResponse(String response, TypeToken<List<T>> token) {
        // A null or empty result from parseResultArray skips setData, so the list already shown is
        // left unchanged.
        String result = AppUtilsKt.parseResultArray(response);

        if (!TextUtils.isEmpty(result)) {
            List<T> list = JsonUtils.parseList(result, token);
            setData(list);
        }
    }

    @Override
    public void initView() {
        mRefreshLayout.setOnPullListener(this);

        adapter = getAdapter();
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty,
                null);
        adapter.setEmptyView(emptyView);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        // Load more is switched off while the first page does not fill the screen, so a short list
        // does not trigger paging.
        adapter.disableLoadMoreIfNotFullPage();

        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        initData();
    }

    @Override
    public void onLoadMoreRequested() {

        mRecyclerView.postDelayed(new LoadMoreTask(this), 1000);

    }

    @Override
    public void onRefresh() {
        mRefreshLayout.postDelayed(new RefreshTask(this), 1000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshData();
    }

    public void setData(final List<T> list) {
        // Data that arrives before binding or after unbind finds no RecyclerView and is dropped;
        // otherwise SetDataTask is posted to run on the UI thread.
        if (mRecyclerView != null) {
            mRecyclerView.post(new SetDataTask(this, list));
        }
    }

    @Override
    public void a(int i) {

    }

    @Override
    public void b(int i) {

    }
}
