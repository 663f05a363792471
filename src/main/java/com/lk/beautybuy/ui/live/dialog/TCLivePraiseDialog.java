/*
 * Shows a centered notice with a nickname and a received-like count, dismissed by its OK control.
 * setPraiseInfo must run before the view is built for both values to appear.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.view.Gravity;

import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonDialogFragment;
import com.lk.beautybuy.ui.base.ViewFinder;

/**
 * 直播间获赞弹出框
 */
public class TCLivePraiseDialog extends CommonDialogFragment {
    private String nickname;
    private String praiseNum;

    @Override
    public void configureWindow() {
        setGravity(Gravity.CENTER);
        // Keeps a margin of 10 around the centered card.
        setMargin(10);
    }

    public void setPraiseInfo(String nickname, String praiseNum) {
        this.nickname = nickname;
        this.praiseNum = praiseNum;
    }

    @Override
    public void convertView(ViewFinder finder, final CommonDialogFragment dialog) {
        finder.setText(R.id.tv_nickname, nickname);
        // The count is spliced into a fixed phrase, so an unset praiseNum shows the literal text
        // null inside it.
        finder.setText(R.id.tv_praisenum, "共收获" + praiseNum + "个赞");
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_praise;
    }

    @OnClick(R.id.tv_ok)
    public void tv_ok() {
        dismiss();
    }

}
