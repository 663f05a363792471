/*
 * Binds an openid and token pair to a phone account. The user enters a phone number, SMS code,
 * referrer phone and password. doBindPhone sends those four values, plus the openid and token
 * extras given to start, to ShopApi.oauthLogin. sendCode requests an sms_reg code through
 * ShopApi.getSmsCode. Both requests pass this activity into their callbacks so results can act on
 * its views. initSendCodeButton configures the countdown button that the code request relies on.
 * start opens the screen for a result under request code 10002.
 */
package com.lk.beautybuy.ui.activity.login;

import android.app.Activity;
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

public class BindReferrerActivity extends CommonTitleActivity {
    @BindView(R.id.tv_send_code)
    CountDownTextView mBtnSendCode;
    @BindView(R.id.et_code)
    AppCompatEditText mCode;
    @BindView(R.id.et_phone)
    AppCompatEditText mPhone;
    @BindView(R.id.et_pwd)
    AppCompatEditText mPwd;
    @BindView(R.id.et_sj_phone)
    AppCompatEditText mSjPhone;

    /**
     * The caller's context is cast to Activity, so a non-Activity context throws
     * ClassCastException; the caller's onActivityResult must check for 10002 to see the outcome.
     */
    public static void start(Context context, String openId, String token) {
        Intent intent = new Intent(context, BindReferrerActivity.class);
        intent.putExtra("openid", openId);
        intent.putExtra("token", token);
        ((Activity) context).startActivityForResult(intent, 10002);
    }

    @OnClick({R.id.tv_bind_phone})
    public void doBindPhone(View view) {
        // Checks run in the order phone, code, referrer, password. Only the first empty field is
        // reported and focused, and nothing is sent until all four hold text.
        if (this.mPhone.length() == 0) {
            ToastUtils.showShort("请输入手机号码");
            this.mPhone.requestFocus();
        } else if (this.mCode.length() == 0) {
            ToastUtils.showShort("请输入验证码");
            this.mCode.requestFocus();
        } else if (this.mSjPhone.length() == 0) {
            ToastUtils.showShort("请输入上级推荐人号码");
            this.mSjPhone.requestFocus();
        } else if (this.mPwd.length() <= 0) {
            ToastUtils.showShort("请输入密码");
            this.mPwd.requestFocus();
        } else {
            // openid and token are read from the launching intent; if the screen was opened
            // without start they come back null and are sent as such.
            ShopApi.oauthLogin(this.mPhone.getText().toString(), this.mCode.getText().toString(), getIntent().getStringExtra("openid"), getIntent().getStringExtra("token"), this.mSjPhone.getText().toString(), this.mPwd.getText().toString(), new BindReferrerCallback(this, this.context));
        }
    }

    @OnClick({R.id.tv_send_code})
    public void sendCode(View view) {
        if (this.mPhone.length() == 0) {
            ToastUtils.showShort("请输入手机号码");
            this.mPhone.requestFocus();
        } else if (this.mPhone.length() < 11) {
            ToastUtils.showShort("请输入正确的手机号");
            this.mPhone.requestFocus();
        } else {
            // sms_reg is the purpose string for this code request; FindPassActivity sends
            // sms_forget instead.
            ShopApi.getSmsCode(this.mPhone.getText().toString(), "sms_reg", new BindReferrerSendCodeCallback(this, this.context));
        }
    }

    @Override
    public void initSendCodeButton(ViewFinder viewFinder) {
        // The countdown runs in seconds and cannot be clicked while counting; when it ends the
        // label changes to ask for a new code.
        this.mBtnSendCode.setNormalText("发验证码").setCountDownText("", "s").setCloseKeepCountDown(false).setCountDownClickable(false).setShowFormatTime(false).setTimeUnit(TimeUnit.SECONDS)
                .setOnCountDownStartListener((CountDownTextView.CountDownStartListener) () -> ToastUtils.showShort("验证码已发送，请注意查收"))
                .setOnCountDownFinishListener((CountDownTextView.CountDownFinishListener) () -> mBtnSendCode.setNormalText("重获验证码"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_referrer;
    }

    @Override
    public String getTitleText() {
        return "绑定联系人";
    }
}
