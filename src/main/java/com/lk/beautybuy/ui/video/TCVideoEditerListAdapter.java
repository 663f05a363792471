/*
 * List adapter that draws one media file per row from TCVideoFileInfo. Each row has a thumbnail
 * loaded by Glide from the file path, a duration label for items of file type 0, and a check box.
 * The check box's visibility depends on the mode fixed at construction. Clicks on the check box
 * are reported through the adapter's child-click listener.
 */
package com.lk.beautybuy.ui.video;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.video.videochoose.TCVideoFileInfo;
import com.tencent.qcloud.xiaozhibo.utils.TCUtils;

import java.io.File;

public class TCVideoEditerListAdapter extends BaseQuickAdapter<TCVideoFileInfo, BaseViewHolder> {
    private int mode;

    public TCVideoEditerListAdapter(int mode) {
        super(R.layout.item_ugc_video, null);
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, TCVideoFileInfo item) {
        // A mode other than 0 or 1 leaves the check box with whatever visibility the layout or a
        // recycled holder already had.
        switch (mode) {
            case 0: // 隐藏勾选框
                viewHolder.getView(R.id.check).setVisibility(View.GONE);
                break;
            case 1: // 显示勾选框
                viewHolder.getView(R.id.check).setVisibility(View.VISIBLE);
                break;
        }
        viewHolder.addOnClickListener(R.id.check);
        if (item.getFileType() == 0) {
            // The duration is in milliseconds and divided down to whole seconds before formatting,
            // so 65400 becomes 65.
            viewHolder.setText(R.id.tv_duration, TCUtils.formattedTime(item.getDuration() / 1000L));
        }
        RequestBuilder<Drawable> thumbnailRequest = Glide.with(mContext).load(Uri.fromFile(new File(item.getFilePath())));
        thumbnailRequest.apply(new RequestOptions().c());
        thumbnailRequest.into((ImageView) viewHolder.getView(R.id.iv_thumb));
    }
}
