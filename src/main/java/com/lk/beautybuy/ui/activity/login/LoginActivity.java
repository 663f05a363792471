/*
 * Sign-in screen. login reads phone and password into fields through validateInput and, if both
 * are non-empty, calls ShopApi.login with a callback holding this activity. Other buttons open the
 * clause web page, registration, password reset, or a WeChat SSO login through ShareUtils.
 * onLoginSuccess is where these paths end: it saves the token, opens MainActivity, posts a
 * RefreshEvent on EventBus and finishes. onActivityResult passes it a token returned under request
 * code 10002, the code BindReferrerActivity.start uses.
 */
package com.lk.beautybuy.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.PrefKeys;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.common.AppConstants;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.event.RefreshEvent;
import com.lk.beautybuy.ui.activity.MainActivity;
import com.lk.beautybuy.ui.base.BaseActivity;
import com.lk.beautybuy.ui.dialog.WarmTipDialog;
import com.lk.beautybuy.ui.webview.X5WebExplorerActivity;
import com.lk.beautybuy.utils.ConfigUtils;
import com.lk.beautybuy.utils.ShareUtils;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity {
    /**
     * Refilled by validateInput on each attempt, so these hold the values from the last submit.
     */
    private String phone;
    private String password;
    @BindView(R.id.username)
    AppCompatEditText mEtUserPhone;
    @BindView(R.id.password)
    AppCompatEditText mPasswordView;

    @OnClick({R.id.ll_login_clause})
    public void clause() {
        X5WebExplorerActivity.start(this, PrefKeys.mwsWebUrl);
    }

    @OnClick({R.id.iv_back})
    public void goBack(View v) {
        finish();
    }

    @OnClick({R.id.btn_doReg})
    public void goRegister(View v) {
        RegisterActivity.start(this);
    }

    @OnClick({R.id.tv_findPass})
    public void goFindPass(View v) {
        FindPassActivity.start(this);
    }

    @OnClick({R.id.iv_wechatLogin})
    public void goWechatLogin(View v) {
        // ThirdPartyAuthListener is given this activity and handles the outcome of the WeChat
        // authorization.
        ShareUtils.getInstance(this).setActivity(this).SSOWechatLogin(new ThirdPartyAuthListener(this));
    }

    @OnClick({R.id.sign_in_button})
    public void login() {
        if(validateInput()){
            ShopApi.login(phone, password, new LoginCallback(this, this));
        }
    }

    /**
     * Only emptiness is checked here; unlike the SMS screens there is no 11-character check on the
     * phone number.
     */
    private boolean validateInput() {
        phone = mEtUserPhone.getText().toString();
        password = mPasswordView.getText().toString();
        if (TextUtils.isEmpty(phone)){
            ToastUtils.showShort("手机号不能为空");
            return false;
        }
        if (TextUtils.isEmpty(password)){
            ToastUtils.showShort("密码不能为空");
            return false;
        }
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        // Requests AppConstants.mainPermissions each time the view is set up.
        ConfigUtils.requestPermissions(AppConstants.mainPermissions);
        com.qmuiteam.qmui.util.l.c(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK; a cancelled result or a missing intent is ignored, and any
        // other request code never reaches onLoginSuccess.
        if (requestCode == 10002 && resultCode == -1 && intent != null) {
            onLoginSuccess(intent.getStringExtra("token"));
        }
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Runs on every resume, so WarmTipDialog is shown again each time the z.a check on
        // isAgreeIn yields false.
        boolean isAgreeIn = com.blankj.utilcode.util.z.a("isAgreeIn", false);
        if(!isAgreeIn){
            new WarmTipDialog()
                    .show(getSupportFragmentManager());
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * The token is saved first, so it is already stored when MainActivity starts and RefreshEvent
     * is posted; finish then removes the login screen from the stack.
     */
    public void onLoginSuccess(String token) {
        ToastUtils.showShort("登录成功");
        AppContext.getInstance().saveToken(token);
        MainActivity.start(this);
        EventBus.getDefault().post(new RefreshEvent());
        finish();
    }
}
