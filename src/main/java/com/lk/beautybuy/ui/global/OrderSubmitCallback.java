/*
 * Moves from the cart in GlobalHomeFragmentV3 to GlobalOrderConfirmActivity once the submit reply
 * comes back with status 0. Any other status, or a null reply, leaves the user on the current
 * screen.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;

import com.lk.beautybuy.listener.ProgressDialogCallback;
import com.lk.beautybuy.ui.base.BaseResponse;

class OrderSubmitCallback extends ProgressDialogCallback<BaseResponse> {
    final GlobalHomeFragmentV3 fragment;

    OrderSubmitCallback(GlobalHomeFragmentV3 fragment, Context mContext) {
        super(mContext);
        this.fragment = fragment;
    }

    @Override
    public void parseNetworkResponse(BaseResponse response, int id) {
        if (response != null) {
            if (response.getStatus() == 0) {
                GlobalOrderConfirmActivity.start(this.fragment.getContext());
            }
        }
    }
}
