/*
 * Resets a forgotten password by SMS. sendCode validates the phone number and requests an
 * sms_forget code. doResetPassword runs checkInput and then passes phone, code and new password to
 * ShopApi.forgetPassword. Both requests give their callbacks this activity so results can act on
 * it. initSendCodeButton configures mBtnSendCode as a countdown in seconds. The confirmation field
 * is only compared and is never sent.
 */
package com.lk.beautybuy.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.CommonTitleActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.widget.CountDownTextView;

import java.util.concurrent.TimeUnit;

public class FindPassActivity extends CommonTitleActivity {
    @BindView(R.id.btn_phone_login_send_code)
    CountDownTextView mBtnSendCode;
    @BindView(R.id.et_logincode)
    AppCompatEditText mEtCode;
    @BindView(R.id.et_secondPassword)
    AppCompatEditText mEtSecondPassword;
    @BindView(R.id.et_password)
    AppCompatEditText mEtUserPassword;
    @BindView(R.id.et_loginphone)
    AppCompatEditText mEtUserPhone;

    /**
     * Any Context works here, because the screen is started without expecting a result.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, FindPassActivity.class));
    }

    /**
     * Returns false on the first failing check, in the order phone, code, password, match, after
     * showing a toast and focusing that field. Matching is exact string equality: password abc
     * with confirmation abd fails. An empty confirmation also fails, because the password was
     * already checked to be non-empty.
     */
    public boolean checkInput() {
        if (this.mEtUserPhone.length() == 0) {
            ToastUtils.showShort("请输入手机号码");
            this.mEtUserPhone.requestFocus();
            return false;
        } else if (this.mEtCode.length() == 0) {
            ToastUtils.showShort("请输入验证码");
            this.mEtCode.requestFocus();
            return false;
        } else if (this.mEtUserPassword.length() == 0) {
            ToastUtils.showShort("请输入密码");
            this.mEtUserPassword.requestFocus();
            return false;
        } else if (this.mEtSecondPassword.getText().toString().equals(this.mEtUserPassword.getText().toString())) {
            return true;
        } else {
            // Only the confirmation is cleared; the first password stays as typed for the retry.
            this.mEtSecondPassword.setText("");
            ToastUtils.showShort("密码不一致，请重新输入");
            this.mEtSecondPassword.requestFocus();
            return false;
        }
    }

    @OnClick({R.id.btn_doResetPassword})
    public void doResetPassword(View view) {
        // No request is made unless every check in checkInput passes.
        if (checkInput()) {
            ShopApi.forgetPassword(this.mEtUserPhone.getText().toString(), this.mEtCode.getText().toString(), this.mEtUserPassword.getText().toString(), new FindPassResetCallback(this, this.context));
        }
    }

    @OnClick({R.id.btn_phone_login_send_code})
    public void sendCode(View view) {
        if (this.mEtUserPhone.length() == 0) {
            ToastUtils.showShort("请输入手机号码");
            this.mEtUserPhone.requestFocus();
        } else if (this.mEtUserPhone.length() < 11) {
            ToastUtils.showShort("请输入正确的手机号");
            this.mEtUserPhone.requestFocus();
        } else {
            // sms_forget is the purpose string here, unlike the sms_reg sent by
            // BindReferrerActivity.
            ShopApi.getSmsCode(this.mEtUserPhone.getText().toString(), "sms_forget", new FindPassSendCodeCallback(this, this.context));
        }
    }

    @Override
    public void initSendCodeButton(ViewFinder viewFinder) {
        // The countdown runs in seconds and is not clickable while counting; when it finishes the
        // label switches to a request for a new code.
        this.mBtnSendCode.setNormalText("发验证码").setCountDownText("", "s").setCloseKeepCountDown(false).setCountDownClickable(false).setShowFormatTime(false).setTimeUnit(TimeUnit.SECONDS)
                .setOnCountDownStartListener((CountDownTextView.CountDownStartListener) () -> ToastUtils.showShort("验证码已发送，请注意查收"))
                .setOnCountDownFinishListener((CountDownTextView.CountDownFinishListener) () -> mBtnSendCode.setNormalText("重获验证码"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_pass;
    }

    @Override
    public String getTitleText() {
        return "重置密码";
    }
}
