/*
 * Feeds one page of the address list into GlobalAddressActivity. An error switches its state view
 * to the error display, and a non-null reply hands data and pagesize to loadDataWithMin together
 * with the flag given at construction.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;

import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.bean.AddressBean;

import okhttp3.Call;

class AddressListCallback extends BaseJsonCallback<AddressBean> {
    final GlobalAddressActivity activity;
    /**
     * Flag from the caller, passed straight to loadDataWithMin. Only when it is true can an empty
     * reply lead to the e.b call below.
     */
    final boolean refresh;

    AddressListCallback(GlobalAddressActivity activity, Context mContext, boolean z) {
        super(mContext);
        this.activity = activity;
        this.refresh = z;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // super.onError runs first, so the base callback's own error handling still happens before
        // the error view is shown.
        super.onError(call, e, id);
        this.activity.stateView.showError();
    }

    @Override
    public void parseNetworkResponse(AddressBean response, int id) {
        if (response != null) {
            this.activity.loadDataWithMin(this.refresh, response.data, response.pagesize, true);
            // A null or empty refresh passes "pre_address_global" to e.b, after the list data is set.
            if (this.refresh && (response.data == null || response.data.size() == 0)) {
                com.blankj.utilcode.util.e.b("pre_address_global");
            }
        }
    }
}
