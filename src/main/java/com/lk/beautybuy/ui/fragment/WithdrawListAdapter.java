package com.lk.beautybuy.ui.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.WithdrawListBean;
import com.lk.beautybuy.utils.TimeFormatUtils;

/**
 * One withdrawal row: where it goes, the amount, the time and the status.
 */
class WithdrawListAdapter extends BaseQuickAdapter<WithdrawListBean, BaseViewHolder> {

    WithdrawListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawListBean item) {
        String type = "1".equals(item.applytype) ? "提现到支付宝" : "2".equals(item.applytype) ? "提现到微信" : "提现到银行卡";
        String status = "0".equals(item.status) ? "申请中" : "1".equals(item.status) ? "已提现" : "无效";
        helper.setText(R.id.type, type)
                .setText(R.id.price, item.money)
                .setText(R.id.time, TimeFormatUtils.formatMonthDayTime(item.createtime + "000"))
                .setText(R.id.status, status);
    }
}
