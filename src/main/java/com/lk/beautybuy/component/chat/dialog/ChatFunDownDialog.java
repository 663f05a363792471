/*
 * Drop-down popup with four actions: posting a QrcodeScanEvent to start a scan, or opening the
 * add-friends, friend selection or my-QR-card screen. ButterKnife binds the option clicks onto the
 * inflated layout, and each action ends with a call to h(). q and s return 100 ms decelerating
 * slides measured by the popup's own height.
 */
package com.lk.beautybuy.component.chat.dialog;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.component.chat.ChatFunAddFriendsActivity;
import com.lk.beautybuy.component.chat.ChatMyQrcodeCartActivity;
import com.lk.beautybuy.component.chat.ChatSelectFriendsActivity;
import com.lk.beautybuy.event.QrcodeScanEvent;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

public class ChatFunDownDialog extends BasePopupWindow {

    public ChatFunDownDialog(Context context) {
        super(context);
        b(R.drawable.bg_angle45_gray_8f000000);
    }

    /**
     * Offsets are fractions of the view's own size, so a y of -1 is one full height above its
     * resting place.
     */
    private Animation createAnimation(float fx, float tx, float fy, float ty) {
        TranslateAnimation ta = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, fx, TranslateAnimation.RELATIVE_TO_SELF, tx, TranslateAnimation.RELATIVE_TO_SELF, fy, TranslateAnimation.RELATIVE_TO_SELF, ty);
        ta.setDuration(100);
        ta.setInterpolator(new DecelerateInterpolator());
        return ta;
    }

    @Override
    public View g() {
        View inflate = a(R.layout.dialog_chat_fun_down);
        // Binding after inflation attaches the @OnClick handlers below to views of this layout.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    protected Animation q() {
        // Slides from its place up by one full height.
        return createAnimation(0.0F, 0.0F, 0.0F, -1.0F);
    }

    @Override
    protected Animation s() {
        // Slides from one height above down into place.
        return createAnimation(0.0F, 0.0F, -1.0F, 0.0F);
    }

    @OnClick(R.id.tv_scan)
    public void tv_scan() {
        // Posts 1 on the default EventBus; the scan itself is left to its subscribers.
        EventBus.getDefault().post(new QrcodeScanEvent(1));
        h();
    }

    @OnClick(R.id.tv_add_friends)
    public void tv_add_friends() {
        ChatFunAddFriendsActivity.start(k());
        h();
    }

    @OnClick(R.id.tv_send_group_bunch)
    public void tv_send_group_bunch() {
        ChatSelectFriendsActivity.start(k());
        h();
    }

    @OnClick(R.id.tv_my_qrcode)
    public void tv_my_qrcode() {
        ChatMyQrcodeCartActivity.start(k());
        h();
    }

}
