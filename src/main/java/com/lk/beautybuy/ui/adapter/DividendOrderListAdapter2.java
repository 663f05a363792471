/*
 * Binds DividendDetailBean rows into item_dividend_order2 views for a list that starts with no
 * data. convert fills the status, amount and time, then uses item.type to pick a title and to show
 * or hide the is_zhuanzeng block. Only type 1 fills that block's user fields and loads the avatar
 * with Glide. Whether num contains a '-' anywhere decides the tv_type label in type 1 and, for
 * every type, the price colour and icon, with every minus stripped from the shown amount.
 */
package com.lk.beautybuy.ui.adapter;

import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.DividendDetailBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class DividendOrderListAdapter2 extends BaseQuickAdapter<DividendDetailBean, BaseViewHolder> {

    public DividendOrderListAdapter2() {
        super(R.layout.item_dividend_order2, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DividendDetailBean item) {
        // tv_price first gets the raw num; the sign block at the end overwrites it with the minus
        // removed when num contains '-'.
        helper.setText(R.id.tv_status, item.status).setText(R.id.tv_price, item.num)
                .setText(R.id.tv_time, item.time);
        ConstraintLayout is_zhuanzeng = helper.getView(R.id.is_zhuanzeng);
        // A type other than 0, 1 or 2 matches no case, so the title and the is_zhuanzeng
        // visibility keep whatever a recycled view last held.
        switch (item.type) {
            case 0:
                helper.setText(R.id.tv_title, "果券收益");
                is_zhuanzeng.setVisibility(View.GONE);
                break;
            case 1:
                helper.setText(R.id.tv_title, "转增好友");
                is_zhuanzeng.setVisibility(View.VISIBLE);
                // This is the same minus test as the price block below: a num of "-5" picks the
                // first label and "5" picks the second.
                if (item.num.contains("-"))
                    helper.setText(R.id.tv_type, "受赠用户");
                else
                    helper.setText(R.id.tv_type, "转赠用户");
                helper.setText(R.id.tv_user, item.nickname)
                        .setText(R.id.tv_level, item.levelname);
                // The request is built, apply passes it RequestOptions made from
                // R.mipmap.img_loading, and into starts the load, so apply has to come before into
                // to take part in this load.
                RequestBuilder<Drawable> requestBuilder1 = Glide.with(mContext).load(item.avatar);
                requestBuilder1.apply(new RequestOptions().b(R.mipmap.img_loading));
                requestBuilder1.into((QMUIRadiusImageView) helper.getView(R.id.avatar));
                break;
            case 2:
                helper.setText(R.id.tv_title, "果券收益");
                is_zhuanzeng.setVisibility(View.GONE);
                break;
        }

        // Example: "-12.5" is shown as "12.5" in color_058D38 with price_jian, and "12.5" keeps
        // its text in color_e3294d with price_jia. replace removes every '-', so "-1-2" shows as
        // "12".
        AppCompatImageView iv_price_type = helper.getView(R.id.iv_price_type);
        if (item.num.contains("-")) {
            helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.color_058D38));
            helper.setText(R.id.tv_price, item.num.replace("-", ""));
            iv_price_type.setImageResource(R.mipmap.price_jian);
        } else {
            helper.setTextColor(R.id.tv_price, mContext.getResources().getColor(R.color.color_e3294d));
            iv_price_type.setImageResource(R.mipmap.price_jia);
        }
    }

}
