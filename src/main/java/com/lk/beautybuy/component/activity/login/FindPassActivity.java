/*
 * Password-reset screen. sendCode requests an 'sms_forget' code for the phone field.
 * doResetPassword sends the phone, code and new password to ApiService.resetPassword, but only
 * after validateInput passes. setupCountDown gives the countdown button the same texts and
 * behaviour as on the referrer screen.
 */
package com.lk.beautybuy.component.activity.login;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.CommonTitleActivity;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.widget.CountDownTextView;

import java.util.concurrent.TimeUnit;

/**
 * 功能：重置密码
 */
public class FindPassActivity extends CommonTitleActivity {
    @BindView(R.id.et_loginphone)
    AppCompatEditText mEtUserPhone;
    @BindView(R.id.et_logincode)
    AppCompatEditText mEtCode;
    @BindView(R.id.btn_phone_login_send_code)
    CountDownTextView mBtnSendCode;
    @BindView(R.id.et_password)
    AppCompatEditText mEtUserPassword;
    @BindView(R.id.et_secondPassword)
    AppCompatEditText mEtSecondPassword;

    /**
     * Uses plain startActivity, so any Context works and no result comes back.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, FindPassActivity.class));
    }

    @Override
    public void setupCountDown(CommonViewHolder holder) {
        mBtnSendCode
                .setNormalText("发验证码")
                .setCountDownText("", "s")
                .setKeepCountDownOnClose(false)
                .setClickableWhileCounting(false)
                .setShowFormattedTime(false)
                .setTimeUnit(TimeUnit.SECONDS)
                .setOnCountDownStartListener(() -> com.blankj.utilcode.util.ToastUtils.showShort("验证码已发送，请注意查收"))
                .setOnCountDownFinishListener(() -> mBtnSendCode.setNormalText("重获验证码"));
    }

    /**
     * 校验用户输入
     */
    public boolean validateInput() {
        // Fields are checked in order, and the first failure shows a toast, focuses that field and
        // returns false; the phone is only tested for emptiness here, and the 11-character minimum
        // is left to sendCode.
        if (mEtUserPhone.length() == 0) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入手机号码");
            mEtUserPhone.requestFocus();
            return false;
        }
        if (mEtCode.length() == 0) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入验证码");
            mEtCode.requestFocus();
            return false;
        }
        if (mEtUserPassword.length() == 0) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入密码");
            mEtUserPassword.requestFocus();
            return false;
        }
        // Compares the confirmation with the password as strings: an empty confirmation against
        // password 'abc' fails, and on any mismatch only the confirmation box is cleared, so it
        // must be typed again.
        if (!mEtSecondPassword.getText().toString().equals(mEtUserPassword.getText().toString())) {
            mEtSecondPassword.setText("");
            com.blankj.utilcode.util.ToastUtils.showShort("密码不一致，请重新输入");
            mEtSecondPassword.requestFocus();
            return false;
        }
        return true;
    }

    @OnClick(R.id.btn_doResetPassword)
    public void doResetPassword(View view) {
        // Nothing is sent when validation fails; the toast and focus change from validateInput are
        // the only feedback.
        if (validateInput()) {
            ApiService.resetPassword(mEtUserPhone.getText().toString(), mEtCode.getText().toString(),
                    mEtUserPassword.getText().toString(), new ResetPasswordCallback(this, context));
        }
    }

    @OnClick(R.id.btn_phone_login_send_code)
    public void sendCode(View view) {
        if (mEtUserPhone.length() == 0) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入手机号码");
            mEtUserPhone.requestFocus();
            return;
        }
        // A 10-character number is rejected here; 11 or more pass on to the request.
        if (mEtUserPhone.length() < 11) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入正确的手机号");
            mEtUserPhone.requestFocus();
            return;
        }
        ApiService.sendSmsCode(mEtUserPhone.getText().toString(), "sms_forget", new ForgetSendCodeCallback(this, context));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_find_pass;
    }

    @Override
    public String getTitleText() {
        return "重置密码";
    }
}
