/*
 * Binds each address in AddressActivity's list to a row. The row shows the name, the phone, a
 * styled address text built with a_2 from getDetaileAddress, and a check icon that marks the
 * default entry. Taps on tv_update are registered so the list's child-click listener receives
 * them.
 */
package com.lk.beautybuy.ui.activity.center;

import cn.iwgang.simplifyspan.a_2;

import com.blankj.utilcode.util.e;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.AddressBean;

class AddressListAdapter extends BaseQuickAdapter<AddressBean.DataBean, BaseViewHolder> {

    /**
     * 外部类实例
     */
    final AddressActivity activity;

    AddressListAdapter(AddressActivity addressActivity, int layoutResId) {
        super(layoutResId);
        activity = addressActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean.DataBean item) {
        String detaileAddress = item.getDetaileAddress();
        a_2 simplifySpanBuild = new a_2(detaileAddress);
        // is_default is a string flag, and only "1" counts as default. For that row the item is
        // passed to e.a under "pre_address" each time the row is bound, and its special unit is
        // added to the span before the text is set.
        if (item.is_default.equals("1")) {
            //默认地址
            e.a("pre_address", item);
            helper.setImageResource(R.id.iv_check_image, R.mipmap.select);
            //设置特殊单位单独处理
            simplifySpanBuild.a(item.getSpecialUnit());
        } else {
            helper.setImageResource(R.id.iv_check_image, R.mipmap.unselect);
        }
        helper.setText(R.id.tv_realname, item.realname)
                .setText(R.id.tv_mobile, item.mobile)
                .setText(R.id.tv_address, simplifySpanBuild.a())
                .addOnClickListener(R.id.tv_update);
    }
}
