/*
 * Applies one page of UserDetailFragment's content to the adapter chosen by the reply's type: 0
 * for goods, 1 for live, 2 for video, 3 for city. On refresh the page replaces that adapter's
 * data, load-more is re-enabled and the swipe spinner stops. Otherwise, a non-empty page is
 * appended and load-more completes, and an empty or null page ends load-more.
 */
package com.lk.beautybuy.ui.activity.center;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.bean.UserDetailBeanV2;

import java.util.List;

class UserDetailCallback extends BaseJsonCallback<UserDetailBeanV2> {

    /**
     * 外部类实例
     */
    final UserDetailFragment fragment;
    final boolean refresh;

    UserDetailCallback(UserDetailFragment userDetailFragment, Context context, boolean pRefresh) {
        super(context);
        fragment = userDetailFragment;
        refresh = pRefresh;
    }

    @Override
    public void onSuccess(UserDetailBeanV2 obj, int id) {
        if (obj == null) {
            return;
        }
        // pageNo is incremented on every non-null reply, refresh or not, and before type is
        // checked.
        fragment.pageNo++;
        int type = obj.type;
        // A type outside 0–3 updates no adapter, and on refresh it leaves the swipe spinner
        // running.
        if (type == 0) {
            List<UserDetailBeanV2.GoodsBean> goodsData = obj.goods;
            // A null list counts as size 0, so during load-more it goes to loadMoreEnd rather than
            // addData.
            int dataSize = goodsData == null ? 0 : goodsData.size();
            // On refresh the size is not checked. For example, after a refresh with 10 goods, a
            // load-more reply with 10 appends to make 20 and calls loadMoreComplete. A following
            // reply with 0 goods or none calls loadMoreEnd.
            if (refresh) {
                fragment.goodsAdapter.setNewData(goodsData);
                fragment.goodsAdapter.setEnableLoadMore(true);
                fragment.mSwipeRefreshLayout.setRefreshing(false);
            } else if (dataSize > 0) {
                fragment.goodsAdapter.addData(goodsData);
                fragment.goodsAdapter.loadMoreComplete();
            } else {
                fragment.goodsAdapter.loadMoreEnd();
            }
        } else if (type == 1) {
            List<UserDetailBeanV2.LiveBean> liveData = obj.live;
            int dataSize = liveData == null ? 0 : liveData.size();
            if (refresh) {
                fragment.liveAdapter.setNewData(liveData);
                fragment.liveAdapter.setEnableLoadMore(true);
                fragment.mSwipeRefreshLayout.setRefreshing(false);
            } else if (dataSize > 0) {
                fragment.liveAdapter.addData(liveData);
                fragment.liveAdapter.loadMoreComplete();
            } else {
                fragment.liveAdapter.loadMoreEnd();
            }
        } else if (type == 2) {
            List<UserDetailBeanV2.VideoBean> videoData = obj.video;
            int dataSize = videoData == null ? 0 : videoData.size();
            if (refresh) {
                fragment.videoAdapter.setNewData(videoData);
                fragment.videoAdapter.setEnableLoadMore(true);
                fragment.mSwipeRefreshLayout.setRefreshing(false);
            } else if (dataSize > 0) {
                fragment.videoAdapter.addData(videoData);
                fragment.videoAdapter.loadMoreComplete();
            } else {
                fragment.videoAdapter.loadMoreEnd();
            }
        } else if (type == 3) {
            List<UserDetailBeanV2.CityBean> cityData = obj.city;
            int dataSize = cityData == null ? 0 : cityData.size();
            if (refresh) {
                fragment.cityAdapter.setNewData(cityData);
                fragment.cityAdapter.setEnableLoadMore(true);
                fragment.mSwipeRefreshLayout.setRefreshing(false);
            } else if (dataSize > 0) {
                fragment.cityAdapter.addData(cityData);
                fragment.cityAdapter.loadMoreComplete();
            } else {
                fragment.cityAdapter.loadMoreEnd();
            }
        }
    }
}
