/*
 * Lets the user transfer coupons to another account identified by phone number, and lists past
 * transfer records below the form. It plugs into BaseListActivity<RecordBean>: getAdapter supplies
 * SocialCouponOutAdapter, refreshData loads a page of records through ShopApi.getPbbLog, and
 * initData fills the title bar and the current balance. transfer_out checks both inputs and sends
 * them with ShopApi.exchangeTicket. The results go to SocialCouponOutRecordListener and
 * SocialCouponOutTransferListener, each of which is given this activity.
 */
package com.lk.beautybuy.ui.activity.account;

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

public class SocialCouponOutActivity extends BaseListActivity<RecordBean> {
    @BindView(R.id.mTopBar)
    QMUITopBar mTopBar;

    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.tv_txt2)
    AppCompatTextView tv_txt2;
    @BindView(R.id.et_phone)
    AppCompatEditText et_phone;
    @BindView(R.id.total_price)
    AppCompatTextView total_price;
    @BindView(R.id.et_price)
    AppCompatEditText et_price;

    @OnClick(R.id.all_withdraw)
    public void all_withdraw() {
        // Copies the displayed balance, which initData took from PrefKeys.shopPending, into the
        // amount field as text.
        et_price.setText(total_price.getText());
    }

    @Override
    public BaseQuickAdapter<RecordBean, BaseViewHolder> getAdapter() {
        // Assigned to the inherited adapter field as well as returned, so the field and the return
        // value refer to the same instance.
        adapter = new SocialCouponOutAdapter(this, R.layout.item_withdrawals_record);
        return adapter;
    }

    @Override
    public void initData() {
        mTopBar.a("果券转赠");
        title.setText("当前果券数量");
        mTopBar.a().setOnClickListener(v -> onBackPressed());
        total_price.setText(PrefKeys.shopPending);
    }

    @Override
    public void refreshData() {
        // page is the inherited paging field. The leading 3 is the same constant that transfer_out
        // passes to exchangeTicket.
        ShopApi.getPbbLog(3, page, new SocialCouponOutRecordListener(this));
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_social_coupon_out;
    }

    /**
     * The phone is checked before the amount, so when both are empty only the phone prompt shows.
     * Only emptiness is tested, not format or range.
     */
    private boolean validateInputs() {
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

    @OnClick(R.id.transfer_out)
    public void transfer_out() {
        if (validateInputs()) {
            ShopApi.exchangeTicket(et_phone.getText().toString(), et_price.getText().toString(), 3, new SocialCouponOutTransferListener(this));
        }
    }
}
