/*
 * Shows promotion posters as cards in a ViewPager and lets the user save the visible card as a
 * JPEG or share the current page through WeChat. initData sets up the pager and its indicator,
 * then asks ApiService for the data, which SpreadDataCallback handles. Sharing does nothing until
 * spreadBean is set. Saving captures the current card as a bitmap at once, then writes it on the
 * main thread after a 500 ms timer while a loading dialog is shown.
 */
package com.lk.beautybuy.component.activity.center;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.wechat.friends.Wechat;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.CommonTitleActivity;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.bean.SpreadBean;
import com.lk.beautybuy.utils.DialogUtils;
import com.lk.beautybuy.utils.ShareUtils;
import com.lk.beautybuy.widget.viewpagercards.CardPagerAdapter;
import com.lk.beautybuy.widget.viewpagercards.ShadowTransformer;
import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.qmuiteam.qmui.util.e;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * 分享推广界面
 */
public class SpreadActivity extends CommonTitleActivity {
  CardPagerAdapter cardPagerAdapter;
  @BindView(R.id.viewPager)
  ViewPager mViewPager;
  @BindView(R.id.indicator_circle_line)
  ViewPagerIndicator mViewPagerIndicator;
  /**
   * Stays null until the data has arrived, and sharePoster checks it before every share.
   */
  SpreadBean spreadBean = null;

  @OnClick(R.id.tv_save_poster)
  public void savePoster(View view) {
    // Before initData there is no adapter, and with no current view there is nothing to save, so
    // either case leaves the tap without effect.
    if (cardPagerAdapter == null) {
      return;
    }
    if (cardPagerAdapter.getCurrentView() != null) {
      // The file name carries the current time string, so each save writes a new file under the
      // external storage root.
      String path= com.blankj.utilcode.util.SDCardUtils.getSDCardPathByEnvironment()+"/spread_" + com.blankj.utilcode.util.TimeUtils.getNowString() + ".jpg";
      QMUITipDialog dialog= DialogUtils.showLoadingDialog(mContext,"保存中，请稍等");
      // The bitmap is taken before the delay, so it holds the card as shown at the tap even if the
      // user swipes during the 500 ms.
      Bitmap bitmap= e.a(cardPagerAdapter.getCurrentView());
      //延时500毫秒后保存海报
      Observable.timer(500, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe((b_2<Long>) aLong -> {
        // ImageUtils.save reports success as a boolean, and the loading dialog is dismissed after
        // either toast.
        if (com.blankj.utilcode.util.ImageUtils.save(bitmap,path, Bitmap.CompressFormat.JPEG)) {
          com.blankj.utilcode.util.ToastUtils.showShort("保存成功");
        } else {
          com.blankj.utilcode.util.ToastUtils.showShort("保存失败");
        }
        dialog.dismiss();
      });
    }
  }

  @OnClick(R.id.tv_share_poster)
  public void sharePoster(View view) {
    if (spreadBean != null) {
      //获得页面滑动的位置
      int index = mViewPager.getCurrentItem();
      ShareUtils.share(mContext, Wechat.NAME, spreadBean.title, spreadBean.content, spreadBean.getList(index),
          spreadBean.poster_url);
    }
  }

  public static void start(Context context) {
    Intent intent = new Intent(context, SpreadActivity.class);
    context.startActivity(intent);
  }

  @Override
  public void initData(CommonViewHolder holder) {
    cardPagerAdapter = new CardPagerAdapter(this);
    ShadowTransformer transformer = new ShadowTransformer(mViewPager, cardPagerAdapter);
    transformer.setScalingEnabled(true);
    mViewPager.setAdapter(cardPagerAdapter);
    mViewPager.setPageTransformer(false, transformer);
    // Keeps up to three pages on each side of the current one alive, so neighbouring cards are not
    // rebuilt while swiping.
    mViewPager.setOffscreenPageLimit(3);

    mViewPagerIndicator.a(mViewPager);
    ApiService.getSpreadData(new SpreadDataCallback(this, mContext));
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_spread;
  }

  @Override
  public String getTitleText() {
    return "分享推广";
  }
}
