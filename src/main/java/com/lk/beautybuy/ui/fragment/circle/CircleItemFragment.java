/*
 * Shows one category's posts in a pull-to-refresh list that can switch between a single column and
 * a two-column staggered grid. Loading, refreshing and paging are posted as delayed runnables, and
 * their results feed into showItems; page decides whether a result replaces or extends the items
 * list. initView registers with EventBus and onDestroyView unregisters. SwitchEvent messages
 * either flip the layout or trigger a refresh. Every adapter made here, for either layout or for
 * the first load, is built over the same items list.
 */
package com.lk.beautybuy.ui.fragment.circle;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.R;
import com.lk.beautybuy.event.SwitchEvent;
import com.lk.beautybuy.ui.base.BaseFragment;
import com.lk.beautybuy.ui.bean.CircleBean;
import com.lk.beautybuy.utils.AppUtilsKt;
import com.lk.beautybuy.utils.JsonUtils;
import com.lk.beautybuy.widget.StateView;
import com.lk.beautybuy.widget.decoration.NormalLLRVDecoration;
import com.lk.beautybuy.widget.refreshrecyclerview.base.adapter.BaseRecyclerViewAdapter;
import com.lk.beautybuy.widget.refreshrecyclerview.pulltorefresh.PullToRefreshRecyclerView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CircleItemFragment extends BaseFragment implements PullToRefreshRecyclerView.OnRefreshAndLoadMoreListener {

    @BindView(R.id.refreshRv)
    PullToRefreshRecyclerView refreshRv;
    @BindView(R.id.state_view)
    StateView stateView;

    /**
     * Null until the first showItems call or layout switch; showItems uses that to decide whether
     * to create an adapter or just notify the current one.
     */
    public BaseRecyclerViewAdapter<CircleBean> adapter;

    /**
     * Also records the current mode: item_circle means a single column and
     * item_circle_staggeredgrid means the grid.
     */
    private int itemLayout = R.layout.item_circle;
    public List<CircleBean> items = new ArrayList<>();
    /**
     * A value of 1 makes showItems replace the list; any other value appends to it.
     */
    public int page = 1;
    String cateId;

    int initialPage = 1;

    /**
     * Kept only so that switching back removes exactly what grid mode added; the divider from
     * initView is never stored and stays in both modes.
     */
    private NormalLLRVDecoration gridDecoration;
    private StaggeredScrollListener gridScrollListener;

    private void switchLayout() {
        if (itemLayout == R.layout.item_circle) {
            itemLayout = R.layout.item_circle_staggeredgrid;
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(
                    2, StaggeredGridLayoutManager.VERTICAL);
            staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            refreshRv.setLayoutManager(staggeredGridLayoutManager);
            gridDecoration = new NormalLLRVDecoration(getContext(), 8, R.color.color_f2f2f2);
            refreshRv.addItemDecoration(gridDecoration);

                /*解决item更新时闪烁的问题*/
            ((DefaultItemAnimator) refreshRv.getItemAnimator()).setSupportsChangeAnimations(false);
            ((SimpleItemAnimator) refreshRv.getItemAnimator()).setSupportsChangeAnimations(false);
            // A change duration of 0 ends change animations at once; the two casts above require
            // the attached animator to be a DefaultItemAnimator.
            refreshRv.getItemAnimator().setChangeDuration(0);

            gridScrollListener = new StaggeredScrollListener(this,staggeredGridLayoutManager);
            refreshRv.addOnScrollListener(gridScrollListener);

            // The adapter is handed the same items list, so no reload is started here.
            adapter = new CircleAdapter2(
                    this,
                    this.getContext(),
                    itemLayout,
                    items);
            refreshRv.setAdapter(adapter);

        } else {
            itemLayout = R.layout.item_circle;
            // Removing and then nulling means each switch to grid adds exactly one decoration and
            // one scroll listener.
            if (gridDecoration != null) {
                refreshRv.removeItemDecoration(gridDecoration);
                gridDecoration = null;
            }
            if (gridScrollListener != null) {
                refreshRv.removeOnScrollListener(gridScrollListener);
                gridScrollListener = null;
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            refreshRv.setLayoutManager(linearLayoutManager);
            adapter = new CircleBeanAdapter(
                    this,
                    this.getContext(),
                    itemLayout,
                    items);
            refreshRv.setAdapter(adapter);
        }
    }

    QMUITipDialog tipDialog;

    /**
     * EventBus delivers each SwitchEvent to every registered instance, so all open category lists
     * switch or refresh together; switchLayout changes views, which MAIN mode keeps on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Switch(SwitchEvent event) {
        String str = event.getType();
        switch (str) {
            case "99":
                switchLayout();
                break;
            default:
                onRefresh();
                break;
        }
    }

    @Override
    public void onRefresh() {
        refreshRv.postDelayed(new ResetPageRunnable(this), 1000);
    }

    /**
     * Opening a post, liking and tipping need a logged-in user (login opens otherwise).
     */
    boolean canOperate() {
        return checkLogin();
    }

    @Override
    public void onLoadMore() {
        refreshRv.postDelayed(new LoadMoreRunnable(this), 1000);
    }

    public static CircleItemFragment newInstance(String cateId) {
        CircleItemFragment fragment = new CircleItemFragment();
        Bundle args = new Bundle();
        args.putString("cateid", cateId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            this.cateId = this.getArguments().getString("cateid");
        }
    }

    @Override
    protected void initView(View view) {
        // EventBus throws if the same subscriber registers twice, so this must run once per
        // view; onDestroyView unregisters.
        EventBus.getDefault().register(this);
        // State 1 is set before any data arrives; showItems later sets 0 when there are items and
        // 2 when there are none.
        stateView.setState(1);

        View v = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        refreshRv.setLayoutManager(linearLayoutManager);
        refreshRv.addItemDecoration(new NormalLLRVDecoration(getContext(), 0, R.color.line));
        refreshRv.setPullRefreshEnabled(true);
        refreshRv.setLoadMoreEnabled(true);
        refreshRv.setEmptyView(v);
        refreshRv.setRefreshAndLoadMoreListener(this);
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in initView, so a recreated view can register again without
        // EventBus throwing.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle_item;
    }

    @Override
    public void lazyLoad() {
        // Handler() uses this thread's looper; the first load runs in LoadCirclesRunnable 200 ms
        // later.
        new Handler().postDelayed(new LoadCirclesRunnable(this), 200);

    }

    public void loadCache(String key, TypeToken<List<CircleBean>> typeToken) {
        String cache = AppUtilsKt.parseResponse(key);
        // TextUtils.isEmpty covers both null and "", so a missing cache leaves the list unchanged;
        // with page 1, a cached list replaces the current items.
        if (!TextUtils.isEmpty(cache)) {
            List list = JsonUtils.parseList(cache, typeToken);
            showItems(list);
        }
    }

    public BaseRecyclerViewAdapter createAdapter() {
        adapter = new CircleItemAdapter(
                this,
                this.getContext(),
                itemLayout,
                items);
        return adapter;
    }

    public void showItems(List<CircleBean> list) {
        if (list != null) {
            // E.g. page 1 with 10 posts leaves 10 items, and page 2 with 10 more leaves 20. A null
            // list changes nothing, but the views below are still updated.
            if (page == 1) {
                items.clear();
                items.addAll(list);

            } else {
                items.addAll(list);
            }
        }

        if (adapter == null) {
            if (items.size() == 0) {
                stateView.setState(2);
            } else {
                stateView.setState(0);
            }

            adapter = createAdapter();
            refreshRv.setAdapter(adapter);
        } else {
            if (refreshRv.isRefreshing()) {
                refreshRv.refreshComplete();
                // A refresh that returns nothing marks the list as having no more data; load-more
                // results never set this flag.
                if (list == null || list.size() == 0) {
                    refreshRv.setNoMoreDate(true);
                }
            } else if (refreshRv.isLoadingMore()) {
                refreshRv.loadMoreComplete();
            }
            adapter.notifyDataSetChanged();
        }
    }
}
