/*
 * Shows one paged list on a user's detail screen: goods, live streams, short videos or circle
 * posts, chosen by the "key_type" argument. newInstance stores the user id and type, onCreate
 * reads them, and initViews builds the matching layout and adapter before the first refresh. Each
 * load passes pageNo, userId and type to ShopApi.getMemberInfos with a UserDetailCallback that
 * holds this fragment. Row taps open the detail screen for that kind of item. Taps on a row's
 * delete control ask for confirmation and then send ShopApi.deleteLocal.
 */
package com.lk.beautybuy.ui.activity.center;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.z;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.ui.activity.circle.CircleDetailActivity;
import com.lk.beautybuy.ui.activity.goods.GoodsDetailActivity;
import com.lk.beautybuy.ui.base.LazyLoadFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.bean.UserDetailBeanV2;
import com.lk.beautybuy.ui.dialog.RoundCornerDialog;
import com.lk.beautybuy.ui.live.TCAudienceActivity;
import com.lk.beautybuy.ui.video.videoplay.TCVodPlayerActivity;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.NewRoomInfo;

import java.io.Serializable;
import java.util.List;

public class UserDetailFragment extends LazyLoadFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    /**
     * initViews creates only the adapter that matches type, and the other three stay null. Click
     * handlers tell adapters apart by reference against these fields, so only one branch can
     * match.
     */
    public BaseQuickAdapter<UserDetailBeanV2.GoodsBean, BaseViewHolder> goodsAdapter;
    public BaseQuickAdapter<UserDetailBeanV2.LiveBean, BaseViewHolder> liveAdapter;
    public BaseQuickAdapter<UserDetailBeanV2.VideoBean, BaseViewHolder> videoAdapter;
    public BaseQuickAdapter<UserDetailBeanV2.CityBean, BaseViewHolder> cityAdapter;
    /**
     * Page number sent with each request. This class only resets it to 1, on refresh.
     */
    int pageNo = 1;

    String userId;
    MLVBLiveRoom liveRoom;
    // 0 goods, 1 live, 2 short video, 3 circle
    private int type;
    /**
     * Column count for the grids used by types 1 to 3. Type 0 uses a single-column linear list
     * instead.
     */
    private int spanCount = 2;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: the fragment must come from newInstance. Without arguments, getArguments
        // returns null and reading the type throws a NullPointerException.
        Bundle extras = getArguments();
        type = extras.getInt("key_type");
        userId = extras.getString("userId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_list;
    }

    /**
     * Left empty because the first load already happens in initViews through onRefresh.
     */
    @Override
    protected void lazyLoad() {
    }

    @Override
    public void initViews(ViewFinder view) {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(true);
        // A type outside 0 to 3 sets no layout manager and no adapter. onRefresh still requests
        // data in that case.
        if (type == 0) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            goodsAdapter = new UserDetailGoodsAdapter(this, R.layout.item_store_goods);
            goodsAdapter.setOnItemClickListener(this);
            goodsAdapter.setOnItemChildClickListener(this);
            goodsAdapter.setOnLoadMoreListener(this, mRecyclerView);
            // The empty view appears whenever the adapter holds no items, for example when the
            // first page comes back empty.
            goodsAdapter.setEmptyView(R.layout.view_empty, mRecyclerView);
            mRecyclerView.setAdapter(goodsAdapter);
        } else if (type == 1) {
            mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
            liveAdapter = new UserDetailLiveAdapter(this, R.layout.item_live_list);
            liveAdapter.setOnItemClickListener(this);
            liveAdapter.setOnItemChildClickListener(this);
            liveAdapter.setOnLoadMoreListener(this, mRecyclerView);
            liveAdapter.setEmptyView(R.layout.view_empty, mRecyclerView);
            mRecyclerView.setAdapter(liveAdapter);
        } else if (type == 2) {
            mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
            videoAdapter = new UserDetailVideoAdapter(this, R.layout.item_short_video);
            videoAdapter.setOnItemClickListener(this);
            videoAdapter.setOnItemChildClickListener(this);
            videoAdapter.setOnLoadMoreListener(this, mRecyclerView);
            videoAdapter.setEmptyView(R.layout.view_empty, mRecyclerView);
            mRecyclerView.setAdapter(videoAdapter);
        } else if (type == 3) {
            mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
            cityAdapter = new UserCityAdapter(this, R.layout.item_circle_list);
            cityAdapter.setOnItemClickListener(this);
            cityAdapter.setOnItemChildClickListener(this);
            cityAdapter.setOnLoadMoreListener(this, mRecyclerView);
            cityAdapter.setEmptyView(R.layout.view_empty, mRecyclerView);
            mRecyclerView.setAdapter(cityAdapter);
        }
        liveRoom = MLVBLiveRoom.sharedInstance(getContext());
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The first load must come after the adapter is created, because onRefresh calls
        // setEnableLoadMore on the adapter for the current type.
        onRefresh();
    }

    /**
     * Requests page pageNo of this type's list for userId. showDialog goes to UserDetailCallback,
     * which also gets this fragment so the result can reach its adapter.
     */
    public void loadData(boolean showDialog) {
        ShopApi.getMemberInfos(pageNo, userId, type, new UserDetailCallback(this, getContext(), showDialog));
    }

    @Override
    public void onRefresh() {
        // A refresh restarts at page 1 and turns off load-more, so a scroll to the list end cannot
        // request another page while the first page is pending.
        pageNo = 1;
        if (type == 0) {
            goodsAdapter.setEnableLoadMore(false);
        } else if (type == 1) {
            liveAdapter.setEnableLoadMore(false);
        } else if (type == 2) {
            videoAdapter.setEnableLoadMore(false);
        } else if (type == 3) {
            cityAdapter.setEnableLoadMore(false);
        }
        loadData(true);
    }

    @Override
    public void onLoadMoreRequested() {
        // The dialog shows only while pageNo is still 1. For example, pageNo 3 loads quietly.
        loadData(pageNo == 1 ? true : false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int posi) {
        if (adapter == goodsAdapter) {
            UserDetailBeanV2.GoodsBean item = goodsAdapter.getItem(posi);
            if (item == null) return;
            GoodsDetailActivity.start(getContext(), item.id);
        } else if (adapter == liveAdapter) {
            UserDetailBeanV2.LiveBean item = liveAdapter.getItem(posi);
            if (item == null) return;
            // The live item supplies its own room list, and the audience screen starts at index 0
            // of it.
            enterLiveRoom(item.getLiveBeans(), 0);
        } else if (adapter == videoAdapter) {
            UserDetailBeanV2.VideoBean item = videoAdapter.getItem(posi);
            if (item == null) return;
            Intent intent = new Intent(getActivity(), TCVodPlayerActivity.class);
            intent.putExtra("pusher_id", item.userid);
            intent.putExtra("pusher_name", item.username);
            intent.putExtra("pusher_avatar", item.avatarthumb);
            intent.putExtra("play_url", item.href);
            intent.putExtra("cover_pic", item.thumb);
            // putExtra needs a Serializable here. The cast throws ClassCastException if the
            // returned list type does not implement it.
            intent.putExtra("txlive_info_list", (Serializable) item.getShortVideoBeans());
            intent.putExtra("timestamp", item.addtime);
            intent.putExtra("txlive_info_position", 0);
            // Started for a result with request code 100.
            startActivityForResult(intent, 100);
        } else if (adapter == cityAdapter) {
            UserDetailBeanV2.CityBean item = cityAdapter.getItem(posi);
            if (item == null) return;
            // Appending "" converts the id to the string that start2 takes.
            CircleDetailActivity.start2(getContext(), item.id + "");
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int posi) {
        // The goods, live and video adapters register only iv_delete for child clicks, so a child
        // click from them is a delete request.
        if (adapter == goodsAdapter) {
            UserDetailBeanV2.GoodsBean item = goodsAdapter.getItem(posi);
            if (item == null) return;
            // The type code passed here matches the fragment's own type values: 0 goods, 1 live, 2
            // video, 3 circle.
            confirmDelete(item.id, 0);
        } else if (adapter == liveAdapter) {
            UserDetailBeanV2.LiveBean item = liveAdapter.getItem(posi);
            if (item == null) return;
            confirmDelete(item.id, 1);
        } else if (adapter == videoAdapter) {
            UserDetailBeanV2.VideoBean item = videoAdapter.getItem(posi);
            if (item == null) return;
            confirmDelete(item.id + "", 2);
        } else if (adapter == cityAdapter) {
            UserDetailBeanV2.CityBean item = cityAdapter.getItem(posi);
            if (item == null) return;
            confirmDelete(item.id + "", 3);
        }
    }

    /**
     * The keys written here must match the ones onCreate reads: "key_type" and "userId".
     */
    public static UserDetailFragment newInstance(String userId, int type) {
        UserDetailFragment f = new UserDetailFragment();
        Bundle args = new Bundle();
        args.putInt("key_type", type);
        args.putString("userId", userId);
        f.setArguments(args);
        return f;
    }

    public void enterLiveRoom(List<NewRoomInfo.ListBean> items, int posi) {
        // In test mode the settings request is skipped and the audience screen opens directly with
        // the given list and position.
        if (AppContext.getInstance().isTestMode) {
            TCAudienceActivity.start(getContext(), items, posi);
            return;
        }
        String userId = z.a("userId");
        String userName = z.a("userName");
        String userAvatar = z.a("userAvatar");
        // The three user values, the list and the position go to LiveEnterCallback, for use once
        // the live-settings response arrives.
        ShopApi.getLiveSettings(new LiveEnterCallback(this, getContext(), userId, userName, userAvatar, items, posi));
    }

    /**
     * The parameter named type hides the fragment's type field inside this method.
     */
    public void confirmDelete(String id, int type) {
        // The delete request is sent only when the dialog's callback runs. Dismissing the dialog
        // sends nothing, and DeleteResultCallback receives the server's reply.
        RoundCornerDialog dialog = new RoundCornerDialog().setTitle("提示").setContent("确定要删除吗？").setCallback(c -> ShopApi.deleteLocal(id, type, new DeleteResultCallback(this, getContext())));
        dialog.show(getFragmentManager());
    }
}
