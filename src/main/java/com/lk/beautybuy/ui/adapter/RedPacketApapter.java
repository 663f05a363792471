/*
 * Lists RedPacketBean records with user name, time and a price whose layout depends on mode. Mode
 * 1, the default, hides the count and shows getMoney; mode 2 shows won over total count and
 * getBonus_money. setMode only stores the value, so rows already bound change only when they are
 * rebound.
 */
package com.lk.beautybuy.ui.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.RedPacketBean;

public class RedPacketApapter extends BaseQuickAdapter<RedPacketBean, BaseViewHolder> {

    private int mode = 1;

    public RedPacketApapter() {
        super(R.layout.item_redpacket, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPacketBean item) {
        helper.setText(R.id.nickname, item.getUser_name())
                .setText(R.id.tv_time, TimeUtils.millis2String(Long.valueOf(item.getAdd_time() + "000").longValue()));
        AppCompatTextView num = helper.getView(R.id.num);
        // A mode other than 1 or 2 matches no case, so num and tv_price keep what the recycled
        // view last held.
        switch (mode) {
            case 1:
                num.setVisibility(View.GONE);
                helper.setText(R.id.tv_price, item.getMoney() + "元");
                break;
            case 2:
                num.setText(item.getWin_number() + "/" + item.getAmount() + "个");
                helper.setText(R.id.tv_price, item.getBonus_money() + "元");
                num.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
