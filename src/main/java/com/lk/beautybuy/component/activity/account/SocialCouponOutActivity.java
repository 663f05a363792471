/*
 * Coupon transfer screen built on BaseListActivity. A header shows the current coupon balance, a
 * form takes a recipient phone number and an amount, and the list below pages through records of
 * type 3. loadData asks ApiService for type 3 at the base class's current page. transfer_out sends
 * phone, amount and the same type 3 once checkInput passes, and all_withdraw copies the displayed
 * balance into the amount field.
 */
package com.lk.beautybuy.component.activity.account;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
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

public class SocialCouponOutActivity extends BaseListActivity<RecordBean> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_social_coupon_out;
    }

    @BindView(R.id.et_phone)      AppCompatEditText et_phone;
    @BindView(R.id.et_price)      AppCompatEditText et_price;
    @BindView(R.id.top_bar)       QMUITopBar        mTopBar;
    @BindView(R.id.total_price)   AppCompatTextView             total_price;
    @BindView(R.id.title)         AppCompatTextView             title;
    @BindView(R.id.tv_txt2)       AppCompatTextView             tv_txt2;
    @Override
    public void initHeader() {
        mTopBar.a("果券转赠");
        title.setText("当前果券数量");
        mTopBar.a().setOnClickListener(v -> onBackPressed());
        // Shows AppConstants.couponBalance as it stands when the header is set up.
        total_price.setText(AppConstants.couponBalance);
    }

    @Override
    public void loadData() {
        // page is kept by BaseListActivity; type 3 matches the type that transfer_out sends.
        ApiService.getRecordList(3, page, new TransferRecordCallback(this));
    }

    @OnClick(R.id.transfer_out)
    public void transfer_out() {
        if (checkInput()) {
            // Both values are sent exactly as typed; checkInput rejects only empty fields.
            ApiService.transferOut(et_phone.getText().toString(), et_price.getText().toString(),3, new TransferOutCallback(this));
        }
    }

    private boolean checkInput() {
        // The phone is checked first, so when both fields are empty only the phone toast appears.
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

    @Override
    public BaseQuickAdapter<RecordBean, BaseViewHolder> getAdapter() {
        // Stores the adapter in the base class's field as well as returning it.
        adapter = new TransferRecordAdapter(this, R.layout.item_withdrawals_record);
        return adapter;
    }

    @OnClick(R.id.all_withdraw)
    public void all_withdraw() {
        // Copies the visible balance text, so the amount becomes whatever total_price currently
        // displays.
        et_price.setText(total_price.getText());
    }
}
