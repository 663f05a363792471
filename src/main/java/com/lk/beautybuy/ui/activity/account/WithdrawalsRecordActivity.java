/*
 * Paged record list of the withdrawable balance, built on BaseListActivity<RecordBean>. initData
 * fills the header from PrefKeys.totalIncome and sets its labels. refreshData asks
 * ShopApi.loadGold for the "credit2" records of the current page through a RecordListLoader, and
 * getAdapter supplies a WithdrawalsRecordAdapter. The header buttons go back, open
 * WithdrawActivity or open MainActivity.
 */
package com.lk.beautybuy.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.PrefKeys;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.activity.MainActivity;
import com.lk.beautybuy.ui.base.BaseListActivity;
import com.lk.beautybuy.ui.bean.RecordBean;
import com.qmuiteam.qmui.util.l;

public class WithdrawalsRecordActivity extends BaseListActivity<RecordBean> {
    public static void start(Context context) {
        context.startActivity(new Intent(context, WithdrawalsRecordActivity.class));
    }

    @BindView(R.id.go_pay)
    AppCompatTextView go_pay;
    @BindView(R.id.go_withdraw)
    AppCompatTextView go_withdraw;
    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.total_price)
    AppCompatTextView total_price;

    @Override
    public void initData() {
        l.c(this);
        // The header shows the stored totalIncome value as is, with no request of its own.
        total_price.setText(PrefKeys.totalIncome);
        title.setText("可提现余额(元)");
        go_withdraw.setText("立即提现");
        go_pay.setText("去使用");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawals_record;
    }

    @OnClick(R.id.back)
    public void back() {
        onBackPressed();
    }

    @OnClick(R.id.go_withdraw)
    public void go_withdraw() {
        startActivity(new Intent(this, WithdrawActivity.class));
    }

    @OnClick(R.id.go_pay)
    public void go_pay() {
        MainActivity.start(this);
    }

    @Override
    public void refreshData() {
        // page is the inherited field, so each call fetches whichever page number it holds at that
        // moment.
        ShopApi.loadGold("credit2", page, new RecordListLoader(this));
    }

    @Override
    public BaseQuickAdapter<RecordBean, BaseViewHolder> getAdapter() {
        // The adapter is stored in the inherited adapter field as well as returned.
        adapter = new WithdrawalsRecordAdapter(this, R.layout.item_withdrawals_record);
        return adapter;
    }
}
