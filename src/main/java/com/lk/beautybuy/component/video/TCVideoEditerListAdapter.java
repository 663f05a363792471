/*
 * Builds grid cells for local media files in a BaseQuickAdapter. Each cell loads a thumbnail with
 * Glide from the file path. For type-0 files the cell also shows the duration. The constructor's
 * checkMode decides whether the check box is shown.
 */
package com.lk.beautybuy.component.video;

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
import com.lk.beautybuy.component.video.videochoose.TCVideoFileInfo;
import com.tencent.qcloud.xiaozhibo.utils.TCUtils;

import java.io.File;

public class TCVideoEditerListAdapter extends BaseQuickAdapter<TCVideoFileInfo, BaseViewHolder> {
    /**
     * Fixed at construction; 0 hides the check box, 1 shows it, and any other value leaves its
     * visibility as the layout or a recycled cell set it.
     */
    private int checkMode;

    public TCVideoEditerListAdapter(int checkMode) {
        // Starts with no data; items are supplied later through the adapter's data methods.
        super(R.layout.item_ugc_video, null);
        this.checkMode = checkMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, TCVideoFileInfo item) {
        switch (checkMode) {
            case 0: {
                helper.getView(R.id.check).setVisibility(View.GONE);
                break;
            }
            case 1:
                helper.getView(R.id.check).setVisibility(View.VISIBLE);
                break;
        }
        // Registers the check view for child-click callbacks, so taps on it go to the adapter's
        // child-click listener and not to the item-click listener.
        helper.addOnClickListener(R.id.check);
        if (item.getFileType() == 0) {
            // The duration is divided by 1000 before formatting, so a value of 65000 becomes 65.
            helper.setText(R.id.tv_duration, TCUtils.formattedTime(item.getDuration() / 1000L));
        }
        // Uri.fromFile turns the local path into a file Uri, so a path that no longer exists
        // simply gives Glide no image to load.
        RequestBuilder<Drawable> builder =
                Glide.with(mContext)
                        .load(Uri.fromFile(new File(item.getFilePath())));
        builder.apply(new RequestOptions().c());
        builder.into((ImageView) helper.getView(R.id.iv_thumb));
    }
}
