/*
 * Shows a full-screen ad with a skip area and a countdown, then opens the main screen and closes
 * itself. onCreate starts the countdown before loadAd, so the timer runs while the ad image is
 * still loading. The timer's subscription is kept in a CompositeSubscription so that goToMain and
 * onDestroy can both stop it. Tapping the skip area calls goToMain directly. The countdown
 * observer and the ad callback are both given this activity.
 */
package com.lk.beautybuy.component.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;

import com.blankj.utilcode.util.z;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.utils.NavigationUtils;
import com.lk.beautybuy.utils.glide.GlideImageLoader;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.schedulers.Schedulers;

public class ADActivity extends AppCompatActivity {

    /**
     * Skip area and countdown text; both are looked up in startCountdown, so they stay null until
     * it runs.
     */
    ConstraintLayout     skipLayout;
    AppCompatTextView    timesText;
    AppCompatImageView    adImage2;
    private AppCompatImageView    adImage;
    private Subscription     timerSubscription;
    private  CompositeSubscription  subscriptions=new CompositeSubscription();

    /**
     * Starting second count; the timer emits countdown + 1 values, ending at 0.
     */
    private int countdown = 4;

    /**
     * The image is only loaded, and the click only wired, when the value from z.a is non-empty, so
     * an empty value leaves the layout's own image and no click action. Fresh ad data is then
     * requested through ApiService.getAd.
     */
    private void loadAd(){
        adImage=findViewById(R.id.ad_image);
        adImage2=findViewById(R.id.ad_image2);


        String adImageUrl = z.a("key_ad_image");
        String adLink = z.a("key_ad_link");
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(adImageUrl)) {
            GlideImageLoader.load(this, adImageUrl, adImage,R.mipmap.bg_splash);
        }
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(adLink)) {
            adImage.setOnClickListener((view) -> NavigationUtils.openLink(ADActivity.this, adLink, "web"));
        }
        ApiService.getAd(new AdCallback(this,this));



    }


    /**
     * CompositeSubscription.remove also unsubscribes, so the countdown observer gets no further
     * ticks after leaving. finish keeps this screen out of the back stack.
     */
    final void goToMain() {
        subscriptions.remove(timerSubscription);
        MainActivity.start(this);
        finish();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.qmuiteam.qmui.util.l.c(this);
        setContentView(R.layout.activity_ad);

        startCountdown();

        loadAd();

    }



    public void startCountdown() {
        skipLayout= (ConstraintLayout) findViewById(R.id.cl);
        skipLayout.setOnClickListener(view -> goToMain());
        timesText= (AppCompatTextView) findViewById(R.id.times);
        // 每秒发出剩余秒数
        timerSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(countdown + 1)
                .map((rx.functions.Func1<Long, Long>) i -> countdown - i)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountdownObserver(this));
        subscriptions.add(timerSubscription);
    }

    @Override
    protected void onDestroy() {
        // Stops the timer when the screen is destroyed before the count ends, for example by the
        // back key.
        subscriptions.remove(timerSubscription);
        super.onDestroy();
    }

    public static void start(Context context){
        context.startActivity(new Intent(context, ADActivity.class));
    }

}
