/*
 * Handles the server reply to saving an address from AddOrModifyActivity. A non-null reply may
 * pass "pre_address" to e.b, shows a toast, and hands the reply back to the caller as the
 * result_address_data extra with RESULT_OK before finishing the activity. A null reply does
 * nothing, so the screen stays open.
 */
package com.lk.beautybuy.ui.activity.center;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.e;
import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.bean.AddressBean;

class AddAddressCallback extends ProgressDialogCallback<AddressBean> {

    /**
     * 外部类实例
     */
    final AddOrModifyActivity activity;

    AddAddressCallback(AddOrModifyActivity addOrModifyActivity, Context context) {
        super(context);
        activity = addOrModifyActivity;
    }

    @Override
    public void onSuccess(AddressBean bean, int id) {

        if (bean != null) {
            // Runs only when editing an existing address (addressId non-empty). The key goes to
            // e.b only if e.a's object for "pre_address" has this same id and the default box is
            // now unchecked.
            if (!TextUtils.isEmpty(activity.addressId)) {
                AddressBean.DataBean addressBean = (AddressBean.DataBean) e.a("pre_address");
                if (addressBean != null && activity.addressId.equals(addressBean.id)
                        && !activity.mDefaultAddress.isChecked()) {
                    e.b("pre_address");
                }
            }
            ToastUtils.showShort("添加成功");
            Intent intent = new Intent();
            intent.putExtra("result_address_data", bean);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
