/*
 * Offers a bottom sheet of anchor controls. Each control dismisses the sheet and then, if an
 * anchor activity was supplied, calls share, camera switch or one of two beauty-panel modes on it.
 * Without setActivity, every control except close just dismisses the sheet.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.app.Activity;
import android.view.Gravity;

import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonDialogFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.live.TCCameraAnchorActivity;

/**
 * 直播间更多弹出框
 */
public class TCLiveMoreDialog extends CommonDialogFragment {


    /**
     * Declared as Activity but set only from a TCCameraAnchorActivity, and null until setActivity
     * runs.
     */
    private Activity activity;

    public void setActivity(TCCameraAnchorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void configureWindow() {
        setGravity(Gravity.BOTTOM);
    }

    @Override
    public void convertView(ViewFinder finder, final CommonDialogFragment dialog) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_more;
    }

    @OnClick(R.id.iv_close)
    public void iv_close() {
        dismiss();
    }

    @OnClick(R.id.tv_share)
    public void tv_share() {
        dismiss();
        // instanceof is false for null, so with no activity set the click only closes the sheet.
        if (activity instanceof TCCameraAnchorActivity) {
            ((TCCameraAnchorActivity) activity).showShareDialog();
        }
    }

    @OnClick(R.id.tv_reversal)
    public void tv_reversal() {
        dismiss();
        if (activity instanceof TCCameraAnchorActivity) {
            ((TCCameraAnchorActivity) activity).switchCamera();
        }
    }

    @OnClick(R.id.tv_filter)
    public void tv_filter() {
        dismiss();
        if (activity instanceof TCCameraAnchorActivity) {
            ((TCCameraAnchorActivity) activity).toggleBeautyPanel(1);
        }
    }

    @OnClick(R.id.tv_beautify)
    public void tv_beautify() {
        dismiss();
        if (activity instanceof TCCameraAnchorActivity) {
            ((TCCameraAnchorActivity) activity).toggleBeautyPanel(0);
        }
    }

}
