/*
 * Feeds one page of AddressActivity's address list into the activity's paging helper, using the
 * page_size the server returns. On a failed request, the base error handling runs first and then
 * the activity's state view shows its error screen.
 */
package com.lk.beautybuy.ui.activity.center;

import android.content.Context;

import com.blankj.utilcode.util.e;
import com.lk.beautybuy.listener.BaseJsonCallback;
import com.lk.beautybuy.ui.bean.AddressBean;

import java.util.List;

import okhttp3.Call;

class AddressListCallback extends BaseJsonCallback<AddressBean> {

    /**
     * 外部类实例
     */
    final AddressActivity activity;
    final boolean refresh;

    AddressListCallback(AddressActivity addressActivity, Context context, boolean pRefresh) {
        super(context);
        activity = addressActivity;
        refresh = pRefresh;
    }

    @Override
    public void onSuccess(AddressBean obj, int id) {
        if (obj == null) {
            return;
        }
        // This call comes before the empty check, so the helper also gets null or empty pages,
        // together with the refresh flag and the server's page_size.
        activity.loadDataWithMin(refresh, obj.data, obj.page_size, true);
        List addressList = obj.data;
        int dataSize = addressList == null ? 0 : addressList.size();
        // A null or empty page passes "pre_address" to e.b, on refresh only.
        if (refresh && dataSize == 0) {
            e.b("pre_address");
        }
    }


    @Override
    public void onError(Call request, Exception e, int id) {
        super.onError(request, e, id);
        activity.stateView.showError();
    }
}
