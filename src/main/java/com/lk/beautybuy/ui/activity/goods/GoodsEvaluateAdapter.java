/*
 * Binds one evaluation row per item: a nine-photo grid of the item's images with the activity as
 * its delegate, so photo taps reach GoodsEvaluateActivity. The row also shows the nickname, time,
 * content and option name, and a rating taken from getLevel. The images list must be an ArrayList
 * at runtime.
 */
package com.lk.beautybuy.ui.activity.goods;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.GoodsEvaluateBean;

import java.util.ArrayList;

class GoodsEvaluateAdapter extends BaseQuickAdapter<GoodsEvaluateBean.ListBean, BaseViewHolder> {
    final GoodsEvaluateActivity activity;

    GoodsEvaluateAdapter(GoodsEvaluateActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsEvaluateBean.ListBean item) {
        BGANinePhotoLayout photosLayout = helper.getView(R.id.npl_item_moment_photos);
        photosLayout.setDelegate(activity);
        photosLayout.setData((ArrayList<String>) item.images);

        helper.setText(R.id.tv_item_moment_nickname, item.nickname)
                .setText(R.id.tv_item_moment_createtime, item.createtime)
                .setText(R.id.tv_item_moment_content, item.content)
                .setText(R.id.tv_option_name, item.option_name)
                .setRating(R.id.rb_ratingBar, item.getLevel());
    }
}
