/*
 * Changes the account password. doUpdate runs checkInput over the old, new and confirmation
 * fields. If they pass, it calls ShopApi.resetPassword with the old password and the confirmation,
 * and UpdatePwdSuccessCallback handles the reply. initView is empty because this screen has
 * nothing to configure.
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

/**
 * 修改密码
 */
public class UpdatePwdActivity extends CommonTitleActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context,UpdatePwdActivity.class);

        context.startActivity(intent);
    }

    @BindView(R.id.ed_input_old_pwd) EditText mEtOldPassword;
    @BindView(R.id.ed_input_new_pwd) EditText mEtNewPassword;
    @BindView(R.id.ed_confirm_new_pwd) EditText mEtConfirmPassword;


    @Override
    public int getLayoutId() {
        return R.layout.activity_update_pwd;
    }

    @Override
    public String getTitleText() {
        return "修改密码";
    }

    @Override
    public void initView(ViewFinder finder) {

    }

    @OnClick(R.id.tv_confirm_update)
    public void doUpdate(View view) {

        if (!checkInput())return;

        // The confirmation is sent as the new password; checkInput has already ensured it equals
        // mEtNewPassword at this point.
        ShopApi.resetPassword(mEtOldPassword.getText().toString(),mEtConfirmPassword.getText().toString(),new UpdatePwdSuccessCallback(this,context));

    }


    /**
     * Each check stops at the first failure, showing a toast and focusing the field at fault. The
     * order is old, new, confirmation, then match.
     */
    public boolean checkInput(){
        if (mEtOldPassword.length() == 0) {
            ToastUtils.showShort("请输入旧密码");
            mEtOldPassword.requestFocus();
            return false;
        }
        if (mEtNewPassword.length() == 0) {
            ToastUtils.showShort("请输入新密码");
            mEtNewPassword.requestFocus();
            return false;
        }
        if (mEtConfirmPassword.length() == 0) {
            ToastUtils.showShort("请再次输入新密码");
            mEtConfirmPassword.requestFocus();
            return false;
        }
        // On a mismatch only the confirmation is cleared and focused, so the user retypes one
        // field. For example, new "abc123" with confirmation "abc12" leaves the new password as
        // typed.
        if (!mEtNewPassword.getText().toString().equals(mEtConfirmPassword.getText().toString())) {
            mEtConfirmPassword.setText("");
            ToastUtils.showShort("新密码不一致，请重新输入");
            mEtConfirmPassword.requestFocus();
            return false;
        }

        return true;
    }
}
