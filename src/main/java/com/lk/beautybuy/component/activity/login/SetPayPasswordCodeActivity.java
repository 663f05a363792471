/*
 * Gate before setting a payment password: the user slides a SlidingVerification handle, taps to
 * get an SMS code for the stored mobile, then types it into a VerificationCodeInput. initView
 * reads the mobile via z.a("userMobile") and gives PayCodeInputListener and SlideVerifyListener
 * this activity. Through it they can reach the package-private state fields. sendCode reads
 * slideUnlocked, setCodeBean and codeSent before starting a 60-second countdown. requestVerifyCode
 * calls ApiService with a PayPasswordCodeCallback.
 */
package com.lk.beautybuy.component.activity.login;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.z;
import com.dalimao.corelibrary.SlidingVerification;
import com.dalimao.corelibrary.VerificationCodeInput;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.BaseActivity;
import com.lk.beautybuy.component.bean.SetCodeBean;
import com.lk.beautybuy.widget.CountDownTextView;

import java.util.concurrent.TimeUnit;

public class SetPayPasswordCodeActivity extends BaseActivity {
    @BindView(R.id.btn_phone_send_code)
    CountDownTextView mBtnSendCode;
    @BindView(R.id.verificationCodeInput)
    VerificationCodeInput inputCode;
    @BindView(R.id.slidingVerification)
    SlidingVerification seekbarVerifica;
    @BindView(R.id.tv_top)
    AppCompatTextView mTvTop;

    /**
     * Package-private so the listener objects built with this activity can reach them; they start
     * false and null.
     */
    boolean slideUnlocked = false;
    boolean codeSent = false;
    SetCodeBean setCodeBean = null;

    private String userMobile;

    @Override
    public void initView() {
        userMobile = z.a("userMobile");
        inputCode.setOnCompleteListener(new PayCodeInputListener(this));
        seekbarVerifica.setOnSeekBarChangeListener(new SlideVerifyListener(this));
        // The label reads "剩余 N 秒" while counting. Start turns the button gray and sets codeSent;
        // finish restores the red background and relabels the button.
        mBtnSendCode.setNormalText("获取验证码")
                .setCountDownText("剩余 ", " 秒")
                .setCloseKeepCountDown(false)
                .setCountDownClickable(false)
                .setShowFormatTime(false)
                .setIntervalUnit(TimeUnit.SECONDS)
                .setOnCountDownStartListener(() -> {
                    ToastUtils.showShort("验证码已发送，请注意查收");
                    mBtnSendCode.setBackgroundResource(R.drawable.bg_gray_dfdfdf_r8);
                    codeSent = true;
                })
                .setOnCountDownFinishListener(() -> {
                    mBtnSendCode.setNormalText("重新获取");
                    mBtnSendCode.setBackgroundResource(R.drawable.bg_red_e3294d_r8);
                });
    }

    @OnClick(R.id.btn_phone_send_code)
    public void sendCode() {
        // The slider is checked first; after it, a null setCodeBean makes the tap do nothing, with
        // no request and no countdown.
        if (!slideUnlocked) {
            ToastUtils.showShort("请先拖动滑块");
            return;
        }
        if (setCodeBean != null) {
            // When setCodeBean is set, the server request is made only if codeSent is already
            // true, while the 60-second countdown starts in both cases.
            if (codeSent) {
                requestVerifyCode();
            }
            mBtnSendCode.startCountDown(60L);
        }
    }

    /**
     * The reply goes to PayPasswordCodeCallback, which is built with this activity and mActivity.
     */
    final void requestVerifyCode() {
        ApiService.requestPayPasswordCode(userMobile, new PayPasswordCodeCallback(this, mActivity));
    }



    @OnClick(R.id.iv_right)
    public void close() {
        finish();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SetPayPasswordCodeActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pay_password_code;
    }
}
