/*
 * Supplies a CommonListActivity with a vertical linear layout, an adapter that carries one
 * inflated header view, and a loadData that always passes an empty String list to setListData.
 * Because loadData never supplies rows, the header is the only content this code itself provides.
 */
package com.lk.beautybuy.ui.chat;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonListActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.utils.AvatarUtils;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

import java.util.ArrayList;

/**
 * Red-packet screen: an image header above the rows of those who grabbed it. No source of rows
 * exists, so the list loads empty; refresh is off.
 */
public class ChatRedPacketActivity extends CommonListActivity<String> {

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public BaseQuickAdapter<String, BaseViewHolder> getAdapter() {
        // The header is added before the adapter is returned.
        RedPacketImageAdapter imageAdapter = new RedPacketImageAdapter(this, R.layout.item_chat_red_packet);
        imageAdapter.addHeaderView(createHeaderView());
        return imageAdapter;
    }

    @Override
    public void loadData(boolean refresh) {
        // A new empty list is built on every call, whatever the refresh flag, so no rows are ever
        // handed to the adapter.
        setListData(refresh, new ArrayList<String>());
    }

    @Override
    public void initViews(ViewFinder holder) {
        com.qmuiteam.qmui.util.l.c(this);
    }

    private View createHeaderView() {
        // The header is inflated with a null parent, so it is not attached here and the adapter's
        // addHeaderView places it.
        final View headerView = getLayoutInflater().inflate(R.layout.item_chat_red_packet_header, null);
        // The image view ivlsadfla gets AvatarUtils.defaultAvatar through Glide, whatever packet
        // is shown.
        GlideImageLoader.loadImage(context, AvatarUtils.defaultAvatar, (ImageView) headerView.findViewById(R.id.ivlsadfla));
        return headerView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list;
    }
}
