/*
 * Shows a centred confirmation dialog for leaving a live room; cancel only closes it, while
 * confirm closes it and then calls onRoomStart followed by exitRoom on the anchor activity passed
 * to setActivity.
 */
package com.lk.beautybuy.component.live.dialog;

import android.app.Activity;
import android.view.Gravity;

import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.base.CommonDialogFragment;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.live.TCCameraAnchorActivity;

public class TCLiveBackDialog extends CommonDialogFragment {
    private Activity activity;

    /**
     * Must be called before the user taps confirm; if it never is, the field stays null and
     * confirm only dismisses.
     */
    public void setActivity(TCCameraAnchorActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_back;
    }

    @Override
    public void configure() {
        setGravity(Gravity.CENTER);
        setMargin(10);
    }

    @Override
    public void convert(CommonViewHolder baseViewHolder, CommonDialogFragment dialog) {

    }

    @OnClick(R.id.tv_cancel)
    public void tv_cancel() {
        dismiss();
    }

    @OnClick(R.id.tv_ok)
    public void tv_ok() {
        dismiss();
        if (activity instanceof TCCameraAnchorActivity) {
            ((TCCameraAnchorActivity) activity).onRoomStart();
            ((TCCameraAnchorActivity) activity).exitRoom();
        }
    }
}
