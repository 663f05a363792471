/*
 * Shows a paged list of withdrawal records for one status value passed in through the arguments.
 * Pull-to-refresh, load-more and the first lazy load each post a delayed runnable, after 1000 ms,
 * 1000 ms and 200 ms respectively. Responses come back through parseList, which extracts the
 * result array, turns it into WithdrawListBean objects and hands them to showList. showList
 * replaces the data when page is 1 and appends it otherwise, and it ends paging once a batch holds
 * fewer than ten items.
 */
package com.lk.beautybuy.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.BaseFragment;
import com.lk.beautybuy.ui.adapter.WithdrawListAdapter;
import com.lk.beautybuy.ui.bean.WithdrawListBean;
import com.lk.beautybuy.utils.DensityUtils;
import com.lk.beautybuy.utils.JsonUtils;
import com.lk.beautybuy.utils.ResponseUtils;
import com.lk.beautybuy.widget.decoration.NormalLLRVDecoration;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.List;

public class Withdraw2StatusItemFragment extends BaseFragment implements QMUIPullRefreshLayout.OnPullListener,BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.pull_to_refresh)
    QMUIPullRefreshLayout mPullRefreshLayout;

    WithdrawListAdapter adapter;

    /**
     * Stays -2 when no arguments are present; newInstance always stores the caller's value.
     */
    int status =-2;
   /**
    * Public so the posted runnables can read or change it; showList treats 1 as a fresh first page
    * and any other value as a following page.
    */
   public int page = 1;

    /**
     * Storing status in the arguments bundle lets onCreate read it back, even after the framework
     * recreates the fragment.
     */
    public static Withdraw2StatusItemFragment newInstance(int status) {
        Withdraw2StatusItemFragment fragment = new Withdraw2StatusItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getInt("status");
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_group_status;
    }

    @Override
    public void onLoadMoreRequested() {
        // Posting on the RecyclerView runs the runnable on the main thread one second later.
        mRecyclerView.postDelayed(new WithdrawPageIncrementRunnable(this), 1000L);
    }

    @Override
    public void a(int dy) {

    }

    @Override
    public void b(int dy) {

    }

    @Override
    public void onRefresh() {
        // Posted on the refresh layout, so the runnable also runs on the main thread after one
        // second.
        mPullRefreshLayout.postDelayed(new WithdrawRefreshRunnable(this), 1000L);
    }

    @Override
    public void lazyLoad() {
        // A Handler built here uses the calling thread's Looper, so lazyLoad must run on a thread
        // that has one.
        new Handler().postDelayed(new WithdrawLoadRunnable(this), 200L);
    }

    @Override
    public void initView(View view) {
        mPullRefreshLayout.setOnPullListener(this);
        WithdrawListAdapter withdrawListAdapter = new WithdrawListAdapter();
        this.adapter = withdrawListAdapter;

        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
        adapter.setEmptyView(emptyView);
        this.adapter.setOnLoadMoreListener(this, this.mRecyclerView);
        // Keeps load-more from triggering while the first items do not fill the screen.
        this.adapter.disableLoadMoreIfNotFullPage();
        this.mRecyclerView.setAdapter(this.adapter);
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.mRecyclerView.setHasFixedSize(true);
        this.mRecyclerView.setNestedScrollingEnabled(false);
        // Adds a divider 1 dp high in color_f2f2f2, converted to pixels for the current screen
        // density.
        NormalLLRVDecoration normalss = new NormalLLRVDecoration(getContext(), DensityUtils.dp2px(getContext(), 1.0F),R.color.color_f2f2f2 );
        mRecyclerView.addItemDecoration(normalss);//设置间隔

    }

    /**
     * An answer without records is skipped, so the adapter keeps what it already shows.
     */
    public void parseList(String response, TypeToken<List<WithdrawListBean>> typeToken){
        // An empty result string stops here; a non-empty one reaches showList even if parsing
        // yields null, and in that case showList only ends the loading state.
        String string = ResponseUtils.parseResultArray(response);
        if (!TextUtils.isEmpty(string)){
            List<WithdrawListBean> cacheList = JsonUtils.fromJson(string, typeToken);
            showList(cacheList);
        }
    }



    /**
     * Posts to the RecyclerView so adapter changes happen on the UI thread whatever thread the
     * response arrives on; it does nothing once the view is unbound.
     */
    public void showList(List<WithdrawListBean> list){
        if (null != mRecyclerView)
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (null != adapter){
                        // A null list only ends loading and, on the first page, removes footers,
                        // leaving the data already shown in place.
                        if (null == list){
                            if (adapter.isLoading()){
                                adapter.loadMoreComplete();
                            }

                            if (page == 1){
                                adapter.removeAllFooterView();
                            }
                        }else{
                            // Fewer than ten items counts as the last batch. For example, page 1
                            // with 7 items replaces the data and calls loadMoreEnd, while page 2
                            // with 10 items is appended and load-more stays open for another
                            // request.
                            if (list.size() < 10){
                                if (adapter.isLoading()){
                                    adapter.loadMoreComplete();
                                }
                                if (page == 1){
                                    adapter.setNewData(list);
                                }else {
                                    adapter.addData(list);
                                }
                                adapter.loadMoreEnd();

                            }else{
                                if (adapter.isLoading()){
                                    adapter.loadMoreComplete();
                                }
                                if (page == 1){
                                    adapter.setNewData(list);
                                }else {
                                    adapter.addData(list);
                                }

                            }
                        }
                    }
                }
            });
    }


}
