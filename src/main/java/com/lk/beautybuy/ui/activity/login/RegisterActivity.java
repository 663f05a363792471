/*
 * Runs the registration screen. The user requests an SMS code, then enters phone, code, password
 * twice and a superior contact's phone, and submits. sendCode validates only the phone field and
 * asks ShopApi for a code of type "sms_reg". doRegister first runs checkInput, which copies every
 * field into instance fields, so the register call sends exactly the values that were just
 * checked. onLoginSuccess stores a token and moves on to MainActivity.
 */
package com.lk.beautybuy.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.z;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.ui.activity.MainActivity;
import com.lk.beautybuy.ui.base.CommonTitleActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.dialog.WarmTipDialog;
import com.lk.beautybuy.widget.CountDownTextView;

import java.util.concurrent.TimeUnit;

/**
 * 注册界面
 */
public class RegisterActivity extends CommonTitleActivity {

    @BindView(R.id.et_loginphone) AppCompatEditText mEtUserPhone;
    @BindView(R.id.et_logincode) AppCompatEditText mEtCode;
    @BindView(R.id.btn_phone_register_send_code) CountDownTextView mBtnSendCode;
    @BindView(R.id.et_password) AppCompatEditText mEtUserPassword;
    @BindView(R.id.et_secondPassword) AppCompatEditText mEtSecondPassword;
    @BindView(R.id.et_superior_phone) AppCompatEditText mEtSuperiorPhone;

    /**
     * These are snapshots of the text fields, filled by checkInput (phone also by sendCode) and
     * read by doRegister. They do not follow later edits.
     */
    private String phone;
    private String code;
    private String password;
    private String secondPassword;
    private String superiorPhone;


    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);

        context.startActivity(intent);
    }


    @OnClick(R.id.btn_doRegister)
    public void doRegister(View view) {
        // checkInput both validates and fills phone, password, code and superiorPhone, so it must
        // run before the register call reads them. Note that the API takes password before code.
        if (!checkInput())return;
        ShopApi.register(phone,password,code,superiorPhone, new RegisterTokenCallback(this,context));
    }
    @OnClick(R.id.btn_phone_register_send_code)
    public void sendCode(View view) {

        // Only the length is checked, and empty input gets its own toast. For example "1380013800"
        // (10 characters) is refused, while 11 or more characters pass.
        if (mEtUserPhone.length()==0) {
            ToastUtils.showShort("请输入手机号码");
            mEtUserPhone.requestFocus();
            return;
        }
        if (mEtUserPhone.length()<11) {
            ToastUtils.showShort("请输入正确的手机号");
            mEtUserPhone.requestFocus();
            return;
        }

        // 发送验证码
        phone = mEtUserPhone.getText().toString();

        ShopApi.getSmsCode(phone,"sms_reg",new SendCodeCallback(this,context));


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public String getTitleText() {
        return "注册";
    }

    @Override
    public void initView(ViewFinder finder) {
        // The start listener shows the code-sent toast. The finish listener changes the normal
        // label to the re-request text, so "发验证码" only appears before the first countdown.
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



    /**
     * Reads every field before testing any, so the instance fields hold the current text even when
     * validation fails. The checks run in order: phone, code, password, match, superior phone,
     * agreement. The first failure shows its message and returns false.
     */
    private boolean checkInput() {
        phone = mEtUserPhone.getText().toString();
        code = mEtCode.getText().toString();
        password = mEtUserPassword.getText().toString();
        secondPassword = mEtSecondPassword.getText().toString();
        superiorPhone = mEtSuperiorPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空");
            return false;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("验证码不能为空");
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("密码不能为空");
            return false;
        }
        // A blank confirmation against a non-empty password fails here as a mismatch, not as a
        // missing field.
        if (!secondPassword.equals(password)) {
            ToastUtils.showShort("两次密码不一致，请重新输入");
            return false;
        }
        if (TextUtils.isEmpty(superiorPhone)) {
            ToastUtils.showShort("请输入上级联系人手机号");
            return false;
        }

        // Registration stays blocked until the "isAgreeIn" lookup (default false) returns true.
        // Otherwise a WarmTipDialog is shown instead of a toast.
        if (!z.a("isAgreeIn",false)){
            new WarmTipDialog().show(getSupportFragmentManager());
            return false;
        }
        return true;
    }


    /**
     * Shows the login toast, stores the token through AppContext, opens MainActivity and finishes
     * this screen so Back does not return to registration.
     */
    public void onLoginSuccess(String token) {
        ToastUtils.showShort("登录成功");
        AppContext.getInstance().saveToken(token);

        MainActivity.start(this);
        finish();

    }

}
