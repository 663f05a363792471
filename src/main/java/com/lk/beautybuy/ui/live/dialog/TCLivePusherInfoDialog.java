/*
 * Shows a centered card for one user. convertView requests that user's details, and the callback
 * is given the view finder. The follow control sends the current follow state and the user id, and
 * the homepage control opens the user's page. setUserId must be called before the dialog is shown.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;

import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.activity.center.UserDetailActivity;
import com.lk.beautybuy.ui.base.CommonDialogFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.bean.UserDetailBean;

/**
 * 直播间主播信息弹出框
 */
public class TCLivePusherInfoDialog extends CommonDialogFragment {
    private String userId;
    /**
     * Read by the follow click for the current follow state, and while it is null that click does
     * nothing.
     */
    UserDetailBean userDetail;

    @Override
    public void configureWindow() {
        setGravity(Gravity.CENTER);
        setMargin(0);
    }

    @Override
    public void convertView(ViewFinder finder, final CommonDialogFragment dialog) {
        // Passes the finder along so the callback can reach this card's views once the details
        // arrive.
        ShopApi.getMemberInfo(userId, new UserDetailCallback(this, getContext(), finder));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_pusher_info;
    }


    @OnClick(R.id.iv_close)
    public void iv_close() {
        dismiss();
    }

    @OnClick(R.id.tv_homepage)
    public void tv_homepage() {
        // Opens the user page with the same userId that was used to load the card, then closes the
        // dialog.
        UserDetailActivity.start(getContext(), userId);
        dismiss();
    }


    @OnClick(R.id.tv_is_attention)
    public void tv_is_attention(final AppCompatTextView txtFollow) {
        if (userDetail != null) {
            // Sends the current follow state, not a target state, along with the user id.
            ShopApi.setAttention(userDetail.getIs_attention(), userId, new FollowToggleCallback(this, getContext(), txtFollow));
        }
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


}
