/*
 * Shows the points-withdrawal form above a paged list of earlier withdrawal records, with the list
 * machinery coming from BaseListActivity. The views are assigned by
 * PinBoWithdrawActivity_ViewBinding, which also routes the "all" button to all_withdraw and the
 * withdraw button to exchange. refreshData asks ShopApi.getPbbLog for the base list's current
 * page, and exchange sends the typed amount through ShopApi.withdraw; each call hands its response
 * to a listener that holds this activity.
 */
package com.lk.beautybuy.ui.activity.account;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;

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
 * 果粒提现: moves points into the balance, with the list of earlier withdrawals.
 */
public class PinBoWithdrawActivity extends BaseListActivity<RecordBean> {
    /**
     * Assigned by PinBoWithdrawActivity_ViewBinding and set back to null by its unbind.
     */
    QMUITopBar mTopBar;
    AppCompatTextView title;
    AppCompatTextView total_price;
    AppCompatEditText et_price;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PinBoWithdrawActivity.class));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_pin_bo_withdraw;
    }

    @Override
    public BaseQuickAdapter<RecordBean, BaseViewHolder> getAdapter() {
        adapter = new PinBoWithdrawRecordAdapter(this, R.layout.item_withdrawals_record);
        return adapter;
    }

    @Override
    public void initData() {
        mTopBar.a("果粒提现");
        mTopBar.a().setOnClickListener(v -> onBackPressed());
        title.setText("当前果粒数量");
        // Shows what PrefKeys.monthIncome holds when initData runs; nothing in this class
        // refreshes the figure after a withdrawal.
        total_price.setText(PrefKeys.monthIncome);
    }

    @Override
    public void refreshData() {
        ShopApi.getPbbLog(2, page, new PinBoWithdrawRecordsResponseListener(this));
    }

    public void all_withdraw() {
        // Copies the displayed count as text, so the amount field then holds exactly the
        // total_price text.
        et_price.setText(total_price.getText());
    }

    public void exchange() {
        // Only emptiness is checked; this class does no numeric or range check before sending the
        // text.
        if (TextUtils.isEmpty(et_price.getText())) {
            ToastUtils.showShort("请填写需要提现的金额");
            return;
        }
        ShopApi.withdraw(et_price.getText().toString(), new PinBoWithdrawResponseHandler(this));
    }
}
