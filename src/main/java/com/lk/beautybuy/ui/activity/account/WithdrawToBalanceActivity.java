/*
 * Screen for moving earnings into the balance. start passes the available amount as the "money"
 * extra, and initView shows it. all_withdraw copies that amount into the input. exchange sends the
 * typed amount through ShopApi.withdraw, with a WithdrawToBalanceResponseListener, once the input
 * is not empty.
 */
package com.lk.beautybuy.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.BaseTopBarActivity;

/**
 * 收益转入余额提现
 */
public class WithdrawToBalanceActivity extends BaseTopBarActivity {
    @BindView(R.id.et_price)
    AppCompatEditText et_price;
    @BindView(R.id.total_price)
    AppCompatTextView total_price;

    public static void start(Context context, String money) {
        Intent intent = new Intent(context, WithdrawToBalanceActivity.class);
        intent.putExtra("money", money);
        context.startActivity(intent);
    }

    /**
     * This value is only a default until initView replaces it with the intent extra.
     */
    private String money = "0.00";

    @Override
    public void initView(View view) {
        topBar.a("收益提现");
        money = getIntent().getStringExtra("money");
        total_price.setText(money);
        topBar.a().setOnClickListener(v -> finish());
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_withdraw_to_balance;
    }

    private boolean isAmountValid() {
        // Only emptiness is checked, so any non-empty text, such as "0", is sent as typed.
        if (TextUtils.isEmpty(et_price.getText())) {
            ToastUtils.showShort("请填写需要提现的金额");
            return false;
        }
        return true;
    }

    @OnClick(R.id.all_withdraw)
    public void all_withdraw() {
        // Copies the displayed total verbatim, so the requested amount equals whatever total_price
        // currently shows.
        et_price.setText(total_price.getText());
    }

    @OnClick(R.id.exchange)
    public void exchange() {
        if (isAmountValid()) {
            ShopApi.withdraw(et_price.getText().toString(), new WithdrawToBalanceResponseListener(this));
        }
    }
}
