/*
 * First step of setting a payment password. It receives a code in the "extra_code" extra and
 * collects the new password in a VerificationCodeInput. When input completes, it forwards both the
 * code and the typed password to SetPayPasswordConfirmActivity.
 */
package com.lk.beautybuy.component.activity.login;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalimao.corelibrary.VerificationCodeInput;
import com.lk.beautybuy.R;
import com.lk.beautybuy.base.BaseActivity;

public class SetPayPasswordActivity extends BaseActivity {

    @BindView(R.id.verificationCodeInput)
    VerificationCodeInput inputCode;

    String code;

    @OnClick(R.id.iv_right)
    public void close() {
        finish();
    }

    /**
     * code is filled only as a side effect of this call, so it stays null until getIntent() has
     * been invoked at least once.
     */
    @Override
    public Intent getIntent() {
        Intent intent = super.getIntent();
        code = intent.getStringExtra("extra_code");
        return intent;
    }

    @Override
    public void initView() {
        inputCode.requestFocus();
        // The typed content becomes the password argument, and code is passed as it stands when
        // input completes.
        inputCode.setOnCompleteListener(content -> SetPayPasswordConfirmActivity.start(this, code, content));
    }

    public static void start(Context context, String code) {
        Intent intent = new Intent(context, SetPayPasswordActivity.class);
        intent.putExtra("extra_code", code);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pay_password;
    }
}
