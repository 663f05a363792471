/*
 * Shows the "发布" list screen. It is built on CommonListActivity, which drives refreshing, the list
 * and item clicks through the overrides here. The list supports pull-to-refresh but not paging,
 * and loadData fetches the whole publish list through ApiService. A PublishListCallback receives
 * the refresh flag and handles the result. Tapping an item opens that entry's link, and the close
 * button finishes the screen.
 */
package com.lk.beautybuy.component.video;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.CommonListActivity;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.bean.PublishBean;
import com.lk.beautybuy.utils.DensityUtils;

public class PublishActivity extends CommonListActivity<PublishBean.ListBean> {


    /**
     * Builds an explicit Intent with no extras, so callers can only open the screen as it is.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PublishActivity.class);
        context.startActivity(intent);
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_publish;
    }


    @Override
    public String getTitleText() {
        return "发布";
    }

    @Override
    protected boolean isRefreshEnabled() {
        // With refresh on and load-more off, each loadData call asks for the complete list, with
        // no page number.
        return true;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }


    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }


    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Returning null tells the base class to add no item divider.
        return null;
    }

    @Override
    public BaseQuickAdapter<PublishBean.ListBean, BaseViewHolder> getAdapter() {
        // The adapter is created with this activity and the item_publish row layout.
        return new PublishListAdapter(this, R.layout.item_publish);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The null check skips taps at a position that has no bean in the adapter's data.
        PublishBean.ListBean bean = mAdapter.getItem(position);
        if (bean != null) {
            // Passes the item's link to DensityUtils.openLink with the mode "web".
            DensityUtils.openLink(context, bean.link, "web");
        }
    }

    @Override
    public void setupViews(CommonViewHolder viewHolder) {

    }

    @Override
    public void loadData(boolean refresh) {
        // The refresh flag is passed to the callback, so the callback decides whether to replace
        // the list or add to it.
        ApiService.getPublishList(new PublishListCallback(this, context, refresh));
    }


    /**
     * Finishes the activity with no result set.
     */
    @OnClick(R.id.iv_close)
    public void close() {
        finish();
    }
}
