/*
 * Binds promote items. Each row loads the item's images URL into iv_sel_image through
 * GlideImageLoader and shows iv_un_label only when the item is marked as selected.
 */
package com.lk.beautybuy.ui.taoker;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.taoker.bean.TaokerPromoteBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

class TaokerPromoteAdapter extends BaseQuickAdapter<TaokerPromoteBean, BaseViewHolder> {
    final TaokerPromoteActivity activity;

    TaokerPromoteAdapter(TaokerPromoteActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TaokerPromoteBean item) {

        GlideImageLoader.loadImage(mContext, item.images, ((ImageView) helper.getView(R.id.iv_sel_image)));


        // Both branches are needed because view holders are recycled. Setting only the visible
        // case would leave a stale label on a reused row.
        if (item.isSelect) {
            helper.setVisible(R.id.iv_un_label, true);
        } else {
            helper.setVisible(R.id.iv_un_label, false);
        }
    }

}
