/*
 * Centered menu for publishing content. The live button asks ShopApi whether live streaming is
 * open and lets PublishLiveCallback pick the next screen and dismiss. The video and city-red
 * buttons open their activities and dismiss at once, and the close view only dismisses.
 */
package com.lk.beautybuy.ui.dialog;

import android.view.Gravity;

import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.activity.circle.CircleReleaseActivity;
import com.lk.beautybuy.ui.base.CommonDialogFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.video.videorecord.TCVideoRecordActivity;

public class PublishDialog extends CommonDialogFragment {


    @Override
    public int getLayoutRes() {
        return R.layout.dialog_publish;
    }

    @Override
    public void setupWindow() {
        setGravity(Gravity.CENTER);
        setAnimType(CommonDialogFragment.AnimInType.CENTER);
        setWidthMargin(10);
    }

    @Override
    public void bindContent(ViewFinder finder, CommonDialogFragment fragment) {

    }

    @OnClick(R.id.iv_close)
    public void close() {
        dismiss();
    }

    @OnClick(R.id.btn_live)
    public void live() {

        // Only an exception thrown while issuing the request is caught here. It shows a short
        // toast and leaves the dialog open.
        try {
            ShopApi.isOpenLive(new PublishLiveCallback(this,getContext()));
        }catch (Exception e){
            com.blankj.utilcode.util.ToastUtils.showShort("直播权限已到期，请前往续费");
        }

    }

    @OnClick(R.id.btn_video)
    public void video() {
        TCVideoRecordActivity.start(getContext());
        dismiss();
    }

    @OnClick(R.id.btn_city_red)
    public void cityRed() {
        CircleReleaseActivity.launch(getContext());
        dismiss();
    }
}
