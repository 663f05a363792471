/*
 * Lists followed users with pull-to-refresh and load-more, using a FollowUserAdapter that shows an
 * empty view when it has no items. Loading is done by small task objects that this fragment posts
 * after a delay. lazyLoad starts FollowUserInitTask after 200 ms, and a pull or a load-more
 * request posts a refresh or load-more task after one second. loadUsers reads stored JSON for a
 * key and decodes it. showUsers then posts a FollowUserShowTask with the list onto the
 * RecyclerView, so the list is applied on the view's thread.
 */
package com.lk.beautybuy.component.video;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lk.beautybuy.R;
import com.lk.beautybuy.base.BaseFragment;
import com.lk.beautybuy.component.adapter.FollowUserAdapter;
import com.lk.beautybuy.component.bean.FollowUserBean;
import com.lk.beautybuy.utils.DensityUtils;
import com.lk.beautybuy.utils.JsonUtils;
import com.lk.beautybuy.utils.StringUtils;
import com.lk.beautybuy.widget.decoration.NormalLLRVDecoration;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

import java.util.List;

public class VideoFollowUserFragment extends BaseFragment implements QMUIPullRefreshLayout.OnPullListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    QMUIPullRefreshLayout mPullRefreshLayout;

    FollowUserAdapter adapter;
    /**
     * Starts at 1 and is public; no method in this class changes it.
     */
    public int page = 1;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_group_status;
    }

    @Override
    public void lazyLoad() {
        // The Handler is created on the thread that calls lazyLoad and runs the init task there
        // after 200 ms.
        new Handler().postDelayed(new FollowUserInitTask(this), 200);
    }

    @Override
    public void initView(View view) {
        mPullRefreshLayout.setOnPullListener(this);
        adapter = new FollowUserAdapter();
        // Inflated with no parent, so the layout's root layout parameters are not applied when it
        // is added as the adapter's empty view.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, null);
        adapter.setEmptyView(emptyView);
        // The load-more listener is attached to this RecyclerView before
        // disableLoadMoreIfNotFullPage checks whether the first page fills the screen.
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        adapter.disableLoadMoreIfNotFullPage();
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        // The divider height is 1 dp changed to pixels by DensityUtils.dp2px, in color_f2f2f2.
        NormalLLRVDecoration decoration = new NormalLLRVDecoration(getContext(), DensityUtils.dp2px(getContext(), 1.0F), R.color.color_f2f2f2);
        mRecyclerView.addItemDecoration(decoration);
    }

    @Override
    public void onRefresh() {
        // Posting to the refresh layout delays the refresh task by one second and runs it on that
        // view's thread.
        mPullRefreshLayout.postDelayed(new FollowUserRefreshTask(this), 1000);
    }

    /**
     * The two pull-state callbacks from OnPullListener do nothing here.
     */
    @Override
    public void a(int scrollState) {

    }

    @Override
    public void b(int progress) {

    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more, like refresh, waits one second before its task runs.
        mRecyclerView.postDelayed(new FollowUserLoadMoreTask(this), 1000);
    }

    /**
     * StringUtils.getValue reads the stored string for groupId; if that string is null or empty,
     * nothing is shown and the current list stays as it is.
     */
    public void loadUsers(String groupId, TypeToken<List<FollowUserBean>> token) {
        String users = StringUtils.getValue(groupId);
        if (!TextUtils.isEmpty(users)) {
            List<FollowUserBean> list = JsonUtils.fromJson(users, token);
            showUsers(list);
        }
    }

    /**
     * Returns without showing anything if the RecyclerView field is null, for example after the
     * views have been unbound.
     */
    public void showUsers(List<FollowUserBean> groupStatuses) {
        ViewGroup viewGroup = mRecyclerView;
        if (viewGroup != null)
            viewGroup.post(new FollowUserShowTask(this, groupStatuses));
    }
}
