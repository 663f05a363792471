/*
 * A paged two-column staggered grid of short videos for one category, loaded from the server,
 * where tapping an item opens the player. The factory methods store a category id and a mode flag
 * in the arguments, and initView reads them back. loadList sends the current page and, when the
 * flag is non-zero, the device coordinates. The fragment registers with EventBus in initView and
 * unregisters in onDestroy, and a UserInfoEvent triggers another load. The player receives the
 * whole loaded list and the tapped index.
 */
package com.lk.beautybuy.component.fragment.video;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.AppConstants;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.CommonListFragment;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.bean.ShortVideoBean;
import com.lk.beautybuy.component.video.videoplay.TCVodPlayerActivity;
import com.lk.beautybuy.event.UserInfoEvent;
import com.lk.beautybuy.utils.ListUtils;
import com.lk.beautybuy.widget.decoration.NormalLLRVDecoration;
import com.tencent.qcloud.tim.uikit.utils.LocationUtils;

import java.io.Serializable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShortVideoItemFragment extends CommonListFragment<ShortVideoBean> {
    private int cateId;
    /**
     * 0 means coordinates are sent as empty strings; any other value sends the device location.
     */
    int type = 0;
    private String latitude = "";
    private String longitude = "";

    /**
     * Same arguments as newInstance(0, 0).
     */
    public static ShortVideoItemFragment newDefaultInstance() {
        ShortVideoItemFragment fragment = new ShortVideoItemFragment();
        Bundle args = new Bundle();
        args.putInt("cateid", 0);
        args.putInt("type", 0);
        fragment.setArguments(args);
        return fragment;
    }

    public static ShortVideoItemFragment newInstance(int cateid, int type) {
        ShortVideoItemFragment fragment = new ShortVideoItemFragment();
        Bundle args = new Bundle();
        args.putInt("cateid", cateid);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadList(boolean isRefresh) {
        // With type 0 both strings become ""; otherwise string concatenation turns the coordinate
        // value into text.
        latitude = type == 0 ? "" : "" + LocationUtils.getLatitude();
        longitude = type == 0 ? "" : "" + LocationUtils.getLongitude();
        ApiService.getShortVideoList(mPage, cateId, latitude, longitude, 0, new ShortVideoListCallback(this, getContext(), isRefresh));
    }

    @Override
    public void initView(CommonViewHolder views) {
        // With no arguments, cateId and type keep 0, which matches the default instance.
        if (getArguments() != null) {
            cateId = getArguments().getInt("cateid");
            type = getArguments().getInt("type");
        }
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        ListUtils.init(AppConstants.DEFAULT_CONFIG);
        getRecyclerView().addItemDecoration(new NormalLLRVDecoration(getContext(), 0, R.color.line));
        getRecyclerView().addItemDecoration(new NormalLLRVDecoration(getContext(), 8, R.color.color_f2f2f2));
        ((DefaultItemAnimator) getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        // Together with the disabled change animations, a zero change duration makes updated items
        // redraw at once, without a crossfade.
        getRecyclerView().getItemAnimator().setChangeDuration(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_list;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Two vertical columns; GAP_HANDLING_NONE stops the manager from moving items between
        // columns to close gaps while scrolling.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        return manager;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // The base hook adds no decoration; initView adds the two decorations directly.
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(UserInfoEvent event) {
        // On the main thread, any UserInfoEvent asks for another page through the base class's
        // load-more path.
        onLoadMoreRequested();
    }

    @Override
    public BaseQuickAdapter<ShortVideoBean, BaseViewHolder> createAdapter() {
        return new ShortVideoAdapter(this, R.layout.item_short_video);
    }

    /**
     * 0 means no item has been tapped yet.
     */
    private long lastClickTime = 0;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ShortVideoBean item = mAdapter.getItem(position);
        if (item != null) {
            try {
                // Example: taps at 5000 ms and 5600 ms; the second is 600 ms later, so it is
                // ignored, but lastClickTime still moves to 5600, so a third tap at 6400 ms is
                // ignored too.
                if (0 == lastClickTime || System.currentTimeMillis() - lastClickTime > 1000) {
                    Intent intent = new Intent(getActivity(), TCVodPlayerActivity.class);
                    intent.putExtra("play_url", item.getHref());
                    intent.putExtra("pusher_id", item.getUserid());
                    // Falls back to the user id when the user name is null.
                    intent.putExtra("pusher_name", item.getUsername() == null ? item.getUserid() : item.getUsername());
                    intent.putExtra("pusher_avatar", item.getAvatarthumb());
                    intent.putExtra("cover_pic", item.getThumb());
                    // The cast needs the adapter's list to be Serializable at runtime; if it is
                    // not, the ClassCastException is caught below and printed.
                    intent.putExtra("txlive_info_list", (Serializable) mAdapter.getData());
                    intent.putExtra("timestamp", item.getAddtime());
                    // Taken with indexOf on the same list sent above, so it indexes that list
                    // rather than the adapter position.
                    intent.putExtra("txlive_info_position", mAdapter.getData().indexOf(item));

                    startActivityForResult(intent, 100);
                }
                lastClickTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
