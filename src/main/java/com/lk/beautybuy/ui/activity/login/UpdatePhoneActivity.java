/*
 * Moves the account to a new phone number. sendCode requests an SMS code of type "change_mobile"
 * for the typed number. After checkInput passes, doUpdate submits the new phone, code and login
 * password to ShopApi.changeMobile. Both requests read the fields at call time, so a code can be
 * requested for one number and the change submitted for another.
 */
package com.lk.beautybuy.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.CommonTitleActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.widget.CountDownTextView;

import java.util.concurrent.TimeUnit;

/**
 * 更改手机号
 */
public class UpdatePhoneActivity extends CommonTitleActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, UpdatePhoneActivity.class);

        context.startActivity(intent);
    }

    @BindView(R.id.ed_input_new_phone) EditText mEtUserNewPhone;
    @BindView(R.id.ed_input_code) EditText mEtCode;
    @BindView(R.id.ed_input_login_pwd) EditText mEtUserLoginPwd;
    @BindView(R.id.btn_update_phone_send_code) CountDownTextView mBtnSendCode;


    @Override
    public int getLayoutId() {
        return R.layout.activity_update_phone;
    }

    @Override
    public String getTitleText() {
        return "修改手机号";
    }

    @Override
    public void initView(ViewFinder finder) {
        // Uses the same countdown setup as the registration screen. The start listener shows that
        // the code was sent, and the finish listener switches the label to the re-request text.
        mBtnSendCode
                .setNormalText("发验证码")
                .setCountDownText("","s")
                .setKeepCountDownOnClose(false)
                .setClickableDuringCountDown(false)
                .setFormatTime(false)
                .setTimeUnit(TimeUnit.SECONDS)
                .setOnCountDownStartListener(() -> ToastUtils.showShort("验证码已发送，请注意查收"))
                .setOnCountDownFinishListener(() -> mBtnSendCode.setNormalText("重获验证码"));
    }

    @OnClick(R.id.tv_confirm_update)
    public void doUpdate(View view) {
        if (!checkInput())return;

        ShopApi.changeMobile(mEtUserNewPhone.getText().toString(),
                mEtCode.getText().toString(), mEtUserLoginPwd.getText().toString(), new UpdatePhoneSuccessCallback(this,context));
    }


    @OnClick(R.id.btn_update_phone_send_code)
    public void sendCode(View view) {
        // Checks only the length, with empty reported separately from short. For example, 10
        // characters is refused and 11 or more passes.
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

        ShopApi.getSmsCode(mEtUserNewPhone.getText().toString(),"change_mobile",new UpdatePhoneSendCodeCallback(this,context));

    }


    /**
     * The empty checks for phone, code and password run before the phone length check. So a
     * 5-digit phone with an empty code reports the missing code first. Each failure shows a toast
     * and focuses the field at fault.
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
        if (mEtUserLoginPwd.length() == 0) {
            ToastUtils.showShort("请输入登录密码");
            mEtUserLoginPwd.requestFocus();
            return false;
        }
        // The 11-character minimum is repeated here because sendCode's check is not rerun, and the
        // number may have been edited after the code was sent.
        if (mEtUserNewPhone.length() < 11) {
            ToastUtils.showShort("请输入正确的新手机号");
            mEtUserNewPhone.requestFocus();
            return false;
        }


        return true;

    }
}
