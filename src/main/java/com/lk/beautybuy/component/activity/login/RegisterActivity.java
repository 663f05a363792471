/*
 * Shows the sign-up form: a phone, an SMS code, a password typed twice and a superior contact's
 * phone. Tapping the code button checks the phone length and asks ApiService to send an "sms_reg"
 * code, with RegisterCodeCallback handling the reply. Tapping register runs checkInput, which
 * copies every field into the String members before any check. doRegister then passes those
 * members to ApiService.register with a RegisterCallback. onLoginSuccess stores a token on
 * AppContext, opens MainActivity and closes this screen.
 */
package com.lk.beautybuy.component.activity.login;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.z;
import com.lk.beautybuy.AppContext;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.CommonTitleActivity;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.activity.MainActivity;
import com.lk.beautybuy.component.dialog.WarmTipDialog;
import com.lk.beautybuy.widget.CountDownTextView;

import java.util.concurrent.TimeUnit;

public class RegisterActivity extends CommonTitleActivity {
    @BindView(R.id.et_loginphone)
    AppCompatEditText mEtUserPhone;
    @BindView(R.id.et_logincode)
    AppCompatEditText mEtCode;
    @BindView(R.id.btn_phone_register_send_code)
    CountDownTextView mBtnSendCode;
    @BindView(R.id.et_password)
    AppCompatEditText mEtUserPassword;
    @BindView(R.id.et_secondPassword)
    AppCompatEditText mEtSecondPassword;
    @BindView(R.id.et_superior_phone)
    AppCompatEditText mEtSuperiorPhone;


    /**
     * Snapshot of the form written by checkInput, and for phone also by sendCode; doRegister reads
     * them right after checkInput returns true, so that call must come first.
     */
    private String phone;
    private String code;
    private String password;
    private String secondPassword;
    private String superiorPhone;

    /**
     * Stops at the first failed rule with a toast, in this order: empty phone, empty code, empty
     * password, mismatched confirmation, empty superior phone, then the agreement flag. All five
     * fields are read before any check, so on a true result every member holds the current text.
     * Only emptiness and equality are tested here, not phone length.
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
        // Runs after the empty-password check, so an empty confirmation always lands here as a
        // mismatch; e.g. password "abc" with confirmation "" shows the mismatch toast. The
        // comparison is exact and case-sensitive.
        if (!secondPassword.equals(password)) {
            ToastUtils.showShort("两次密码不一致，请重新输入");
            return false;
        }
        if (TextUtils.isEmpty(superiorPhone)) {
            ToastUtils.showShort("请输入上级联系人手机号");
            return false;
        }
        // Unless z.a("isAgreeIn", false) returns true, registration stops here and a WarmTipDialog
        // is shown instead of a toast.
        if (!z.a("isAgreeIn", false)) {
            WarmTipDialog warmTipDialog = new WarmTipDialog();
            warmTipDialog.showDialog(getSupportFragmentManager());
            return false;
        }
        return true;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_register;
    }

    @OnClick(R.id.btn_doRegister)
    public void doRegister(View view) {
        // Arguments go in the order phone, password, code, superiorPhone, which differs from the
        // order of the form fields.
        if (checkInput()) {
            ApiService.register(phone, password, code, superiorPhone, new RegisterCallback(this, mContext));
        }
    }

    @OnClick(R.id.btn_phone_register_send_code)
    public void sendCode(View view) {
        // length() counts characters, not digits, so "13800" (5 characters) is rejected as too
        // short, and any text of 11 or more characters passes.
        if (mEtUserPhone.length() == 0) {
            ToastUtils.showShort("请输入手机号码");
            mEtUserPhone.requestFocus();
            return;
        }
        if (mEtUserPhone.length() < 11) {
            ToastUtils.showShort("请输入正确的手机号");
            mEtUserPhone.requestFocus();
            return;
        }
        // This stored phone is overwritten from the field again by checkInput before any
        // registration.
        phone = mEtUserPhone.getText().toString();
        ApiService.sendSmsCode(phone, "sms_reg", new RegisterCodeCallback(this, mContext));
    }

    @Override
    public String getTitleText() {
        return "注册";
    }

    @Override
    public void initCountDown(CommonViewHolder holder) {
        // The countdown is not started in this class. These settings count in whole seconds with
        // an "s" suffix, block clicks while counting, toast when it starts and relabel the button
        // when it ends.
        mBtnSendCode.setNormalText("发验证码")
                .setCountDownText("", "s")
                .setCloseKeepCountDown(false)
                .setCountDownClickable(false)
                .setShowFormatTime(false)
                .setIntervalUnit(TimeUnit.SECONDS)
                .setOnCountDownStartListener(() -> ToastUtils.showShort("验证码已发送，请注意查收"))
                .setOnCountDownFinishListener(() -> mBtnSendCode.setNormalText("重获验证码"));
    }

    /**
     * The token is saved app-wide before MainActivity starts. This screen is then finished, so
     * going back does not return to the form.
     */
    public void onLoginSuccess(String token) {
        ToastUtils.showShort("登录成功");
        AppContext.getInstance().setToken(token);
        MainActivity.start(this);
        this.finish();
    }
}
