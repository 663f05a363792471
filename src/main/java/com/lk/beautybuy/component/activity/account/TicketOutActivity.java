/*
 * Screen for transferring an amount to another user identified by phone number, shown above a
 * paged list of records. initViews fills two totals from static AppConstants values. The
 * all_withdraw tap copies the first total into the amount field. The transfer_out tap validates
 * both inputs and then calls ApiService.transferTicket. loadRecords requests the "credit4" records
 * for the inherited page value, and getAdapter supplies the adapter that renders them.
 */
package com.lk.beautybuy.component.activity.account;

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
import com.lk.beautybuy.api.AppConstants;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.BaseListActivity;
import com.lk.beautybuy.component.bean.RecordBean;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class TicketOutActivity extends BaseListActivity<RecordBean> {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;
    @BindView(R.id.tv_txt2)
    AppCompatTextView tv_txt2;
    @BindView(R.id.et_price)
    AppCompatEditText et_price;
    @BindView(R.id.et_phone)
    AppCompatEditText et_phone;
    @BindView(R.id.total_price)
    AppCompatTextView total_price;
    @BindView(R.id.total_price2)
    AppCompatTextView total_price2;



    public static void start(Context context) {
        Intent intent = new Intent(context, TicketOutActivity.class);
        context.startActivity(intent);
    }

    /**
     * Checks the phone number before the amount and shows a toast for the first empty field it
     * finds. Only emptiness is tested, so any non-empty text, including non-numeric input, gets
     * through.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(et_phone.getText())) {
            ToastUtils.showShort("请填写用户手机号");
            return false;
        }
        if (TextUtils.isEmpty(et_price.getText())) {
            ToastUtils.showShort("请输入转出数额");
            return false;
        }
        return true;
    }

    @OnClick(R.id.all_withdraw)
    public void all_withdraw() {
        // The displayed text is copied unchanged, so the amount becomes exactly what total_price
        // shows.
        et_price.setText(total_price.getText());
    }

    @OnClick(R.id.transfer_out)
    public void transfer_out() {
        if (checkInput()) {
            // Runs only after checkInput passes, and sends the raw text of both fields as strings
            // without parsing or trimming.
            ApiService.transferTicket(et_price.getText().toString(), et_phone.getText().toString(), new TicketTransferCallback(this));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ticket_out;
    }

    @Override
    public void initViews() {
        mTopBar.a("物票转出");
        mTopBar.a().setOnClickListener(v -> onBackPressed());

        // The totals are read once while the views are set up, so later changes to the
        // AppConstants fields do not show up here.
        total_price.setText(AppConstants.totalPrice);
        total_price2.setText(AppConstants.totalPrice2);

    }

    @Override
    public void loadRecords() {
        // The request uses the inherited page field, so each page the base list asks for gets its
        // own call.
        ApiService.getCreditRecords("credit4", page, new TicketRecordsCallback(this));
    }

    @Override
    public BaseQuickAdapter<RecordBean, BaseViewHolder> getAdapter() {
        // Stores the new adapter in the inherited field as well as returning it, so the base class
        // and this method refer to the same instance.
        adapter = new TicketRecordAdapter(this, R.layout.item_withdrawals_record);
        return adapter;
    }
}
