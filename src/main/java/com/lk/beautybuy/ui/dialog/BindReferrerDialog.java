/*
 * Shows a centered dialog, sized through setWidthMargin(50), that sends the typed referrer phone
 * number to ShopApi.bindParent. The edit field and the close and submit clicks are wired by
 * BindReferrerDialog_ViewBinding.
 */
package com.lk.beautybuy.ui.dialog;

import android.support.v7.widget.AppCompatEditText;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.CommonDialogFragment;
import com.lk.beautybuy.ui.base.ViewFinder;

/**
 * 绑定推荐人弹出窗
 */

public class BindReferrerDialog extends CommonDialogFragment  {


    @BindView(R.id.et_phone_number)
    AppCompatEditText etPhoneNumber;


    @Override
    public int getLayoutId() {
        return R.layout.dialog_bind_referrer;
    }

    @Override
    public void configureWindow() {
        setGravity(Gravity.CENTER);
        setAnimType(CommonDialogFragment.AnimInType.CENTER);
        setWidthMargin(50);
    }

    @Override
    public void onDialogEvent(ViewFinder finder, CommonDialogFragment dialog) {

    }

    @OnClick(R.id.iv_close)
    public void close(View view) {
        dismiss();
    }

    @OnClick(R.id.tv_submit)
    public void submit(View view) {
        // Only the length is checked. Ten characters shows the toast, while 11 or more characters
        // of any kind are sent, with BindReferrerCallback holding this dialog and its context.
        if (etPhoneNumber.length() >= 11) {
            ShopApi.bindParent(etPhoneNumber.getText().toString(), new BindReferrerCallback(this, getContext()));
        } else {
            ToastUtils.showShort("请填写正确的手机号");
        }
    }
}
