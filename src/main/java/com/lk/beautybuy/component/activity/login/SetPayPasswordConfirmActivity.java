/*
 * Second step of setting a payment password. It takes "extra_code" and "extra_password" from the
 * launching intent and asks for the password again in a VerificationCodeInput. Completion goes to
 * ConfirmPasswordInputListener. That listener is given this activity, so it can reach the
 * package-private code and password fields.
 */
package com.lk.beautybuy.component.activity.login;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalimao.corelibrary.VerificationCodeInput;
import com.lk.beautybuy.R;
import com.lk.beautybuy.base.BaseActivity;

public class SetPayPasswordConfirmActivity extends BaseActivity {

    @BindView(R.id.verificationCodeInput)
    VerificationCodeInput inputCode;

    String code;
    String password;

    @OnClick(R.id.iv_right)
    public void close() {
        finish();
    }

    /**
     * Both fields are filled only as a side effect of this call, so they stay null until
     * getIntent() has been invoked.
     */
    @Override
    public Intent getIntent() {
        Intent intent = super.getIntent();
        code = intent.getStringExtra("extra_code");
        password = intent.getStringExtra("extra_password");
        return intent;
    }

    @Override
    public void initView() {
        inputCode.requestFocus();
        inputCode.setOnCompleteListener(new ConfirmPasswordInputListener(this));
    }

    /**
     * The extra keys must match those read in getIntent. SetPayPasswordActivity passes its typed
     * password as the password argument.
     */
    public static void start(Context context, String code, String password) {
        Intent intent = new Intent(context, SetPayPasswordConfirmActivity.class);
        intent.putExtra("extra_code", code);
        intent.putExtra("extra_password", password);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pay_password_confirm;
    }
}
