/*
 * Shows a list of image URL strings, one image per row, each loaded into the row's image view
 * through the shared image loader. The adapter starts with no data and receives its URLs later.
 */
package com.lk.beautybuy.component.owner.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

public class OwnerLeadImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OwnerLeadImageAdapter() {
        super(R.layout.item_owner_lead_image, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        GlideImageLoader.load(mContext,item,helper.getView(R.id.iv_other_image));
    }
}
