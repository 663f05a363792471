/*
 * Shows followed users' short videos in a two-column staggered grid on top of CommonListFragment.
 * The base class calls loadData, which asks ApiService for the current page and hands the refresh
 * flag to FollowVideoCallback. Tapping a cell opens TCVodPlayerActivity with the video's details,
 * the whole loaded list and the tapped item's index. A time check drops a tap that comes within
 * one second of the last tap.
 */
package com.lk.beautybuy.component.video;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.AppConstants;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.CommonListFragment;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.bean.ShortVideoBean;
import com.lk.beautybuy.component.video.videoplay.TCVodPlayerActivity;
import com.lk.beautybuy.utils.ListUtils;
import com.lk.beautybuy.widget.decoration.NormalLLRVDecoration;

import java.io.Serializable;

public class VideoFollowMainFragment extends CommonListFragment<ShortVideoBean> {
    /**
     * Zero means no tap has been seen yet; after that it holds the time of the latest tap, whether
     * or not that tap opened the player.
     */
    private long lastClickTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.common_list;
    }

    @Override
    public BaseQuickAdapter<ShortVideoBean, BaseViewHolder> createAdapter() {
        return new FollowVideoAdapter(this, R.layout.item_short_video);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Two vertical columns, and each cell keeps its own height.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(
                2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE the layout manager does not move items to fill gaps between
        // columns, so cells stay in place while scrolling.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        return layoutManager;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public void setupViews(CommonViewHolder viewHolder) {
        ListUtils.getList(AppConstants.TAGS_KEY);
        y().addItemDecoration(new NormalLLRVDecoration(getContext(), 0, R.color.line));
        // Adds a decoration with the value 8 in color_f2f2f2 to the recycler view the base class
        // provides.
        getRecyclerView().addItemDecoration(new NormalLLRVDecoration(getContext(), 8, R.color.color_f2f2f2));
        ((DefaultItemAnimator) getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        // A change duration of 0 makes item updates appear at once, together with the change
        // animations turned off just above.
        getRecyclerView().getItemAnimator().setChangeDuration(0);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // BaseQuickAdapter.getItem returns null for a position outside the data, and that case is
        // skipped below.
        ShortVideoBean bean = listAdapter.getItem(position);
        if (bean != null) {
            try {
                // ignore clicks that come within one second of the previous click
                if (0 == lastClickTime || System.currentTimeMillis() - lastClickTime > 1000) {
                    Intent intent = new Intent(getActivity(), TCVodPlayerActivity.class);

                    // The player receives the video's href under the key play_url.
                    intent.putExtra("play_url", bean.getHref());

                    intent.putExtra("pusher_id", bean.getUserid());
                    // If the username is null, the user id is used as the display name.
                    intent.putExtra("pusher_name", bean.getUsername() == null ? bean.getUserid() : bean.getUsername());
                    intent.putExtra("pusher_avatar", bean.getAvatarthumb());
                    intent.putExtra("cover_pic", bean.getThumb());

                    // The cast needs the adapter's data list to be Serializable at run time; if it
                    // is not, the ClassCastException falls into the catch below and shows the
                    // failure toast.
                    intent.putExtra("txlive_info_list", (Serializable) listAdapter.getData());
                    intent.putExtra("timestamp", bean.getAddtime());
                    // indexOf finds the first element equal to bean, so if the list holds two
                    // equal beans the player starts at the earlier one.
                    intent.putExtra("txlive_info_position", listAdapter.getData().indexOf(bean));
                    // Uses request code 100; any result comes back through this fragment's
                    // onActivityResult.
                    startActivityForResult(intent, 100);

                }
                // Also updated when a tap is dropped. For example, taps at 10000, 10600 and 11400
                // ms open the player only once, because each gap is under 1000 ms measured from
                // the tap before it.
                lastClickTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception while building or starting the intent ends in this toast, and the
                // current screen stays open.
                ToastUtils.showShort("视频打开失败");
            }

        }

    }

    @Override
    public void loadData(boolean refresh) {
        // page is kept by the list base class; the other arguments are fixed values passed
        // unchanged to ApiService.
        ApiService.getFollowVideoList(page, 0, "", "", 1, new FollowVideoCallback(this, getContext(), refresh));
    }
}
