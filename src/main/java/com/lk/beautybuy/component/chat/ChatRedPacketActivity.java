package com.lk.beautybuy.component.chat;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.base.CommonListActivity;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.utils.SampleData;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

/**
 * Red-packet screen filled from SampleData. An image header sits above the rows, and refresh,
 * paging and the empty view are all off.
 */
public class ChatRedPacketActivity extends CommonListActivity<String> {

    @Override
    public String getTitleText() {
        return "";
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }


    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public boolean isPagingEnabled() {
        return false;
    }

    @Override
    protected boolean isEmptyViewEnabled() {
        return false;
    }

    @Override
    protected boolean isHeaderEnabled() {
        return true;
    }

    @Override
    public BaseQuickAdapter<String, BaseViewHolder> getAdapter() {
        // mAdapter is assigned here so the header can be added before returning. convert binds
        // nothing, so rows show the layout as inflated.
        mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_chat_red_packet) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {

            }
        };
        mAdapter.addHeaderView(createHeaderView());
        return mAdapter;
    }


    @Override
    public void loadData(boolean refresh) {
        // The list is filled synchronously from SampleData in one load.
        onLoadComplete(false, SampleData.getItems());
    }


    @Override
    public void initViews(CommonViewHolder holder) {
        com.qmuiteam.qmui.util.l.c(this);
    }

    private View createHeaderView() {
        // Inflating with a null parent means the layout_* attributes on the header layout's root
        // are not applied.
        final View headerView = getLayoutInflater().inflate(R.layout.item_chat_red_packet_header, null);
        GlideImageLoader.loadImage(mContext, SampleData.imageUrl, (ImageView) headerView.findViewById(R.id.ivlsadfla));
        return headerView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list;
    }
}
