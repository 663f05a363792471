/*
 * Handles the server reply to deleting an address in AddOrModifyActivity. A non-null reply shows a
 * toast and hands the reply back as result_address_data with RESULT_OK before finishing. A null
 * reply leaves the screen open.
 */
package com.lk.beautybuy.ui.activity.center;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.e;
import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.bean.AddressBean;

class DeleteAddressCallback extends ProgressDialogCallback<AddressBean> {

    /**
     * 外部类实例
     */
    final AddOrModifyActivity activity;

    DeleteAddressCallback(AddOrModifyActivity addOrModifyActivity, Context context) {
        super(context);
        activity = addOrModifyActivity;
    }

    @Override
    public void onSuccess(AddressBean bean, int id) {
        if (bean != null) {
            // The checkbox state decides this step: "pre_address" is passed to e.b only when the
            // default box is checked.
            if (activity.mDefaultAddress.isChecked()) {
                e.b("pre_address");
            }
            ToastUtils.showShort("删除成功");
            Intent intent = new Intent();
            intent.putExtra("result_address_data", bean);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
