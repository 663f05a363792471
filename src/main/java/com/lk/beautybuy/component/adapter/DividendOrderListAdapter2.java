/*
 * Binds dividend detail entries to rows. Status, amount and time are set first. The type then sets
 * the title and decides whether the transfer section is shown; that section holds the other user's
 * name, level and avatar. Last, the sign of num picks the amount colour and a plus or minus icon.
 */
package com.lk.beautybuy.component.adapter;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.component.bean.DividendDetailBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class DividendOrderListAdapter2 extends BaseQuickAdapter<DividendDetailBean, BaseViewHolder> {

    public DividendOrderListAdapter2() {
        super(R.layout.item_dividend_order2, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DividendDetailBean bean) {
        baseViewHolder.setText(R.id.tv_status, bean.status)
                .setText(R.id.tv_price, bean.num)
                .setText(R.id.tv_time, bean.time);
        ConstraintLayout is_zhuanzeng = baseViewHolder.getView(R.id.is_zhuanzeng);
        // Types 0 and 2 render identically. Any other value leaves the switch without touching the
        // title or transfer section, so they keep the recycled view's state.
        switch (bean.type) {
            case 0:
                baseViewHolder.setText(R.id.tv_title, "果券收益");
                is_zhuanzeng.setVisibility(View.GONE);
                break;
            case 1:
                baseViewHolder.setText(R.id.tv_title, "转增好友");
                is_zhuanzeng.setVisibility(View.VISIBLE);
                // A "-" in num picks the recipient label, and its absence picks the giver label.
                if (bean.num.contains("-")) {
                    baseViewHolder.setText(R.id.tv_type, "受赠用户");
                } else {
                    baseViewHolder.setText(R.id.tv_type, "转赠用户");
                }
                baseViewHolder.setText(R.id.tv_user, bean.nickname)
                        .setText(R.id.tv_level, bean.levelname);
                RequestOptions options = new RequestOptions().b(R.mipmap.img_loading);
                // The avatar URL is loaded with the options built above into the rounded avatar
                // view.
                Glide.with(mContext).load(bean.avatar).apply(options).into((QMUIRadiusImageView) baseViewHolder.getView(R.id.avatar));
                break;
            case 2:
                baseViewHolder.setText(R.id.tv_title, "果券收益");
                is_zhuanzeng.setVisibility(View.GONE);
                break;
        }

        AppCompatImageView icon = baseViewHolder.getView(R.id.iv_price_type);
        // A "-" anywhere counts as an outgoing amount: the text turns 058D38, every "-" is removed
        // and the minus icon is shown, e.g. "-12.5" displays "12.5". Otherwise the text turns
        // e3294d and the plus icon is shown. This overrides the tv_price text set at the top.
        if (bean.num.contains("-")) {
            baseViewHolder.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.color_058D38));
            baseViewHolder.setText(R.id.tv_price, bean.num.replace("-", ""));
            icon.setImageResource(R.mipmap.price_jian);
        } else {
            baseViewHolder.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.color_e3294d));
            icon.setImageResource(R.mipmap.price_jia);
        }
    }
}
