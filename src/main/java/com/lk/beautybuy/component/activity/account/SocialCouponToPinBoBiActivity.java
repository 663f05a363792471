/*
 * Coupon exchange screen on BaseListActivity. The header shows the exchange rate as coloured HTML,
 * the transfer fee and the cached coupon balance, and the list pages through records of type 4.
 * exchange sends the typed amount through ApiService.exchangeCoupon once checkInput passes.
 * all_withdraw fills the amount with the displayed balance.
 */
package com.lk.beautybuy.component.activity.account;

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
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.api.AppConstants;
import com.lk.beautybuy.base.BaseListActivity;
import com.lk.beautybuy.component.bean.RecordBean;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.zhy.http.okhttp.callback.StringCallback;

public class SocialCouponToPinBoBiActivity extends BaseListActivity<RecordBean> {
    @BindView(R.id.tv_txt2)       AppCompatTextView tv_txt2;
    @BindView(R.id.tv_txt3)       AppCompatTextView tv_txt3;
    @BindView(R.id.et_price)      AppCompatEditText et_price;
    @BindView(R.id.total_price)   AppCompatTextView total_price;
    @BindView(R.id.top_bar)       QMUITopBar        mTopBar;
    @Override
    public int getLayoutId() {
        return R.layout.activity_social_coupon_to_pin_bo_bi;
    }

    @Override
    public void initHeader() {
        mTopBar.a("果券兑换");
        // Shows the rate with numbers in green #058D38 and words in grey #333333; for example, a
        // rate of 10 reads 10果券=1果粒.
        tv_txt2.setText(Html.fromHtml("<font color='#058D38'>" + AppConstants.couponExchangeRate + "</font>"
                + "<font color='#333333'>果券=</font>"
                + "<font color='#058D38'>1</font>"
                + "<font color='#333333'>果粒"));
        // The fee value is inserted as is; for example, a transferFee of 5% gives （转出需加收5%手续费）.
        tv_txt3.setText("（转出需加收" + AppConstants.transferFee + "手续费）");
        total_price.setText(AppConstants.couponBalance);
        mTopBar.a().setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void loadData() {
        // Uses record type 4 here, against type 3 on the transfer screen; page comes from
        // BaseListActivity.
        ApiService.getRecordList(4, page, new ExchangeRecordCallback(this));
    }

    @OnClick(R.id.exchange)
    public void exchange() {
        if (checkInput()) {
            // The amount is sent as unparsed text once it is non-empty.
            ApiService.exchangeCoupon(et_price.getText().toString(), (StringCallback) new ExchangeCallback(this));
        }
    }

    private boolean checkInput() {
        if (TextUtils.isEmpty(et_price.getText())) {
            // An empty amount shows a toast and stops the request, and no other check is made.
            ToastUtils.showShort("请填写需要提现的金额");
            return false;
        }
        return true;
    }

    @Override
    public BaseQuickAdapter<RecordBean, BaseViewHolder> getAdapter() {
        // Uses the same item_withdrawals_record row layout as the transfer screen, filled by
        // ExchangeRecordAdapter, and also stores the adapter in the base class's field.
        adapter = new ExchangeRecordAdapter(this, R.layout.item_withdrawals_record);
        return adapter;
    }

    @OnClick(R.id.all_withdraw)
    public void all_withdraw() {
        // Copies the shown balance text into the amount field, so the whole balance can be entered
        // in one tap.
        et_price.setText(total_price.getText());
    }
}
