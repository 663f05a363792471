/*
 * A paged, two-column staggered grid of short videos for one category. loadData asks ShopApi for
 * the page at pageIndex, sends coordinates only when videoType is not 0, and hands the reply to
 * ShortVideoCallback. A tap opens TCVodPlayerActivity with the item and the whole loaded list. A
 * RefreshEvent from EventBus triggers another load. The fragment registers on the bus in initData
 * and unregisters in onDestroy.
 */
package com.lk.beautybuy.ui.fragment.video;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.common.AppConstants;
import com.lk.beautybuy.event.RefreshEvent;
import com.lk.beautybuy.ui.base.CommonListFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.bean.ShortVideoBean;
import com.lk.beautybuy.ui.video.videoplay.TCVodPlayerActivity;
import com.lk.beautybuy.utils.ConfigUtils;
import com.lk.beautybuy.widget.decoration.NormalLLRVDecoration;
import com.tencent.qcloud.tim.uikit.utils.LocationUtils;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShortVideoItemFragment extends CommonListFragment<ShortVideoBean> {
    /**
     * Read from the "cateid" argument in initData; it stays 0 when there are no arguments.
     */
    private int cateId;
    /**
     * Read from the "type" argument; with 0 the location values sent are empty, and any other
     * value sends the current LocationUtils coordinates.
     */
    int videoType = 0;
    private String latitudeParam = "", longitudeParam = "";


    @Override
    protected int getLayoutId() {
        return R.layout.common_list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with register in initData.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Time of the last tap, opened or not; 0 means no tap yet.
     */
    private long lastClickTime = 0;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ShortVideoBean item = this.adapter.getItem(position);
        if (item != null) {
            try {
                // Opens the player only on the first tap or more than 1000 ms after the previous
                // tap. Because every tap moves lastClickTime, taps at 0, 500 and 1200 ms open only
                // once: 500 and 700 ms have passed by the second and third tap.
                if (0 == lastClickTime || System.currentTimeMillis() - lastClickTime > 1000) {
                    // Request code 100. With a null username the user id is sent as an Integer
                    // under "pusher_name". The position is found with indexOf, so it is the first
                    // entry equal to the item.
                    startActivityForResult(new Intent(getActivity(), TCVodPlayerActivity.class)
                            .putExtra("play_url", item.getHref())
                            .putExtra("pusher_id", item.getUserid())
                            .putExtra("pusher_name", item.getUsername() == null ? (Serializable) Integer.valueOf(item.getUserid()) : (Serializable) item.getUsername())
                            .putExtra("pusher_avatar", item.getAvatarthumb())
                            .putExtra("cover_pic", item.getThumb())
                            .putExtra("txlive_info_list", (Serializable) this.adapter.getData())
                            .putExtra("timestamp", item.getAddtime())
                            .putExtra("txlive_info_position", this.adapter.getData().indexOf(item)), 100);
                }
                // Set after each tap, including ignored ones, so rapid tapping keeps the player
                // closed.
                lastClickTime = System.currentTimeMillis();
            } catch (Exception e) {
                // Any failure while building or starting the intent is printed, and the tap is
                // dropped.
                e.printStackTrace();
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(RefreshEvent event) {
        // On the main thread, a RefreshEvent calls the base class's onLoadMoreRequested.
        onLoadMoreRequested();
    }

    @Override
    public BaseQuickAdapter<ShortVideoBean, BaseViewHolder> createAdapter() {
        // The adapter is built with this fragment and the item layout.
        return new ShortVideoAdapter(this, R.layout.item_short_video);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE keeps the layout from moving items to fill gaps between the two
        // columns.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        return manager;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Returns no decoration here; initData adds the two decorations itself.
        return null;
    }

    /**
     * The keys "cateid" and "type" must match what initData reads.
     */
    public static ShortVideoItemFragment newInstance(int cateId, int type) {
        ShortVideoItemFragment fragment = new ShortVideoItemFragment();
        Bundle b = new Bundle();
        b.putInt("cateid", cateId);
        b.putInt("type", type);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void loadData(boolean isLoadMore) {
        // The coordinates are read again on every page, so later pages carry the current location.
        latitudeParam = videoType == 0 ? "" : LocationUtils.latitude + "";
        longitudeParam = videoType == 0 ? "" : LocationUtils.longitude + "";
        // The 0 after the coordinates is a fixed argument of getVideoList.
        ShopApi.getVideoList(pageIndex, cateId, latitudeParam, longitudeParam, 0, new
                ShortVideoCallback(this, getContext(), isLoadMore));
    }


    @Override
    public void initData(ViewFinder finder) {
        // Without arguments, cateId and videoType keep their defaults of 0.
        if (getArguments() != null) {
            cateId = getArguments().getInt("cateid");
            videoType = getArguments().getInt("type");
        }
        // Registers each time initData runs, with unregister only in onDestroy.
        EventBus.getDefault().register(this);
        ConfigUtils.init(AppConstants.audioVideoPermissions);
        getRecyclerView().addItemDecoration(new NormalLLRVDecoration(getContext(), 0, R.color.line));
        getRecyclerView().addItemDecoration(new NormalLLRVDecoration(getContext(), 8, R.color.color_f2f2f2));
        ((DefaultItemAnimator) getRecyclerView().getItemAnimator()).setSupportsChangeAnimations
                (false);
        ((SimpleItemAnimator) getRecyclerView().getItemAnimator()).setSupportsChangeAnimations
                (false);
        // The casts above assume the animator is a DefaultItemAnimator. Turning off change
        // animations and setting the change duration to 0 makes item updates redraw in place
        // without a cross-fade.
        getRecyclerView().getItemAnimator().setChangeDuration(0);
    }

}
