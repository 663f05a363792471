/*
 * Lists the user's own circle comments or likes in a pull-to-refresh, paged RecyclerView. The page
 * field is shared by every load: onRefresh resets it to 1 and onLoadMoreRequested advances it.
 * loadComments then picks the API call from the tab string, and the callback objects receive this
 * activity. showComments handles first-page bookkeeping and posts the rows to the list through a
 * runnable.
 */
package com.lk.beautybuy.component.activity.circle;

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
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.BaseActivity;
import com.lk.beautybuy.component.adapter.CicleCommentListAdapter;
import com.lk.beautybuy.component.bean.MyCommentBean;
import com.lk.beautybuy.utils.DensityUtils;
import com.lk.beautybuy.widget.decoration.NormalLLRVDecoration;

import java.util.List;

/**
 * <p>名称：CicleCommentListActivity</p>
 * <p>描述：同城评论,点赞</p>
 */
public class CicleCommentListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.comment)
    AppCompatTextView comment;
    @BindView(R.id.comment_line)
    View comment_line;
    @BindView(R.id.like)
    AppCompatTextView like;
    @BindView(R.id.like_line)
    View like_line;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    CicleCommentListAdapter commentAdapter;
    /**
     * Only "comment" and "like" are recognised by loadComments; any other value makes a load
     * request nothing.
     */
    String tabType = "comment";

    /**
     * 1-based page number sent with each request; showComments treats 1 as "replace the list" and
     * any higher value as a continuation.
     */
    int page = 1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_cicle_comment_list;
    }

    @Override
    public void initView() {
        mRefreshLayout.setOnRefreshListener(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setHasFixedSize(true);
        list.setNestedScrollingEnabled(false);
        NormalLLRVDecoration decoration = new NormalLLRVDecoration(this, DensityUtils.
                dp2px(this, 1.0F), R.color.line);
        list.addItemDecoration(decoration);
        commentAdapter = new CicleCommentListAdapter(tabType);
        list.setAdapter(commentAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        commentAdapter.setEmptyView(emptyView);

        // First load for page 1 of the default "comment" tab, before any tab listener is attached.
        loadComments(tabType);

        comment.setOnClickListener(new CommentTabClickListener(this));
        like.setOnClickListener(new LikeTabClickListener(this));
        commentAdapter.setOnItemChildClickListener(new MyCommentItemChildClickListener(this));
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadComments(tabType);
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the call, so after page 1 is shown a load-more request asks for page
        // 2.
        page++;
        loadComments(tabType);
    }

    /**
     * 加载评论或点赞列表
     *
     * @param requestTab
     */
    public void loadComments(String requestTab) {
        // The string switch has no default branch, so an unknown tab value falls through and sends
        // no request.
        switch (requestTab) {
            case "comment": {
                ApiService.getMyComments(page, new CommentListLoadCallback(this));
            }
            break;
            case "like":
                ApiService.getMyLikes(page, new LikeListLoadCallback(this));
                break;
        }
    }

    public void showComments(List<MyCommentBean> data) {
        // Old rows are cleared here for the first page, and the new data is applied later by the posted runnable.
        if (page == 1) {
            commentAdapter.getData().clear();
        }
        // Makes sure a list hidden with GONE becomes visible again once data arrives.
        if (list.getVisibility() == View.GONE) {
            list.setVisibility(View.VISIBLE);
        }
        // The refresh spinner is stopped only for page-1 results, which come from the initial load
        // or from a pull-to-refresh; load-more pages leave it alone.
        if (page == 1) {
            mRefreshLayout.setRefreshing(false);
        }
        list.post(new CommentListPostRunnable(this, data));
    }
}
