package com.lk.beautybuy.ui.adapter;

import android.content.Context;
import android.os.Environment;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.bumptech.glide.Glide;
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

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

/**
 * My circle posts: author, counts, text, time, photo grid, and the boost (red_hot, while red
 * packets are left) and delete buttons, whose taps reach the item child click listener.
 */
public class CircleAdapter extends BaseQuickAdapter<CircleBean, BaseViewHolder> {

    public CircleAdapter() {
        super(R.layout.item_mine_circle, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CircleBean item) {
        helper.setText(R.id.tv_name, item.getUsername())
                .setText(R.id.zan, item.getPraisenum() + "")
                .setText(R.id.comment, item.getCommentnum() + "")
                .setText(R.id.tv_title, "#" + item.getContent())
                .setText(R.id.tv_time, TimeFormatUtils.formatRelativeTime(item.getAddtime() + "000"))
                .addOnClickListener(R.id.red_hot)
                .addOnClickListener(R.id.del_layout);
        AppCompatImageView wallet = helper.getView(R.id.tv_red_wallet);
        wallet.setVisibility(View.GONE);
        AppCompatTextView redHot = helper.getView(R.id.red_hot);
        redHot.setVisibility(item.residue_num > 0 ? View.VISIBLE : View.GONE);
        QMUIRadiusImageView avatar = helper.getView(R.id.iv_avatar);
        Glide.with(mContext).load(item.getAvatarthumb()).apply(new RequestOptions().placeholder(R.mipmap.man_avatar)).into(avatar);
        NineGridView grid = helper.getView(R.id.photoLayout2);
        grid.setAdapter(new NineGridViewAdapter(mContext, item.mapThumbInfo()) {
            @Override
            protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
                BGAPhotoPreviewActivity.IntentBuilder builder = new BGAPhotoPreviewActivity.IntentBuilder(mContext);
                builder.saveImgDir(new File(Environment.getExternalStorageDirectory(), "MWSPhotoPickerDownload"));
                if (imageInfo.size() == 1) {
                    builder.previewPhoto(imageInfo.get(index).bigImageUrl);
                } else if (imageInfo.size() > 1) {
                    builder.previewPhotos(item.mapThumb());
                    builder.currentPosition(index);
                }
                mContext.startActivity(builder.build());
            }
        });
    }
}
