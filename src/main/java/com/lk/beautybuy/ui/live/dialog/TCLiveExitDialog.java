/*
 * Centered confirmation dialog for leaving a live session. Cancel only dismisses it. Confirm
 * dismisses it and then, if an anchor activity was supplied, calls that activity's onStartLive and
 * then its exitLive.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.app.Activity;
import android.view.Gravity;

import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonDialogFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.live.TCCameraAnchorActivity;

public class TCLiveExitDialog extends CommonDialogFragment {

  private Activity activity;

  public void setActivity(TCCameraAnchorActivity activity) {
    this.activity = activity;
  }

  @Override
  public void setupWindow() {
    setGravity(Gravity.CENTER);
    setMargin(10);
  }

  @Override
  public void bindView(ViewFinder finder, CommonDialogFragment dialog) {

  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_live_exit;
  }

  @OnClick(R.id.tv_cancel)
  public void tv_cancel() { dismiss(); }

  @OnClick(R.id.tv_ok)
  public void tv_ok() {
    dismiss();
    // With no activity set, activity is null and this test fails, so confirm only closes the
    // dialog.
    if (activity instanceof TCCameraAnchorActivity) {
      ((TCCameraAnchorActivity)activity).onStartLive();
      ((TCCameraAnchorActivity)activity).exitLive();
    }
  }
}
