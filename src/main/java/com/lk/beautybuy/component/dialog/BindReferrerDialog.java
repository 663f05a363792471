/*
 * Dialog that asks for a referrer's phone number and sends it to the server. It appears centred,
 * with a margin of 50 and a centre entry animation. submit calls ApiService.bindReferrer, with
 * BindReferrerCallback handling the reply, only when the field holds at least 11 characters;
 * otherwise it shows a toast asking for a valid number. The close view dismisses the dialog.
 */
package com.lk.beautybuy.component.dialog;

import android.support.v7.widget.AppCompatEditText;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.CommonDialogFragment;
import com.lk.beautybuy.base.CommonViewHolder;

/**
 * 绑定推荐人弹窗
 */

public class BindReferrerDialog extends CommonDialogFragment {
    @BindView(R.id.et_phone_number)
    AppCompatEditText etPhoneNumber;


    @Override
    public void initWindow() {
        setGravity(Gravity.CENTER);
        setAnimInType(AnimInType.CENTER);
        setMargin(50);
    }

    @OnClick(2131296939)
    public void close(View view) {
        dismiss();
    }


    @OnClick(R.id.tv_submit)
    public void submit(View view) {
        // Only the length is tested, not the content. For example, 12 characters pass, while 10
        // characters show the toast.
        if (etPhoneNumber.length() >= 11) {
            ApiService.bindReferrer(etPhoneNumber.getText().toString(),new BindReferrerCallback(this, getContext()));
        }else{
            ToastUtils.showShort("请填写正确的手机号");
        }
    }


    @Override
    public void initViews(CommonViewHolder holder, CommonDialogFragment fragment) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bind_referrer;
    }
}
