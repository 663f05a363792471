/*
 * Shows home-screen category tiles, each with a thumbnail icon and the category name.
 */
package com.lk.beautybuy.ui.global.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.global.bean.GlobalHomeBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

public class GlobalTopTypeItemAdapter extends BaseQuickAdapter<GlobalHomeBean.CategoryBean, BaseViewHolder> {

    public GlobalTopTypeItemAdapter() {
        super(R.layout.item_global_top_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, GlobalHomeBean.CategoryBean item) {
        Context context = mContext;
        ImageView imageView = helper.getView(R.id.iv_icon);
        // The launcher icon is passed as the default image for this tile.
        GlideImageLoader.loadImageWithDefault(context, item.thumb, imageView,R.mipmap.ic_launcher);
        helper.setText(R.id.tv_title,item.categoryName);
    }
}
