/*
 * Paged list of short videos shown in a two-column staggered grid. loadData asks ShopApi for the
 * page at pageIndex and passes isRefresh to ShortVideoListCallback, which receives the results.
 * Tapping an item opens TCVodPlayerActivity with request code 100. The intent carries that video's
 * details, the whole loaded list and the item's index in it. A one-second guard stops repeated
 * taps.
 */
package com.lk.beautybuy.ui.video;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.common.AppConstants;
import com.lk.beautybuy.ui.base.CommonListFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.bean.ShortVideoBean;
import com.lk.beautybuy.ui.video.videoplay.TCVodPlayerActivity;
import com.lk.beautybuy.utils.ConfigUtils;
import com.lk.beautybuy.widget.decoration.NormalLLRVDecoration;

import java.io.Serializable;

public class VideoFollowMainFragment extends CommonListFragment<ShortVideoBean> {
    /**
     * Time of the last tap in milliseconds. The value 0 means no tap yet, which always lets the
     * first tap through.
     */
    private long lastClickTime = 0;

    @Override
    public void loadData(boolean isRefresh) {
        ShopApi.getVideoList(pageIndex, 0, "", "", 1,
                new ShortVideoListCallback(this, getContext(), isRefresh));
    }

    @Override
    public BaseQuickAdapter<ShortVideoBean, BaseViewHolder> createAdapter() {
        return new ShortVideoAdapter(this, R.layout.item_short_video);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the grid from moving items between columns to fill gaps, so
        // items do not shift position while the list scrolls.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        return manager;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Returns null here; the decorations are added in initRecyclerView instead.
        return null;
    }

    @Override
    public void initRecyclerView(ViewFinder finder) {
        ConfigUtils.update(AppConstants.audioVideoPermissions);
        getRecyclerView().addItemDecoration(new NormalLLRVDecoration(getContext(), 0, R.color.line));
        getRecyclerView().addItemDecoration(new NormalLLRVDecoration(getContext(), 8, R.color.color_f2f2f2));
        ((DefaultItemAnimator) getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        // Change animations are switched off above and the change duration is set to zero here, so
        // items updated in place redraw without a fade. The casts above expect the default item
        // animator.
        getRecyclerView().getItemAnimator().setChangeDuration(0);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from the fragment's own adapter field, not from the adapter parameter.
        ShortVideoBean item = this.adapter.getItem(position);
        if (item != null) {
            try {
                // Example: a tap at time t opens the player. A tap at t+800 is ignored but still
                // moves lastClickTime, so a further tap at t+1500 is ignored too, being only 700
                // ms after it.
                if (0 == lastClickTime || System.currentTimeMillis() - lastClickTime > 1000) {
                    Intent intent = new Intent(getActivity(), TCVodPlayerActivity.class);
                    // 播放地址
                    intent.putExtra("play_url", item.getHref());
                    intent.putExtra("pusher_id", item.getUserid()); // 用户id
                    // Uses the user id when the username is null.
                    intent.putExtra("pusher_name", item.getUsername() == null ? item.getUserid() : item.getUsername()); // 用户名称
                    intent.putExtra("pusher_avatar", item.getAvatarthumb()); // 用户头像
                    intent.putExtra("cover_pic", item.getThumb()); // 视频封面
                    // The cast throws if the data list is not Serializable. The catch below turns
                    // that into the failure toast.
                    intent.putExtra("txlive_info_list", (Serializable) this.adapter.getData()); // 视频列表对象
                    intent.putExtra("timestamp", item.getAddtime()); // 视频上传时间
                    // indexOf compares with equals, so if there are duplicate entries the position
                    // of the first match is sent.
                    intent.putExtra("txlive_info_position", this.adapter.getData().indexOf(item)); // 设置当前播放的视频序号

                    startActivityForResult(intent, 100);
                }
                // Runs on every tap with a non-null item, including taps the guard ignored.
                lastClickTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("视频打开失败");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_list;
    }
}
