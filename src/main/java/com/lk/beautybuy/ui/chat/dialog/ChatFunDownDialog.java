/*
 * Popup menu on BasePopupWindow with four entries. Add friends, select friends and my QR code each
 * start ChatFunAddFriendsActivity, ChatSelectFriendsActivity or ChatMyQrcodeCartActivity. Scan
 * instead posts ChatEvent(1) on the default EventBus. ButterKnife wires the click methods when g()
 * inflates the content, and the two animation hooks slide that content vertically by its own
 * height.
 */
package com.lk.beautybuy.ui.chat.dialog;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.event.ChatEvent;
import com.lk.beautybuy.ui.chat.ChatFunAddFriendsActivity;
import com.lk.beautybuy.ui.chat.ChatMyQrcodeCartActivity;
import com.lk.beautybuy.ui.chat.ChatSelectFriendsActivity;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

public class ChatFunDownDialog extends BasePopupWindow {

    public ChatFunDownDialog(Context context) {
        super(context);

        b(R.drawable.bg_angle45_gray_8f000000);
    }

    /**
     * Builds a 100 ms decelerating translation whose values are fractions of the view's own size,
     * so -1 on Y is a shift up by its full height.
     */
    private Animation createTranslateAnimation(float fromXValue, float toXValue, float fromYValue, float toYValue) {
        Animation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromXValue, Animation.RELATIVE_TO_SELF, toXValue, Animation.RELATIVE_TO_SELF, fromYValue, Animation.RELATIVE_TO_SELF, toYValue);
        translateAnimation.setDuration(100);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        return translateAnimation;
    }

    @Override
    public View g() {
        View view = a(R.layout.dialog_chat_fun_down);
        // Binding here connects the @OnClick methods below to the inflated view; without it none
        // of the entries respond.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected Animation q() {
        // Moves from the view's own position to one full height above it.
        return createTranslateAnimation(0, 0, 0, -1f);
    }

    @Override
    protected Animation s() {
        // Starts one full height above and settles at the view's own position.
        return createTranslateAnimation(0, 0, -1f, 0);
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

    @OnClick(R.id.tv_scan)
    public void tv_scan() {
        // No scanner is opened here; any subscriber to ChatEvent with code 1 acts on it.
        EventBus.getDefault().post(new ChatEvent(1));
        h();
    }
}
