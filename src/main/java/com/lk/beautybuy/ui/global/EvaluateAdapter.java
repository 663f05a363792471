/*
 * Binds one review row in the evaluation list. It feeds the review's images to a nine-photo grid
 * whose callbacks go to GlobalEvaluateActivity, then fills in the nickname, creation time,
 * content, option name and star rating from the item.
 */
package com.lk.beautybuy.ui.global;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.GoodsEvaluateBean;

import java.util.ArrayList;

class EvaluateAdapter extends BaseQuickAdapter<GoodsEvaluateBean.ListBean, BaseViewHolder> {

    final GlobalEvaluateActivity activity;

    EvaluateAdapter(GlobalEvaluateActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsEvaluateBean.ListBean item) {
        BGANinePhotoLayout ninePhotoLayout = helper.getView(R.id.npl_item_moment_photos);
        // The delegate is set on every bind, so a recycled row's grid still reports to the
        // activity.
        ninePhotoLayout.setDelegate(activity);
        // The cast needs item.images to be an ArrayList at runtime; any other List type throws
        // ClassCastException.
        ninePhotoLayout.setData((ArrayList<String>) item.images);
        helper
                .setText(R.id.tv_item_moment_nickname, item.nickname)
                .setText(R.id.tv_item_moment_createtime, item.createtime)
                .setText(R.id.tv_item_moment_content, item.content)
                .setText(R.id.tv_option_name, item.option_name)
                .setRating(R.id.rb_ratingBar, (float) item.getLevel());
    }
}
