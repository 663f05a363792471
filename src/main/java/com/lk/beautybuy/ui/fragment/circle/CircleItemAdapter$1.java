/*
 * Photo-grid adapter for one post in CircleItemAdapter. A tap opens BGAPhotoPreviewActivity from
 * the adapter's fragment, saving downloads under a folder on external storage. The adapter
 * supplies its context, layout id and fragment, and the post supplies the full mapThumb list.
 */
package com.lk.beautybuy.ui.fragment.circle;

import android.content.Context;
import android.os.Environment;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.example.ninegridlibrary.ImageInfo;
import com.example.ninegridlibrary.NineGridView;
import com.example.ninegridlibrary.NineGridViewAdapter;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.bean.CircleBean;

import java.io.File;
import java.util.List;

class CircleItemAdapter$1 extends NineGridViewAdapter
{
    final CircleItemAdapter adapter;
    final CircleBean item;

    @Override
    protected void onImageItemClick(Context context, NineGridView nineline, int i, List<ImageInfo> list)
    {
        BGAPhotoPreviewActivity.IntentBuilder builder = new BGAPhotoPreviewActivity.IntentBuilder(adapter.context);
        builder.saveImgDir(new File(Environment.getExternalStorageDirectory(), "MWSPhotoPickerDownload"));
        // Staggered-grid rows preview only their first image, even when another index was tapped.
        if (adapter.layoutId == R.layout.item_circle_staggeredgrid)
        {
            builder.previewPhoto(list.get(0).bigImageUrl);
        } else
        if (list.size() == 1)
        {
            builder.previewPhoto(list.get(i).bigImageUrl);
        } else
        if (list.size() > 1)
        {
            // Several images open as a gallery of the post's mapThumb list positioned at the
            // tapped thumbnail, e.g. index 1 opens on the second photo.
            builder.previewPhotos(item.mapThumb());
            builder.currentPosition(i);
        }
        adapter.fragment.startActivity(builder.build());
    }

    CircleItemAdapter$1(CircleItemAdapter circleitemadapter, Context context, List list, CircleBean circlebean)
    {
        super(context, list);
        adapter = circleitemadapter;
        item = circlebean;
    }
}
