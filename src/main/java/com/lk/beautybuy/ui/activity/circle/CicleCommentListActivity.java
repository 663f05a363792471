/*
 * Screen that lists the user's own comments or likes under two tabs, with pull-to-refresh and
 * load-more paging. The type field decides which request loadComments sends, and page decides
 * which page it asks for. showComments clears the adapter's data and posts the new list to the
 * RecyclerView for a helper to apply. Tab clicks and item child clicks are handled by helper
 * objects that hold this activity.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.adapter.CicleCommentListAdapter;
import com.lk.beautybuy.ui.base.BaseActivity;
import com.lk.beautybuy.ui.bean.MyCommentBean;
import com.lk.beautybuy.utils.AppUtils;
import com.lk.beautybuy.widget.decoration.NormalLLRVDecoration;

import java.util.List;

public class CicleCommentListActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.comment)
    AppCompatTextView comment;
    @BindView(R.id.like)
    AppCompatTextView like;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.comment_line)
    View comment_line;
    @BindView(R.id.like_line)
    View like_line;

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    /**
     * Starts at 1. onLoadMoreRequested increments it before loading, and onRefresh reloads using
     * whatever value it currently holds.
     */
    int page = 1;
    CicleCommentListAdapter adapter;
    /**
     * Starts as "comment", so the first load in initView fetches comments. The same value is also
     * passed to the adapter's constructor.
     */
    String type = "comment";

    public void loadComments(String type) {
        // Any value other than "comment" or "like" sends no request at all.
        switch (type) {
            case "comment":
                ShopApi.getMyComments(page, new CicleCommentCallback(this));
                break;
            case "like":
                ShopApi.getMyLikes(page, new CicleCommentListCallback(this));
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        mRefreshLayout.setOnRefreshListener(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setHasFixedSize(true);
        list.setNestedScrollingEnabled(false);
        NormalLLRVDecoration decoration = new NormalLLRVDecoration(this,  AppUtils.dpToPx(this, 1.0F), R.color.line);
        list.addItemDecoration(decoration);
        adapter = new CicleCommentListAdapter(type);
        list.setAdapter(adapter);
        // The view is inflated without a parent and given to the adapter to show when it has no
        // items.
        View empty = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        adapter.setEmptyView(empty);
        loadComments(type);
        comment.setOnClickListener(new CommentTabClickListener(this));
        like.setOnClickListener(new LikeTabClickListener(this));
        adapter.setOnItemChildClickListener(new DeleteCommentClickListener(this));
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        loadComments(type);
    }

    @Override
    public void onRefresh() {
        loadComments(type);
    }

    public void showComments(List<MyCommentBean> comments) {
        // Clears the data on every call, including load-more pages, before the posted update runs.
        adapter.getData().clear();
        if (list.getVisibility() == View.GONE)
            list.setVisibility(View.VISIBLE);
        // Only page 1 stops the refresh spinner. For example, after one load-more, page is 2 and
        // the spinner state is left untouched.
        if (page == 1) {
            mRefreshLayout.setRefreshing(false);
        }
        // The update is posted to the list's message queue, so it runs later on the UI thread
        // rather than inside this call.
        list.post(new CommentDataUpdater(this, comments));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_cicle_comment_list;
    }
}
