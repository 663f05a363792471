/*
 * Opens a full-screen photo preview when a banner image is tapped. The preview is built from the
 * same slide data that CircleDetailLoadCallback used to fill the banner, and it starts at the
 * tapped position.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.os.Environment;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.lk.beautybuy.ui.bean.SlideBean;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.util.ArrayList;

class BannerClickListener implements OnBannerListener {
    final CircleDetailLoadCallback holder;

    BannerClickListener(CircleDetailLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void OnBannerClick(int position) {
        // The list is rebuilt from mapThumbInfo on every tap, so its order matches the banner and
        // position picks the same image; for example, tapping the second slide opens index 1.
        ArrayList<String> photos = new ArrayList<>();
        for (SlideBean slideBean : holder.activity.circleDetail.mapThumbInfo()) {
            photos.add(slideBean.getSlide_pic());
        }
        BGAPhotoPreviewActivity.IntentBuilder previewBuilder = new BGAPhotoPreviewActivity.IntentBuilder(holder.activity);
        previewBuilder.previewPhotos(photos);
        previewBuilder.saveImgDir(new File(Environment.getExternalStorageDirectory(), "MWSPhotoPickerDownload"));
        previewBuilder.currentPosition(position);
        holder.activity.startActivity(previewBuilder.build());
    }
}
