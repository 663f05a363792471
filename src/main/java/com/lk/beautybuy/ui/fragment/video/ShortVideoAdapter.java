/*
 * Binds one short video card per row. It sizes the cover image from the video height and the
 * screen height, and shows or hides the red envelope badge and the distance label. It then loads
 * the cover and avatar images through Glide and fills in the name, like count and content. The
 * fragment's videoType decides whether the distance label appears.
 */
package com.lk.beautybuy.ui.fragment.video;

import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.ShortVideoBean;
import com.lk.beautybuy.widget.TopRoundImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

class ShortVideoAdapter extends BaseQuickAdapter<ShortVideoBean, BaseViewHolder> {
    final ShortVideoItemFragment fragment;

    ShortVideoAdapter(ShortVideoItemFragment shortVideoItemFragment, int layoutResId) {
        super(layoutResId);
        this.fragment = shortVideoItemFragment;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShortVideoBean shortVideoBean) {
        ImageView img = (TopRoundImageView) baseViewHolder.getView(R.id.img);
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        // Tall videos get a third of the screen height, others a fifth; on a 1920 pixel screen a
        // 960 high video gets 640 pixels and a 720 high one gets 384.
        int height = shortVideoBean.getHeight() >= 960 ? displayMetrics.heightPixels / 3 : displayMetrics.heightPixels / 5;
        img.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, height));

        //拆红包位置
        ImageView tvRedWallet = (AppCompatImageView) baseViewHolder.getView(R.id.tv_red_wallet);
        // Any nonzero bonus id shows the badge, and zero hides it, so recycled rows are reset.
        if (shortVideoBean.getBonusid() != 0) {
            tvRedWallet.setVisibility(View.VISIBLE);
        } else {
            tvRedWallet.setVisibility(View.GONE);
        }

        // Type 1 shows the distance and type 0 hides it; any other type leaves the label's
        // visibility as it was on the recycled view.
        switch (fragment.videoType) {
            case 1: {
                //显示距离
                View addressNum = baseViewHolder.getView(R.id.address_num);
                addressNum.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(shortVideoBean.getDistance())) {
                    // Values under 0.1 km get a fixed within-100-metre text, and 2.5 shows as
                    // 2.5km. When the distance is empty the label stays visible with its previous
                    // text.
                    if (Float.valueOf(shortVideoBean.getDistance()) < 0.1) {
                        baseViewHolder.setText(R.id.address_num, "100米以内");
                    } else {
                        baseViewHolder.setText(R.id.address_num, shortVideoBean.getDistance() + "km");
                    }
                }
                break;
            }
            case 0: {
                //隐藏距离
                View addressNum = baseViewHolder.getView(R.id.address_num);
                addressNum.setVisibility(View.GONE);
                break;
            }
            default:
                break;
        }

        RequestBuilder<Drawable> thumbnailRequest = Glide.with(mContext)
                .asDrawable();
        thumbnailRequest
                .load(shortVideoBean.getThumb());

        // The options are built with b and the loading image resource, and they are applied before
        // into starts the request.
        RequestOptions requestOptions = new RequestOptions()
                .b(R.mipmap.img_loading);

        thumbnailRequest.apply(requestOptions);
        thumbnailRequest.into(img);

        RequestBuilder<Drawable> load = Glide.with(mContext)
                .load(shortVideoBean.getAvatarthumb());
        RequestOptions requestOptionsAvater = new RequestOptions()
                .b(R.mipmap.img_loading);
        load.apply(requestOptionsAvater);
        load.into((QMUIRadiusImageView) baseViewHolder.getView(R.id.avatar));

        // The content gets a leading hash sign, and the like count is turned into a string by
        // concatenation.
        baseViewHolder.setText(R.id.nickname, shortVideoBean.getUsername())
                .setText(R.id.zan, shortVideoBean.getPraisenum() + "")
                .setText(R.id.content, "#" + shortVideoBean.getContent());
    }
}
