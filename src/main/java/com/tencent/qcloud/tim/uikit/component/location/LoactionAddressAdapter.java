/*
 * Binds each LocationAddress to one row of item_loaction_address, showing its POI title and
 * snippet and switching the iv_default_group indicator according to the item's check flag.
 */
package com.tencent.qcloud.tim.uikit.component.location;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.R;

import java.util.List;

public class LoactionAddressAdapter extends BaseQuickAdapter<LocationAddress, BaseViewHolder> {

    public LoactionAddressAdapter(@Nullable List<LocationAddress> data) {
        super(R.layout.item_loaction_address, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LocationAddress item) {
        // The item must carry a PoiItem; a null one would throw a NullPointerException while the
        // row is bound.
        helper.setText(R.id.tv_title, item.getPoiItem().getTitle())
                .setText(R.id.tv_snippet, item.getPoiItem().getSnippet());
        // Both branches set the indicator, because recycled rows keep the state of the item they
        // showed before.
        if (item.isCheck()) {
            helper.setGone(R.id.iv_default_group, true);
        } else {
            helper.setGone(R.id.iv_default_group, false);
        }
    }
}
