/*
 * Feed of followed content in a two-column staggered grid, where each item is a circle post, a
 * short video or a live stream. loadData fetches pages from ShopApi.loadFollowBar only when a
 * login token exists. Taps are routed by item type to the circle detail screen, the video player
 * or openAudience. openAudience opens the audience screen directly in test mode and otherwise
 * first fetches live settings. The adapter created in createAdapter is kept so that onItemClick
 * can look up the tapped item.
 */
package com.lk.beautybuy.ui.live;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.z;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.ui.activity.circle.CircleDetailActivity;
import com.lk.beautybuy.ui.base.CommonListFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.live.adapter.TCFollowGridAdapter;
import com.lk.beautybuy.ui.live.beans.TCFollowBean;
import com.lk.beautybuy.ui.video.videoplay.TCVodPlayerActivity;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.NewRoomInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TCFollowListFragment extends CommonListFragment<TCFollowBean.ListBean> {
    TCFollowGridAdapter gridAdapter;
    /**
     * Column count used by createLayoutManager.
     */
    int spanCount = 2;
    MLVBLiveRoom liveRoom;
    String  userId;
    String  userName;
    String  userAvatar;

    public static TCFollowListFragment newInstance() {
        return new TCFollowListFragment();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TCFollowBean.ListBean item = gridAdapter.getItem(position);
        if (item != null) {
            try {
                TCFollowBean.ListBean.UserBean user = item.user;
                switch (item.type) {
                    case "1": {
                        //圈子
                        TCFollowBean.ListBean.CityBean city = item.city;
                        CircleDetailActivity.start2(getContext(), city.id);
                    }
                    break;
                    case "2": {
                        //视频
                        TCFollowBean.ListBean.VideoBean video = item.video;
                        Intent intent = new Intent(getActivity(), TCVodPlayerActivity.class);
                        intent.putExtra("pusher_id", user.id);
                        intent.putExtra("pusher_name", user.username);
                        intent.putExtra("pusher_avatar", user.avatarthumb);
                        intent.putExtra("play_url", video.href);
                        intent.putExtra("cover_pic", video.thumb);
                        intent.putExtra("txlive_info_list", (Serializable) video.getShortVideoBeans());
                        intent.putExtra("timestamp", video.addtime);
                        intent.putExtra("txlive_info_position", 0);
                        startActivityForResult(intent, 100);
                    }
                    break;
                    case "3": {
                        //直播
                        TCFollowBean.ListBean.LiveBean live = item.live;
                        // The poster's name and avatar are copied into the live bean before
                        // getLiveBeans is called.
                        live.nickname=user.username;
                        live.avatar=user.avatarthumb;
                        openAudience(live.getLiveBeans(), 0);
                    }
                    break;
                }
            } catch (Exception e) {
                ToastUtils.showShort("该视频不存在或已失效");
            }
        }
    }

    @Override
    public BaseQuickAdapter<TCFollowBean.ListBean, BaseViewHolder> createAdapter() {
        gridAdapter = new TCFollowGridAdapter();
        gridAdapter.setSpanSizeLookup(new FollowSpanSizeLookup(this));
        return gridAdapter;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE keeps items in their columns instead of letting the layout move them
        // to fill gaps while scrolling.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        return layoutManager;
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public int getListLayoutId() {
        return R.layout.common_list;
    }

    @Override
    public void loadData(boolean loadMore) {
        // An empty or null token leads to an empty list with pull-to-refresh disabled, so no swipe
        // can start another load.
        if (!TextUtils.isEmpty(AppContext.getInstance().getToken())) {
            ShopApi.loadFollowBar(pageIndex, new FollowListCallback(this, getContext(), loadMore));
        } else {
            setListData(false, new ArrayList<>());
            getSwipeRefreshLayout().setEnabled(false);
        }
    }

    @Override
    public void initData(ViewFinder v) {
        liveRoom = MLVBLiveRoom.sharedInstance(getContext());
        userId = z.a("userId");
        userName = z.a("userName");
        userAvatar = z.a("userAvatar");
    }

    /**
     * 进入直播观看界面
     *
     * @param roomInfos 直播间列表
     */
    public void openAudience(final List<NewRoomInfo.ListBean> roomInfos, final int position) {
        // In test mode the rooms and position go straight to TCAudienceActivity. Otherwise
        // FollowEnterCallback receives them together with the ShopApi.getLiveSettings result.
        if (AppContext.getInstance().isTestMode) {
            TCAudienceActivity.start(getContext(), roomInfos, position);
        } else {
            ShopApi.getLiveSettings(new FollowEnterCallback(this,getContext(),roomInfos,position));
        }
    }

}
