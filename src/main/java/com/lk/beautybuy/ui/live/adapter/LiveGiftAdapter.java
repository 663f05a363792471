/*
 * Feeds TCSendGiftBean gift events into RewardLayout banners. onInit fills a new banner with the
 * avatar, gift image, sender name and count, and onUpdate adds a repeated send onto the running
 * count held in the banner's bean. checkUnique decides which events merge into one banner, and
 * generateBean hands the layout its own copy of each event. addAnim and outAnim supply the entry
 * and exit animations.
 */
package com.lk.beautybuy.ui.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.live.beans.TCSendGiftBean;
import com.lk.beautybuy.utils.glide.GlideImageLoader;
import com.tencent.qcloud.xiaozhibo.widget.gift.AnimUtils;
import com.tencent.qcloud.xiaozhibo.widget.gift.NumAnim;
import com.tencent.qcloud.xiaozhibo.widget.gift.RewardLayout;

public class LiveGiftAdapter implements RewardLayout.GiftAdapter<TCSendGiftBean> {

    public View bindGiftView(Context context, View view, TCSendGiftBean bean) {
        ImageView riv_gift_my_avatar = (ImageView) view.findViewById(R.id.riv_gift_my_avatar);
        ImageView iv_gift_img = (ImageView) view.findViewById(R.id.iv_gift_img);
        TextView tv_gift_amount = (TextView) view.findViewById(R.id.tv_gift_amount);
        TextView tv_user_name = (TextView) view.findViewById(R.id.tv_user_name);
        TextView tv_gift_name = (TextView) view.findViewById(R.id.tv_gift_name);
        GlideImageLoader.loadImage(context, bean.headerPic, riv_gift_my_avatar);
        GlideImageLoader.loadImage(context, bean.giftImage, iv_gift_img);
        tv_gift_amount.setText("x" + bean.getTheSendGiftSize());
        // Seeds the running total with this event's size so that later updates add to it. For
        // example, a first send of 3 shows x3 and stores 3.
        bean.setTheGiftCount(bean.getTheSendGiftSize());
        tv_user_name.setText(bean.nickName);
        tv_gift_name.setText("送出 " + bean.giftTitle);
        return view;
    }

    @Override
    public View onInit(Context context, View view, TCSendGiftBean bean) {
        bindGiftView(context, view, bean);
        return view;
    }

    @Override
    public View onUpdate(Context context, View view, TCSendGiftBean oldBean, TCSendGiftBean newBean) {
        updateGiftView(context, view, oldBean, newBean);
        return view;
    }

    public View updateGiftView(Context context, View giftView, TCSendGiftBean oldBean, TCSendGiftBean newBean) {
        ImageView iv_gift_img = (ImageView) giftView.findViewById(R.id.iv_gift_img);
        TextView tv_gift_num = (TextView) giftView.findViewById(R.id.tv_gift_amount);
        // Example: a stored count of 3 plus a new send of 2 shows x5. The new total is written
        // back into oldBean at the end, so the next update adds to 5.
        int tempGiftCount = oldBean.getTheGiftCount() + newBean.getTheSendGiftSize();
        tv_gift_num.setText("x" + tempGiftCount);
        GlideImageLoader.loadImage(context, oldBean.giftImage, iv_gift_img);
        final NumAnim animation = new NumAnim();
        animation.start(tv_gift_num);
        oldBean.setTheGiftCount(tempGiftCount);
        return giftView;
    }

    @Override
    public boolean checkUnique(TCSendGiftBean giftBean, TCSendGiftBean theNewGiftBean) {
        // Two events share one banner only when both the gift id and the user id are equal. A
        // different sender or a different gift gets its own banner.
        return (giftBean.getTheGiftId() == theNewGiftBean.getTheGiftId()) && (giftBean.getTheUserId() == theNewGiftBean.getTheUserId());
    }

    @Override
    public void onKickEnd(TCSendGiftBean giftBean) {

    }

    @Override
    public void onComboEnd(TCSendGiftBean giftBean) {

    }

    @Override
    public TCSendGiftBean generateBean(TCSendGiftBean tcSendGiftBean) {
        try {
            // The layout works on a copy, so count changes made later do not alter the caller's
            // instance. If cloning is not supported, this returns null.
            return (TCSendGiftBean) tcSendGiftBean.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void addAnim(Context context, View viewById) {
        final TextView tvGiftAmount = (TextView) viewById.findViewById(R.id.tv_gift_amount);
        ImageView ivGiftImg = (ImageView) viewById.findViewById(R.id.iv_gift_img);
        Animation rootAnim = AnimUtils.getInAnimation(context);
        Animation gifAmtAnim = AnimUtils.getInAnimation(context);
        final NumAnim anim = new NumAnim();
        // The amount animation is given a start time of 500, while the banner's animation starts
        // immediately. Its listener hides the amount text until the gift image animation ends,
        // then shows the text and runs the number animation.
        gifAmtAnim.setStartTime(500);
        gifAmtAnim.setAnimationListener(new LiveGiftAnimationListener(this, tvGiftAmount, anim));
        viewById.startAnimation(rootAnim);
        ivGiftImg.startAnimation(gifAmtAnim);
    }

    @Override
    public AnimationSet outAnim(Context context) {
        return AnimUtils.getOutAnimation(context);
    }
}
