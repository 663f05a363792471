/*
 * Shows live rooms in a two-column grid and pages through ShopApi.getLiveRooms with a
 * RoomListLoadCallback. A RefreshEvent on the EventBus reloads the list on the main thread.
 * Tapping a room calls enterRoom. In test mode, enterRoom opens TCAudienceActivity at once with
 * the loaded rooms. Otherwise it first requests the live settings and leaves the next step to
 * RoomEnterCallback.
 */
package com.lk.beautybuy.ui.live;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.z;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.event.RefreshEvent;
import com.lk.beautybuy.ui.base.CommonListFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.NewRoomInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * Model: 直播大厅
 */
public class TCLiveListFragment extends CommonListFragment<NewRoomInfo.ListBean> {
    MLVBLiveRoom liveRoom;
    /**
     * Column count for the GridLayoutManager, read when createLayoutManager runs, so a later
     * change does not alter an existing layout.
     */
    int spanCount = 2;
    String userId;
    String userName;
    String userAvatar;

    public static TCLiveListFragment newInstance() {
        return new TCLiveListFragment();
    }

    @Override
    public void init(ViewFinder finder) {
        // This EventBus.getDefault().register(this) call is paired with EventBus.getDefault().unregister(this) in onDestroy. Keep the two matched.
        EventBus.getDefault().register(this);
        liveRoom = MLVBLiveRoom.sharedInstance(getContext());
        userId = z.a("userId");
        userName = z.a("userName");
        userAvatar = z.a("userAvatar");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this call, RefreshEvent posts no longer reach the destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        enterRoom(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshList(RefreshEvent event) {
        // ThreadMode.MAIN delivers the event on the main thread whatever thread posted it, so
        // onRefresh reloads the list there.
        onRefresh();
    }

    @Override
    public BaseQuickAdapter<NewRoomInfo.ListBean, BaseViewHolder> createAdapter() {
        return new RoomListAdapter(this, R.layout.item_live_list);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getContext(), spanCount);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // No item decoration is supplied for the grid.
        return null;
    }

    @Override
    public void loadData(boolean isRefreshing) {
        ShopApi.getLiveRooms(pageIndex, new RoomListLoadCallback(this, getContext(), isRefreshing));
    }

    public void enterRoom(int position) {
        // In test mode the settings request is skipped, and TCAudienceActivity receives the whole
        // loaded list plus the tapped index.
        if (AppContext.getInstance().isTestMode) {
            TCAudienceActivity.start(getContext(), adapter.getData(), position);
        } else {
            // Otherwise the room opens only after getLiveSettings answers, through
            // RoomEnterCallback, which is given the tapped position.
            ShopApi.getLiveSettings(new RoomEnterCallback(this, getContext(), position));
        }
    }
}
