/*
 * Adapter for the horizontal banner row in MineFragment; each AdvBean is shown as one item using
 * the layout id passed in.
 */
package com.lk.beautybuy.ui.fragment.my;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.AdvBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

class BannerAdapter extends BaseQuickAdapter<AdvBean, BaseViewHolder> {
    /**
     * @param layoutResId The layout resource id of each item.
     */
    public BannerAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdvBean item) {
        // Only the thumb image is bound per item; taps are handled by the listener that
        // MineFragment.initView sets on the whole adapter.
        GlideImageLoader.loadImage(mContext, item.thumb, (ImageView) helper.getView(R.id.ad_imageView));
    }
}
