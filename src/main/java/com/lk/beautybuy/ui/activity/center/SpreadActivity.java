/*
 * Shows a swipeable set of promotion poster cards and lets the user save the visible poster to
 * storage or share it to WeChat. init builds the card adapter and pager, then requests poster data
 * with a callback that is given this activity. savePoster needs the adapter to expose a poster
 * view and writes a JPEG after a short delay. sharePoster needs spreadBean, which starts null, and
 * picks the shared entry by the current pager position.
 */
package com.lk.beautybuy.ui.activity.center;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.wechat.friends.Wechat;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.CommonTitleActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.bean.SpreadBean;
import com.lk.beautybuy.utils.DialogUtils;
import com.lk.beautybuy.utils.ShareUtils;
import com.lk.beautybuy.widget.viewpagercards.CardPagerAdapter;
import com.lk.beautybuy.widget.viewpagercards.ShadowTransformer;
import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.qmuiteam.qmui.util.e;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.schedulers.Schedulers;

public class SpreadActivity extends CommonTitleActivity {
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.indicator_circle_line)
    ViewPagerIndicator mViewPagerIndicator;
    /**
     * Created in init; savePoster returns early while it is still null.
     */
    CardPagerAdapter adapter;
    SpreadBean spreadBean=null;
    public static void start(Context context) {
        Intent intent = new Intent(context, SpreadActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void init(ViewFinder viewFinder) {
        adapter = new CardPagerAdapter(this);
        ShadowTransformer shadowTransformer = new ShadowTransformer(mViewPager, adapter);
        shadowTransformer.enableScaling(true);

        mViewPager.setAdapter(adapter);
        mViewPager.setPageTransformer(false, shadowTransformer);
        // Keeps three pages on each side of the current card alive, so neighbouring cards keep
        // their views while the shadow transformer scales them.
        mViewPager.setOffscreenPageLimit(3);

        mViewPagerIndicator.a(mViewPager);
        ShopApi.getPoster(new SpreadDataCallback(this, context));
    }

    @Override
    public String getTitleText() {
        return "分享推广";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_spread;
    }
    @OnClick(R.id.tv_save_poster)
    public void savePoster(View view){
        if(adapter==null){
            return;
        }
        if(adapter.getPosterView()!=null){
            // The file name joins the external storage path with the current time, e.g.
            // <sdcard>/spread_<now>.jpg, so saves made at different times get different names.
            final String path= com.blankj.utilcode.util.SDCardUtils.getSDCardPathByEnvironment()+ "/spread_"+com.blankj.utilcode.util.TimeUtils.getNowString()+".jpg";
            final QMUITipDialog dialog=DialogUtils.showTipDialog(context, "保存中，请稍等");
            // The bitmap is taken from the poster view right away, before the timer starts.
            Bitmap bitmap = e.a(adapter.getPosterView());
            // The save waits 500 ms and then runs on the main thread, so compression and writing
            // happen there; the tip dialog is dismissed after either outcome.
            Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(time -> {
                if (com.blankj.utilcode.util.ImageUtils.save(bitmap, path, Bitmap.CompressFormat.JPEG)) {
                    com.blankj.utilcode.util.ToastUtils.showShort("保存成功");
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort("保存失败");
                }
                dialog.dismiss();
            });
        }

    }
    @OnClick(R.id.tv_share_poster)
    public void sharePoster(View view){
        if(spreadBean!=null){
            // The current pager position selects the poster entry passed to ShareUtils, together
            // with the shared title, text and link.
            int index=mViewPager.getCurrentItem();
            ShareUtils.share(context,Wechat.NAME,spreadBean.title,spreadBean.content,spreadBean.getList(index),spreadBean.poster_url);
        }
    }
}
