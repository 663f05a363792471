/*
 * A centred popup that shows a single image loaded from imageUrl. Tapping the image passes url to
 * X5WebExplorerActivity.a when url is non-empty, and the popup is dismissed in every case. The
 * setters only store values, so imageUrl must be set before convertView runs for the image to
 * load.
 */
package com.lk.beautybuy.component.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;

import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.base.CommonDialogFragment;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.webview.X5WebExplorerActivity;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

public class SeckillActivityDialog extends CommonDialogFragment {

    private String title;
    private String url;
    private String imageUrl;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_seckill_activity;
    }

    @Override
    public void convertView(CommonViewHolder holder, CommonDialogFragment dialog) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_click_seckill);
        GlideImageLoader.loadImage(getContext(), imageUrl, 952, 944, imageView);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @OnClick(R.id.iv_click_seckill)
    public void iv_click_seckill() {
        // TextUtils.isEmpty is true for both null and "", so a popup with no link simply closes
        // when tapped.
        if (!TextUtils.isEmpty(url)) {
            X5WebExplorerActivity.a(getContext(), url);
        }
        dismiss();
    }

    @Override
    public void initParams() {
        setGravity(Gravity.CENTER);
        setAnimInType(AnimInType.CENTER);
        setMargin(10);
    }
}
