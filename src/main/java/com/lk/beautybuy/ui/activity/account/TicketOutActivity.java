/*
 * Ticket transfer-out screen. initData shows two balances from PrefKeys, and refreshData loads
 * credit4 log pages into TicketOutRecordAdapter. transfer_out sends the typed amount and recipient
 * phone through ShopApi.claimGoldTicket once both fields are non-empty. start() launches the
 * screen from any Context.
 */
package com.lk.beautybuy.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.PrefKeys;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.BaseListActivity;
import com.lk.beautybuy.ui.bean.RecordBean;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * @描述: 物票转出
 */

public class TicketOutActivity extends BaseListActivity<RecordBean> {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    @BindView(R.id.tv_txt2)
    AppCompatTextView tv_txt2;

    @BindView(R.id.et_phone)
    AppCompatEditText et_phone;

    @BindView(R.id.et_price)
    AppCompatEditText et_price;

    @BindView(R.id.total_price)
    AppCompatTextView total_price;

    @BindView(R.id.total_price2)
    AppCompatTextView total_price2;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_ticket_out;
    }

    @Override
    public void initData() {
        mTopBar.a("物票转出");
        mTopBar.a().setOnClickListener(view -> onBackPressed());

        // all_withdraw copies total_price, so the fill-in amount comes from yesterdayIncome, not
        // from the withdrawableAmount shown in total_price2.
        total_price.setText(PrefKeys.yesterdayIncome);
        total_price2.setText(PrefKeys.withdrawableAmount);
    }

    @Override
    public void refreshData() {
        // page is the inherited page field, passed as is together with the credit4 type string.
        ShopApi.loadGold("credit4", page, new TicketOutListCallback(this));
    }

    @Override
    public BaseQuickAdapter<RecordBean, BaseViewHolder> getAdapter() {
        // Rows use the shared withdrawals-record item layout.
        adapter = new TicketOutRecordAdapter(this, R.layout.item_withdrawals_record);
        return adapter;
    }

    @OnClick(R.id.all_withdraw)
    public void all_withdraw() {
        et_price.setText(total_price.getText());
    }

    @OnClick(R.id.transfer_out)
    public void transfer_out() {
        if (isInputValid())
            ShopApi.claimGoldTicket(et_price.getText().toString(), et_phone.getText().toString(), new TicketOutRequestCallback(this));
    }

    /**
     * Phone is checked before amount and the first failure returns, so with both fields empty only
     * the phone toast appears.
     */
    private boolean isInputValid() {
        if (TextUtils.isEmpty(et_phone.getText())) {
            ToastUtils.showShort("请填写用户手机号");
            return false;
        } else if (TextUtils.isEmpty(et_price.getText())) {
            ToastUtils.showShort("请输入转出数额");
            return false;
        }
        return true;
    }

    /**
     * Needs no extras; the screen reads its balances from PrefKeys in initData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TicketOutActivity.class);
        context.startActivity(intent);
    }

}
