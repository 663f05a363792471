/*
 * Coupon-to-PinBoBi exchange screen built on BaseListActivity. initData fills the rate, fee and
 * balance labels from PrefKeys, and refreshData loads exchange log pages into
 * SocialCouponRecordAdapter. The exchange button submits the typed amount through
 * ShopApi.convertTicketToPbb. all_withdraw copies the displayed balance into the amount field, so
 * one tap followed by exchange sends the whole balance.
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

/**
 * 果券兑换
 */
public class SocialCouponToPinBoBiActivity extends BaseListActivity<RecordBean> {

    @BindView(R.id.topbar)
    QMUITopBar mTopBar;

    @BindView(R.id.tv_txt2)
    AppCompatTextView tv_txt2;

    @BindView(R.id.tv_txt3)
    AppCompatTextView tv_txt3;

    @BindView(R.id.et_price)
    AppCompatEditText et_price;

    @BindView(R.id.total_price)
    AppCompatTextView total_price;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_social_coupon_to_pin_bo_bi;
    }

    @Override
    public void initData() {
        mTopBar.a("果券兑换");
        // The rate line is HTML so the numbers render green (#058D38) and the words dark grey. For
        // example, a shopIncome of 10 shows as 10果券=1果粒.
        tv_txt2.setText(Html.fromHtml("<font color='#058D38'>" + PrefKeys.shopIncome + "</font><font color='#333333'>果券=</font><font color='#058D38'>1</font><font color='#333333'>果粒"));
        tv_txt3.setText("（转出需加收" + PrefKeys.shopBalance + "手续费）");

        // total_price shows PrefKeys.shopPending, which all_withdraw later copies into the amount
        // field.
        total_price.setText(PrefKeys.shopPending);
        mTopBar.a().setOnClickListener(view -> onBackPressed());
    }

    @Override
    public BaseQuickAdapter<RecordBean, BaseViewHolder> getAdapter() {
        adapter = new SocialCouponRecordAdapter(this, R.layout.item_withdrawals_record);
        return adapter;
    }

    @OnClick(R.id.all_withdraw)
    public void all_withdraw() {
        et_price.setText(total_price.getText());
    }

    @OnClick(R.id.exchange)
    public void exchange() {
        // Only emptiness is checked; any non-empty text, including 0, is sent as typed.
        if (isAmountValid()) {
            ShopApi.convertTicketToPbb(et_price.getText().toString(), new SocialCouponRequestCallback(this));
        }
    }

    private boolean isAmountValid() {
        if (TextUtils.isEmpty(et_price.getText())) {
            ToastUtils.showShort("请填写需要提现的金额");
            return false;
        }
        return true;
    }

    @Override
    public void refreshData() {
        ShopApi.getPbbLog(4, page, new SocialCouponToPinBoBiRecordListener(this));
    }

}
