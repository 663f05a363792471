/*
 * Handles the server reply after an address is saved from GlobalAddOrModifyActivity. A null
 * response does nothing. Otherwise it may call e.b on the pre_address_global key, then shows a
 * toast and hands the saved address back to the launching screen before closing the activity.
 */
package com.lk.beautybuy.ui.global;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.e;
import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.bean.AddressBean;

class AddressSaveCallback extends ProgressDialogCallback<AddressBean> {
    final GlobalAddOrModifyActivity activity;

    AddressSaveCallback(GlobalAddOrModifyActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void parseNetworkResponse(AddressBean response, int id) {
        if (response == null) {
            return;
        }
        // An empty addressId skips this block, so only an edit of an existing address can reach
        // e.b. The value stored under pre_address_global must also have an id equal to addressId,
        // and the default checkbox must now be unchecked.
        if (!TextUtils.isEmpty(activity.addressId)) {
            AddressBean.DataBean dataBean = (AddressBean.DataBean) e.a("pre_address_global");
            if (dataBean != null && activity.addressId.equals(dataBean.id)) {
                if (!activity.mDefaultAddress.isChecked()) {
                    e.b("pre_address_global");
                }
            }
        }

        ToastUtils.showShort("添加成功");

        // The whole AddressBean is put under result_address_data together with RESULT_OK, so the
        // screen that launched the activity can read it from the result.
        Intent data = new Intent();
        data.putExtra("result_address_data", response);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
