/*
 * Offers the anchor a bottom menu of close, share, camera switch, filter and beautify. Every
 * action dismisses the menu first, then runs the matching method on the anchor activity if one was
 * supplied through setActivity.
 */
package com.lk.beautybuy.component.live.dialog;

import android.app.Activity;
import android.view.Gravity;

import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.base.CommonDialogFragment;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.live.TCCameraAnchorActivity;

public class TCLiveMoreDialog extends CommonDialogFragment {
    private Activity activity;

    public void setActivity(TCCameraAnchorActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_more;
    }

    @Override
    public void configure() {
        setGravity(Gravity.BOTTOM);
    }

    @Override
    public void convert(CommonViewHolder baseViewHolder, CommonDialogFragment dialog) {

    }

    @OnClick(R.id.iv_close)
    public void iv_close() {
        dismiss();
    }

    @OnClick(R.id.tv_share)
    public void tv_share() {
        dismiss();
        // Without a prior setActivity call the field is null, instanceof is false, and the tap
        // only closes the menu.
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
        // Filter passes 1 and beautify passes 0 to the same toggleBeautyPanel method; that
        // argument is the only difference between the two actions.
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
