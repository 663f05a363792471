/*
 * Shows the list of followed users in a RecyclerView, with pull-to-refresh and load-more. Refresh,
 * load-more and the first lazy load each post a task object holding this fragment after a short
 * delay. When a server response arrives, loadUsers parses it into FollowUserBean items and
 * showUsers posts an update task to the RecyclerView's queue. The bound views are filled by the
 * generated view binding, so they are null before binding and after unbind.
 */
package com.lk.beautybuy.ui.video;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.adapter.FollowUserAdapter;
import com.lk.beautybuy.ui.base.BaseFragment;
import com.lk.beautybuy.ui.bean.FollowUserBean;
import com.lk.beautybuy.utils.AppUtils;
import com.lk.beautybuy.utils.JsonUtils;
import com.lk.beautybuy.utils.ResponseUtils;
import com.lk.beautybuy.widget.decoration.NormalLLRVDecoration;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.List;

public class VideoFollowUserFragment extends BaseFragment implements QMUIPullRefreshLayout.OnPullListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.pullRefreshLayout)
    QMUIPullRefreshLayout mPullRefreshLayout;
    /**
     * Starts at 1. It is public and is not changed in this class, so any paging state is kept by
     * the task classes that receive this fragment.
     */
    public int page = 1;
    FollowUserAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow_user;
    }

    /**
     * Empty body, so the pull offset passed in is ignored.
     */
    @Override
    public void a(int offset) {
    }

    /**
     * Empty body as well; only onRefresh reacts to the pull listener.
     */
    @Override
    public void b(int offset) {
    }


    @Override
    public void onLoadMoreRequested() {
        // Runs the next-page task one second later on the RecyclerView's UI-thread queue, after
        // this callback has returned.
        mRecyclerView.postDelayed(new NextPageTask(this), 1000L);
    }

    @Override
    public void onRefresh() {
        // Delays the refresh task by one second on the pull layout's queue.
        mPullRefreshLayout.postDelayed(new RefreshFollowUsersTask(this), 1000L);
    }

    @Override
    public void lazyLoad() {
        // `new Handler()` binds to the calling thread's Looper, so the first load runs on that
        // thread 200 ms later.
        new Handler().postDelayed(new LoadFollowUsersTask(this), 200);
    }

    @Override
    public void initView(View view) {

        mPullRefreshLayout.setOnPullListener(this);
        adapter = new FollowUserAdapter();
        // Inflated with a null parent, so it has no parent to borrow layout params from; the
        // adapter shows it while the list is empty.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
        adapter.setEmptyView(v);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        // Comes after setOnLoadMoreListener, which is the call that hands the RecyclerView to the
        // adapter.
        adapter.disableLoadMoreIfNotFullPage();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        // Adds a 1 dp divider, converted to pixels for this screen, drawn in color_f2f2f2.
        NormalLLRVDecoration decoration = new NormalLLRVDecoration(getContext(), AppUtils.dpToPx(getContext(), 1.0F), R.color.color_f2f2f2);
        mRecyclerView.addItemDecoration(decoration);
    }

    public void loadUsers(String result, TypeToken<List<FollowUserBean>> typeToken) {
        // If the extracted array text is null or empty, nothing is parsed and the current list
        // stays as it is.
        String data = ResponseUtils.parseResultArray(result);
        if (!TextUtils.isEmpty(data)) {
            showUsers(JsonUtils.fromJson(data, typeToken));
        }
    }

    public void loadData() {
        // Unlike lazyLoad, runs the load task at once, on the caller's thread.
        new LoadFollowUsersTask(this).run();
    }

    public void showUsers(List<FollowUserBean> users) {
        // The RecyclerView is null before binding and after unbind, so late results are dropped.
        // Posting moves the adapter update onto the UI thread.
        if (mRecyclerView != null)
            mRecyclerView.post(new UpdateFollowUsersTask(this, users));
    }
}
