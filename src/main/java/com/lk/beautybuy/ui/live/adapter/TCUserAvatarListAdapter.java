/*
 * List adapter that inflates item_user_avatar rows for string items. convert binds nothing, so
 * each row shows only what the layout itself defines.
 */
package com.lk.beautybuy.ui.live.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;

public class TCUserAvatarListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TCUserAvatarListAdapter() {
        super(R.layout.item_user_avatar);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
