/*
 * Login screen that signs in with phone and password through ApiService.login, or with WeChat
 * through ShareUtils. It also links to registration, password reset and the clause page. When the
 * referrer binding screen started under request code 10002 returns OK, onActivityResult passes its
 * token to onLoginSuccess. onLoginSuccess stores the token, opens MainActivity, posts
 * UserInfoEvent and closes this screen.
 */
package com.lk.beautybuy.component.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.z;
import com.lk.beautybuy.AppConfig;
import com.lk.beautybuy.AppContext;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.api.AppConstants;
import com.lk.beautybuy.base.BaseActivity;
import com.lk.beautybuy.component.activity.MainActivity;
import com.lk.beautybuy.component.dialog.WarmTipDialog;
import com.lk.beautybuy.component.webview.X5WebExplorerActivity;
import com.lk.beautybuy.event.UserInfoEvent;
import com.lk.beautybuy.utils.ListUtils;
import com.lk.beautybuy.utils.ShareUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：登录页面
 */
public class LoginActivity extends BaseActivity {
    /**
     * Set by validateInput and read by login; they keep the last entered text even when validation
     * fails.
     */
    private String phone;
    private String password;

    @BindView(R.id.username)
    AppCompatEditText mEtUserPhone;
    @BindView(R.id.password)
    AppCompatEditText mPasswordView;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    public void initView() {
        ListUtils.init(AppConfig.INITIAL_VALUE);
        com.qmuiteam.qmui.util.l.c(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so whenever the 'isAgreeIn' lookup yields false the WarmTipDialog
        // is shown again, for example after returning from another screen.
        boolean isAgree = z.a("isAgreeIn", false);
        if (!isAgree) {
            WarmTipDialog tipDialog = new WarmTipDialog();
            tipDialog.show(getSupportFragmentManager());
        }
    }

    private boolean validateInput() {
        // The raw field text is stored untrimmed, so a value of only spaces passes the isEmpty
        // checks below.
        phone = mEtUserPhone.getText().toString();
        password = mPasswordView.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空");
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("密码不能为空");
            return false;
        }
        return true;
    }

    @OnClick(R.id.sign_in_button)
    public void login() {
        // ApiService.login reads the phone and password fields that validateInput has just
        // assigned, so validation must run first.
        if (validateInput()) {
            ApiService.login(phone, password,
                    new LoginCallback(this, this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10002: result of BindReferrerActivity
        if (requestCode == 10002) {
            // A canceled result or missing data leaves the user on this screen; a missing token
            // extra would be passed on as null.
            if (resultCode == Activity.RESULT_OK && data != null) {
                String token = data.getStringExtra("token");
                onLoginSuccess(token);
            }
        }
    }

    public void onLoginSuccess(String token) {
        ToastUtils.showShort("登录成功");
        // The token is stored before MainActivity starts and UserInfoEvent is posted, so both
        // happen with it already set; finish then removes this screen.
        AppContext.getInstance().setToken(token);
        MainActivity.start(this);
        EventBus.getDefault().post(new UserInfoEvent()); //分发事件
        finish();
    }

    @OnClick(R.id.ll_login_clause)
    public void clause() {
        X5WebExplorerActivity.start(this, AppConstants.CLAUSE_URL);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @OnClick(R.id.btn_doReg)
    public void goRegister(View view) {
        RegisterActivity.start(this);
    }

    @OnClick(R.id.tv_findPass)
    public void goFindPass(View view) {
        FindPassActivity.start(this);
    }

    @OnClick(R.id.iv_back)
    public void goBack(View view) {
        finish();
    }

    @OnClick(R.id.iv_wechatLogin)
    public void goWechatLogin(View view) {
        ShareUtils.getInstance(this).with(this).SSOWechatLogin(new WechatLoginCallback(this));
    }

}
