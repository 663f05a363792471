/*
 * Binds each address row. The check icon is chosen by is_default, the address text is built
 * through a_2, and clicks on the update button are routed to the adapter's child-click listener.
 */
package com.lk.beautybuy.ui.global;

import cn.iwgang.simplifyspan.a_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.AddressBean;

class AddressListAdapter extends BaseQuickAdapter<AddressBean.DataBean, BaseViewHolder> {
    final GlobalAddressActivity activity;

    AddressListAdapter(GlobalAddressActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean.DataBean item) {
        a_2 spannableHelper = new a_2(item.getDetaileAddress());
        if (item.is_default.equals("1")) {
            // The row's item is passed with the "pre_address_global" key to e.a each time the
            // default row is bound, so this repeats whenever that row is rebound.
            com.blankj.utilcode.util.e.a("pre_address_global", item);
            helper.setImageResource(R.id.iv_check_image, R.mipmap.select);
            // Only the default row passes getSpecialUnit() to spannableHelper.a, before the text
            // is read back with a() in the chain below.
            spannableHelper.a(item.getSpecialUnit());
        } else {
            helper.setImageResource(R.id.iv_check_image, R.mipmap.unselect);
        }
        helper.setText(R.id.tv_realname, item.realname).setText(R.id.tv_mobile, item.mobile).setText(R.id.tv_address, spannableHelper.a()).addOnClickListener(R.id.tv_update);
    }
}
