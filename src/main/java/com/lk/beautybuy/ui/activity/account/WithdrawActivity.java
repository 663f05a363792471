/*
 * Drives the balance-withdrawal form. initView shows PrefKeys.totalIncome, attaches a watcher to
 * the amount field, selects Alipay and requests the bank list. ali, weixin and bank set
 * withdrawType and the visible fields through select, and banklist opens a picker over bankNames.
 * pay checks the inputs for the chosen type and sends ShopApi.applyWithdraw with arguments laid
 * out for that type, and WithdrawResultCallback receives the result.
 */
package com.lk.beautybuy.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.PrefKeys;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.BaseTopBarActivity;
import com.lk.beautybuy.ui.bean.BankBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 余额提现: withdraws balance to Alipay (type 1), WeChat (type 2, needs a bound WeChat) or a bank
 * card (type 3). The amount field shows what arrives after the fee.
 */
public class WithdrawActivity extends BaseTopBarActivity {
    AppCompatTextView total_price;
    AppCompatEditText et_price;
    AppCompatTextView actual_arrival;
    AppCompatTextView red_envelope;
    AppCompatTextView ali;
    AppCompatTextView weixin;
    AppCompatTextView bank;
    AppCompatEditText et_realname;
    AppCompatEditText et_account;
    AppCompatEditText et_account2;
    AppCompatTextView bank_name;

    /**
     * Both lists start empty and nothing in this class adds to them; while bankNames is empty,
     * banklist shows a toast instead of opening the picker.
     */
    List<BankBean> bankList = new ArrayList<>();
    List<String> bankNames = new ArrayList<>();
    /**
     * Kept in step with the highlighted option by select; pay reads it to choose both the checks
     * and the request layout.
     */
    int withdrawType = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, WithdrawActivity.class));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initView(View view) {
        topBar.a("余额提现");
        topBar.a().setOnClickListener(v -> finish());
        total_price.setText(PrefKeys.totalIncome);
        et_price.addTextChangedListener(new WithdrawAmountWatcher(this));
        // Selecting Alipay here makes the highlighted option and the hints match the initial
        // withdrawType of 1.
        ali();
        ShopApi.getBankList(new BankListCallback(this));
    }

    /**
     * Leaves exactly one method selected, hides both account fields for WeChat and shows bank_name
     * only for type 3. Example: select(3, bank) selects bank, deselects ali and weixin, shows both
     * account fields and shows bank_name.
     */
    private void select(int type, AppCompatTextView chosen) {
        withdrawType = type;
        for (AppCompatTextView item : new AppCompatTextView[]{ali, weixin, bank}) {
            item.setSelected(item == chosen);
        }
        et_account.setVisibility(type == 2 ? View.GONE : View.VISIBLE);
        et_account2.setVisibility(type == 2 ? View.GONE : View.VISIBLE);
        bank_name.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
    }

    public void ali() {
        select(1, ali);
        et_account.setHint("请输入支付宝账号");
        et_account2.setHint("请再次输入支付宝账号");
    }

    /**
     * WeChat needs the account's bound WeChat; without one, offers to bind it first.
     */
    public void weixin() {
        // An empty PrefKeys.tempText counts as no bound WeChat; the dialog path returns without
        // calling select, so the previous method stays selected.
        if (TextUtils.isEmpty(PrefKeys.tempText)) {
            new AlertView("提示", "提现到微信需要先绑定微信", "取消", new String[]{"去绑定"}, null, this,
                    AlertView.Style.Alert, new WechatLoginCallback(this)).j();
            return;
        }
        select(2, weixin);
    }

    public void bank() {
        select(3, bank);
        et_account.setHint("请输入银行卡号");
        et_account2.setHint("请再次输入银行卡号");
    }

    public void banklist() {
        if (bankNames.isEmpty()) {
            ToastUtils.showShort("暂无可选银行");
            return;
        }
        OptionsPickerView picker = new OptionsPickerView.Builder(this, new BankPickerListener(this)).build();
        picker.a(bankNames);
        picker.k();
    }

    public void all_withdraw() {
        et_price.setText(total_price.getText());
    }

    public void pay() {
        String money = et_price.getText().toString();
        String realname = et_realname.getText().toString();
        String account = et_account.getText().toString();
        String account2 = et_account2.getText().toString();
        // The checks stop at the first failure: the amount, then for types 1 and 3 the real name
        // and matching accounts, then for type 3 a chosen bank. Example: type 1 with account "a"
        // and repeat "b" stops at the mismatch toast and sends nothing.
        if (TextUtils.isEmpty(money)) {
            ToastUtils.showShort("请填写需要提现的金额");
            return;
        }
        if (withdrawType != 2 && TextUtils.isEmpty(realname)) {
            ToastUtils.showShort("请填写真实姓名");
            return;
        }
        // An empty account also gets the mismatch message, because both cases share this single
        // check.
        if (withdrawType != 2 && (TextUtils.isEmpty(account) || !account.equals(account2))) {
            ToastUtils.showShort("两次输入的账号不一致");
            return;
        }
        if (withdrawType == 3 && TextUtils.isEmpty(bank_name.getText())) {
            ToastUtils.showShort("请选择银行");
            return;
        }
        // Each type fills different argument slots. Alipay sends the name and both accounts in the
        // fifth and sixth slots. WeChat sends only the amount. A bank card sends the name, then
        // the bank name and both card numbers in the seventh to ninth slots.
        if (withdrawType == 1) {
            ShopApi.applyWithdraw(1, money, realname, "", account, account2, "", "", "", new WithdrawResultCallback(this));
        } else if (withdrawType == 2) {
            ShopApi.applyWithdraw(2, money, "", "", "", "", "", "", "", new WithdrawResultCallback(this));
        } else {
            ShopApi.applyWithdraw(3, money, realname, "", "", "", bank_name.getText().toString(), account, account2,
                    new WithdrawResultCallback(this));
        }
    }
}
