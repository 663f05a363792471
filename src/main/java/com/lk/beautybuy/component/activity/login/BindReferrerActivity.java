/*
 * Screen that collects a phone number, SMS code, referrer phone and password, and submits them
 * with the openid and token it was started with. start puts those two values in the intent and
 * launches the screen for a result under request code 10002, which LoginActivity checks in
 * onActivityResult. sendCode requests an 'sms_reg' code. doBindPhone calls ApiService.bindPhone
 * only when every field is non-empty.
 */
package com.lk.beautybuy.component.activity.login;

import android.app.Activity;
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
 * 功能：绑定推荐人
 */
public class BindReferrerActivity extends CommonTitleActivity {
    @BindView(R.id.et_phone)
    AppCompatEditText mPhone;
    @BindView(R.id.et_code)
    AppCompatEditText mCode;
    @BindView(R.id.et_sj_phone)
    AppCompatEditText mSjPhone;
    @BindView(R.id.tv_send_code)
    CountDownTextView mBtnSendCode;
    @BindView(R.id.et_pwd)
    AppCompatEditText mPwd;

    /**
     * context must be an Activity, because it is cast for startActivityForResult; any other
     * Context throws ClassCastException.
     */
    public static void start(Context context, String openid, String token) {
        Intent intent = new Intent(context, BindReferrerActivity.class);
        intent.putExtra("openid", openid);
        intent.putExtra("token", token);
        ((Activity) context).startActivityForResult(intent, 10002);
    }

    @Override
    public void setupCountDown(CommonViewHolder holder) {
        // The start toast is tied to the countdown starting, not to the send request's outcome;
        // once the countdown ends the button reads '重获验证码' instead of '发验证码'.
        mBtnSendCode
                .setNormalText("发验证码")
                .setCountDownText("", "s")
                .setKeepCountDownOnClose(false)
                .setClickableWhileCounting(false)
                .setShowFormattedTime(false)
                .setTimeUnit(TimeUnit.SECONDS)
                .setOnCountDownStartListener(() -> com.blankj.utilcode.util.ToastUtils.showShort("验证码已发送，请注意查收"))
                .setOnCountDownFinishListener(() -> mBtnSendCode.setNormalText("重获验证码"));

        mPhone.addTextChangedListener(new PhoneTextWatcher(this));
    }

    @OnClick(R.id.tv_bind_phone)
    public void doBindPhone(View view) {
        // Checks run in field order and stop at the first empty field, which gets focus; the phone
        // is only tested for emptiness here, and the 11-character minimum applies in sendCode.
        if (mPhone.length() == 0) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入手机号码");
            mPhone.requestFocus();
            return;
        }
        if (mCode.length() == 0) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入验证码");
            mCode.requestFocus();
            return;
        }
        if (mSjPhone.length() == 0) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入上级推荐人号码");
            mSjPhone.requestFocus();
            return;
        }
        // length() is never negative, so this is the same empty test as the checks above.
        if (mPwd.length() <= 0) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入密码");
            mPwd.requestFocus();
            return;
        }
        // openid and token come from the extras set in start; getStringExtra returns null for
        // either one if it is absent.
        ApiService.bindPhone(mPhone.getText().toString(), mCode.getText().toString(),
                getIntent().getStringExtra("openid"), getIntent().getStringExtra("token"),
                mSjPhone.getText().toString(), mPwd.getText().toString(),
                new BindPhoneCallback(this, context));
    }

    @OnClick(R.id.tv_send_code)
    public void sendCode(View view) {
        if (mPhone.length() == 0) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入手机号码");
            mPhone.requestFocus();
            return;
        }
        // A 10-digit entry is rejected; anything of 11 or more characters passes.
        if (mPhone.length() < 11) {
            com.blankj.utilcode.util.ToastUtils.showShort("请输入正确的手机号");
            mPhone.requestFocus();
            return;
        }
        ApiService.sendSmsCode(mPhone.getText().toString(), "sms_reg", new SendCodeCallback(this, context));
    }

    /**
     * 返回绑定页面布局
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.activity_bind_referrer;
    }

    @Override
    public String getTitleText() {
        return "绑定联系人";
    }
}
