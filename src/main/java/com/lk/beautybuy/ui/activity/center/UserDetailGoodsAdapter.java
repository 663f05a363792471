/*
 * Binds one goods item of a user's detail list to a row. The row shows the thumbnail, title,
 * market price, product price and sales count. The delete control is made visible only when the
 * list belongs to the signed-in user.
 */
package com.lk.beautybuy.ui.activity.center;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.ui.bean.UserDetailBeanV2;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

class UserDetailGoodsAdapter extends BaseQuickAdapter<UserDetailBeanV2.GoodsBean, BaseViewHolder> {
    final UserDetailFragment fragment;

    UserDetailGoodsAdapter(UserDetailFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserDetailBeanV2.GoodsBean item) {
        GlideImageLoader.loadImage(mContext, item.thumb, (ImageView) helper.getView(R.id.iv_thumb));
        // The buy button and check mark are always hidden. iv_delete is registered as a child
        // click, which the fragment treats as a delete request.
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_marketprice, item.marketprice)
                .setText(R.id.tv_productprice, "￥" + item.productprice)
                .setText(R.id.tv_sales, "销量" + item.sales)
                .setGone(R.id.tv_buy, false)
                .setGone(R.id.iv_isCheck, false)
                .addOnClickListener(R.id.iv_delete);
        // setGone(id, true) makes the view visible. Otherwise the layout's own visibility stays.
        // Both ids are fixed for the fragment, so every row takes the same branch.
        if (AppContext.getInstance().getUserInfo().getUser_id().equals(fragment.userId)) {
            helper.setGone(R.id.iv_delete, true);
        }
    }
}
