package com.lk.beautybuy.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ninegridlibrary.ImageInfo;
import com.example.ninegridlibrary.NineGridView;
import com.example.ninegridlibrary.NineGridViewAdapter;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.CircleBean;
import com.lk.beautybuy.utils.TimeFormatUtils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.io.File;
import java.util.List;

/**
 * Binds each circle post to a row showing the name, praise and comment counts, the content
 * prefixed with #, the relative time, the avatar through Glide, and a nine-grid of images. Clicks
 * on red_hot and del_layout go to the adapter's child click listener. red_hot is shown only while
 * residue_num is above zero, and tv_red_wallet is always hidden. Tapping a grid image builds a
 * BGAPhotoPreviewActivity launch from that post's images and the tapped index.
 */
public class CircleAdapter extends BaseQuickAdapter<CircleBean, BaseViewHolder>{
    public CircleAdapter() {
        super(R.layout.item_mine_circle, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleBean item) {
        // The time passed to formatRelativeTime is addtime with "000" appended, so 1500 seconds
        // becomes the string "1500000" milliseconds.
        helper.setText(R.id.tv_name, item.getUsername())
                .setText(R.id.zan,item.getPraisenum()+"")
                .setText(R.id.comment,item.getCommentnum()+"")
                .setText(R.id.tv_title,"#"+item.getContent())
                .setText(R.id.tv_time,TimeFormatUtils.formatRelativeTime(item.getAddtime()+"000"))
                .addOnClickListener(R.id.red_hot)
                .addOnClickListener(R.id.del_layout);
        AppCompatImageView tv_red_wallet = helper.getView(R.id.tv_red_wallet);
        // Hidden unconditionally, so no row ever shows this icon.
        tv_red_wallet.setVisibility(View.GONE);
        AppCompatTextView red_hot = helper.getView(R.id.red_hot);
        // Zero or a negative residue_num hides the red_hot target, and with it that child click.
        if (item.residue_num > 0){
            red_hot.setVisibility(View.VISIBLE);
        }else {
            red_hot.setVisibility(View.GONE);
        }
        QMUIRadiusImageView avatar = helper.getView(R.id.iv_avatar);
        RequestBuilder<Drawable> builder = Glide.with(mContext)
                .a(item.getAvatarthumb());
        builder.a(new RequestOptions()
                .b(R.mipmap.man_avatar));
        builder.a(avatar);

        NineGridView nineGridView2 = helper.getView(R.id.photoLayout2);
        // A new grid adapter is created on each bind from mapThumbInfo, so a recycled grid shows
        // only this post's images. The click handler captures this item, so its preview uses this
        // post's list.
        NineGridViewAdapter nineGridViewAdapter = new NineGridViewAdapter(mContext, item.mapThumbInfo()) {
            @Override
            protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
                BGAPhotoPreviewActivity.a_2 photoPreviewActivityBuilder = new BGAPhotoPreviewActivity.a_2(CircleAdapter.this.mContext);
                // The builder is given a File named MWSPhotoPickerDownload under external storage
                // before the images are chosen.
                photoPreviewActivityBuilder.a(new File(Environment.getExternalStorageDirectory(), "MWSPhotoPickerDownload"));
                // With one image, only that image's bigImageUrl is passed. With more, the whole
                // mapThumb list and the tapped index are passed. An empty list passes neither.
                if (imageInfo.size() == 1) {
                    photoPreviewActivityBuilder.a(imageInfo.get(index).bigImageUrl);
                } else if (imageInfo.size() > 1) {
                    photoPreviewActivityBuilder.a(item.mapThumb());
                    photoPreviewActivityBuilder.a(index);
                }
                com.blankj.utilcode.util.a_2.a(photoPreviewActivityBuilder.a());
            }
        };
        nineGridView2.setAdapter(nineGridViewAdapter);
    }
}
