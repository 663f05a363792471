/*
 * Reacts to a non-null reply to an address deletion. It may pass a key to e.b, confirms with a
 * toast, and hands the reply back to the calling screen before closing GlobalAddOrModifyActivity.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.e;
import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.bean.AddressBean;

class AddressDeleteCallback extends ProgressDialogCallback<AddressBean> {
    final GlobalAddOrModifyActivity activity;

    AddressDeleteCallback(GlobalAddOrModifyActivity activity, Context mContext) {
        super(mContext);
        this.activity = activity;
    }

    @Override
    public void parseNetworkResponse(AddressBean response, int id) {
        if (response != null) {
            // The "pre_address_global" key goes to e.b only when the default-address box on the
            // activity is checked.
            if (this.activity.mDefaultAddress.isChecked()) {
                e.b("pre_address_global");
            }
            com.blankj.utilcode.util.ToastUtils.showShort("删除成功");
            Intent intentInfo = new Intent();
            intentInfo.putExtra("result_address_data", response);
            // -1 is Activity.RESULT_OK. The caller reads the reply under "result_address_data",
            // and finish() runs only after the result is set.
            this.activity.setResult(-1, intentInfo);
            this.activity.finish();
        }
    }
}
