/*
 * Gold balance and history screen. It shows the balance from PrefKeys.todayIncome with exchange
 * and recharge buttons, and it lets BaseListActivity page the credit3 records through
 * ShopApi.loadGold into GoldRecordAdapter.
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
import com.lk.beautybuy.ui.base.BaseListActivity;
import com.lk.beautybuy.ui.bean.RecordBean;
import com.qmuiteam.qmui.util.l;

/**
 * 金币记录
 */
public class GoldRecordActivity extends BaseListActivity<RecordBean> {


    @BindView(R.id.total_price)
    AppCompatTextView total_price;
    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.go_withdraw)
    AppCompatTextView go_withdraw;
    @BindView(R.id.go_pay)
    AppCompatTextView go_pay;

    @OnClick(R.id.back)
    public void back() {
        onBackPressed();
    }

    @Override
    public BaseQuickAdapter<RecordBean, BaseViewHolder> getAdapter() {
        // Reuses the withdrawal-record item layout, and the adapter is kept in the inherited field
        // as well as returned.
        this.adapter = new GoldRecordAdapter(this, R.layout.item_withdrawals_record);
        return adapter;
    }

    @Override
    public void initData() {
        l.c(this);
        this.total_price.setText(PrefKeys.todayIncome);
        // Overwrites the title and button texts of the shared withdrawals-record layout with this
        // screen's wording.
        this.title.setText("可兑换金币(元)");
        this.go_withdraw.setText("立即兑换");
        this.go_pay.setText("去充值");
    }

    @Override
    public void refreshData() {
        // Same credit3 query as the exchange screen, but the results go to
        // GoldRecordResultListener. The page value comes from the base class.
        ShopApi.loadGold("credit3", page, new GoldRecordResultListener(this));
    }

    @OnClick(R.id.go_withdraw)
    public void go_withdraw() {
        startActivity(new Intent(this, GoldExchangeActivity.class));
    }

    @OnClick(R.id.go_pay)
    public void go_pay() {
        startActivity(new Intent(this, RechargeActivity.class));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_withdrawals_record;
    }

    /**
     * Convenience launcher; the intent carries no extras or flags.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, GoldRecordActivity.class);
        context.startActivity(intent);
    }

}
