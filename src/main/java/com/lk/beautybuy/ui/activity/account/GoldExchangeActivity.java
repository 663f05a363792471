/*
 * Screen for converting gold coins. It shows the rate and current balance taken from PrefKeys, and
 * it pages the credit3 record list through BaseListActivity using the inherited page counter. It
 * submits the typed amount with ShopApi.goldConversion, and replies arrive in GoldExchangeCallback
 * and GoldConversionCallback.
 */
package com.lk.beautybuy.ui.activity.account;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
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

public class GoldExchangeActivity extends BaseListActivity<RecordBean> {
    @BindView(R.id.et_price)
    AppCompatEditText et_price;
    @BindView(R.id.total_price)
    AppCompatTextView total_price;
    @BindView(R.id.mTopBar)
    QMUITopBar mTopBar;
    @BindView(R.id.tv_txt2)
    AppCompatTextView tv_txt2;

    @OnClick(R.id.all_withdraw)
    public void all_withdraw() {
        this.et_price.setText(this.total_price.getText());
    }

    @Override
    public BaseQuickAdapter<RecordBean, BaseViewHolder> getAdapter() {
        // Stores the new adapter in the inherited adapter field as well as returning it.
        this.adapter = new GoldExchangeAdapter(this, R.layout.item_withdrawals_record);
        return adapter;
    }

    @Override
    public void initData() {
        this.mTopBar.a("金币兑换");
        // Reads as PrefKeys.cityWideAmount coins to 1 yuan; for example, a value of 100 renders
        // 100金币=1元.
        tv_txt2.setText(Html.fromHtml("<font color='#E3294D'>" + PrefKeys.cityWideAmount + "</font><font color='#333333'>金币=</font><font color='#E3294D'>1</font><font color='#333333'>元"));
        this.total_price.setText(PrefKeys.todayIncome);
        this.mTopBar.a().setOnClickListener(view -> onBackPressed());
    }

    @Override
    public void refreshData() {
        ShopApi.loadGold("credit3", page, new GoldExchangeCallback(this));
    }

    private boolean checkInput() {
        // Only an empty box is rejected. No numeric or range check happens here before the request
        // is sent.
        if (TextUtils.isEmpty(et_price.getText())) {
            ToastUtils.showShort("请填写需要提现的金额");
            return false;
        }

        return true;
    }

    @OnClick(R.id.exchange)
    public void exchange() {
        if (checkInput()) {
            ShopApi.goldConversion(this.et_price.getText().toString(), new GoldConversionCallback(this));
        }
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_gold_exchange;
    }

}
