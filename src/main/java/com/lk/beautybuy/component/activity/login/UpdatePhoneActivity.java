/*
 * Form for changing the account phone: new number, SMS code and login password. sendCode checks
 * the new number and requests a "change_mobile" code, with UpdatePhoneCodeCallback handling the
 * reply. doUpdate runs checkInput, then passes the three field texts to ApiService.updatePhone
 * with an UpdatePhoneCallback. Values are read from the fields at call time rather than kept in
 * members.
 */
package com.lk.beautybuy.component.activity.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.CommonTitleActivity;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.widget.CountDownTextView;

import java.util.concurrent.TimeUnit;

public class UpdatePhoneActivity extends CommonTitleActivity {
    @BindView(R.id.btn_update_phone_send_code)
    CountDownTextView mBtnSendCode;

    @BindView(R.id.ed_input_new_phone)
    EditText mEtUserNewPhone;
    @BindView(R.id.ed_input_code)
    EditText mEtCode;
    @BindView(R.id.ed_input_login_pwd)
    EditText mEtUserLoginPwd;

    /**
     * The texts are read from the fields at the tap, so whatever the user edited after
     * checkInput's checks is what gets sent.
     */
    @OnClick(R.id.tv_confirm_update)
    public void doUpdate(View view) {
        if (checkInput()) {
            // Arguments go in the order new phone, code, login password.
            ApiService.updatePhone(mEtUserNewPhone.getText().toString(), mEtCode.getText().toString(), mEtUserLoginPwd.getText().toString(), new UpdatePhoneCallback(this, mContext));
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_update_phone;
    }

    @Override
    public String getTitleText() {
        return "修改手机号";
    }

    @Override
    public void initCountDown(CommonViewHolder holder) {
        // The countdown is not started in this class. These settings count in whole seconds with
        // an "s" suffix, block clicks while counting, toast on start and relabel the button on
        // finish.
        mBtnSendCode.setNormalText("发验证码")
                .setCountDownText("", "s")
                .setCloseKeepCountDown(false)
                .setCountDownClickable(false)
                .setShowFormatTime(false)
                .setIntervalUnit(TimeUnit.SECONDS)
                .setOnCountDownStartListener(() -> ToastUtils.showShort("验证码已发送，请注意查收"))
                .setOnCountDownFinishListener(() -> mBtnSendCode.setNormalText("重获验证码"));
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, UpdatePhoneActivity.class));
    }

    /**
     * Stops at the first failure with a toast and focus on that field: empty new phone, empty
     * code, then a new phone shorter than 11 characters. For example, a 10-character number with a
     * code filled in fails the length check. Only the phone and code fields are checked; the login
     * password goes to the server as typed.
     */
    public boolean checkInput() {
        if (mEtUserNewPhone.length() == 0) {
            ToastUtils.showShort("请输入新手机号码");
            mEtUserNewPhone.requestFocus();
            return false;
        }

        if (mEtCode.length() == 0) {
            ToastUtils.showShort("请输入验证码");
            mEtCode.requestFocus();
            return false;
        }
        if (mEtUserNewPhone.length() == 0) {
            ToastUtils.showShort("请输入新手机号");
            mEtUserNewPhone.requestFocus();
            return false;
        }
        if (mEtUserNewPhone.length() < 11) {
            ToastUtils.showShort("请输入正确的新手机号");
            mEtUserNewPhone.requestFocus();
            return false;
        }
        return true;
    }

    @OnClick(R.id.btn_update_phone_send_code)
    public void sendCode(View view) {
        // Same phone rules as checkInput. Only the new-phone field must be filled to request a
        // code; e.g. "1380013800" (10 characters) is rejected.
        if (mEtUserNewPhone.length() == 0) {
            ToastUtils.showShort("请输入新手机号码");
            mEtUserNewPhone.requestFocus();
            return;
        }
        if (mEtUserNewPhone.length() < 11) {
            ToastUtils.showShort("请输入正确的手机号");
            mEtUserNewPhone.requestFocus();
            return;
        }
        ApiService.sendSmsCode(mEtUserNewPhone.getText().toString(), "change_mobile", new UpdatePhoneCodeCallback(this, mContext));
    }
}
