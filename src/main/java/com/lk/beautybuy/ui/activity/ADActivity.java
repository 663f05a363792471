/*
 * Splash-style ad screen that shows an ad image with a skip counter, then opens MainActivity and
 * finishes. onCreate sets the layout, starts the countdown in initViews, and then runs loadAd.
 * CountdownSubscriber handles the countdown: it writes each value into skipText, hides skipLayout
 * at zero and calls goToMain when the sequence completes. loadAd shows the image and link read
 * through z.a, then requests a new ad. Its AdBeanCallback draws that ad in adImageSecond and
 * passes its thumb and link back to z.a under the same keys.
 */
package com.lk.beautybuy.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.z;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.utils.AppUtils;
import com.lk.beautybuy.utils.glide.GlideImageLoader;
import com.qmuiteam.qmui.util.l;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ADActivity extends AppCompatActivity {
    private AppCompatImageView adImage;
    AppCompatImageView adImageSecond;

    AppCompatTextView skipText;

    /**
     * Kept apart from the composite so goToMain and onDestroy can remove exactly this one.
     * CompositeSubscription.remove also unsubscribes it, which stops further ticks after a skip.
     */
    private Subscription countdownSubscription;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    ConstraintLayout skipLayout;

    /**
     * Starting value of the countdown. interval emits 0, 1, 2, 3, 4 one second apart, the first at
     * once, and take(4 + 1) stops after five. The map turns these into 4, 3, 2, 1, 0.
     */
    private int countdownSeconds = 4;

    private void loadAd() {
        adImage = (AppCompatImageView) findViewById(R.id.ad_image);
        adImageSecond = (AppCompatImageView) findViewById(R.id.ad_image2);
        String imgUrl = z.a("key_ad_image");


        String adLink = z.a("key_ad_link");
        // An empty URL leaves adImage as laid out; the bg_splash placeholder is only passed when a
        // URL exists.
        if (!StringUtils.isEmpty(imgUrl)) {
            GlideImageLoader.loadImage(this, imgUrl, adImage, R.mipmap.bg_splash);
        }
        // Without a link the image gets no click listener, so tapping it does nothing.
        if (!StringUtils.isEmpty(adLink)) {
            adImage.setOnClickListener(v -> AppUtils.routeByScheme(this, adLink, "web"));
        }
        ShopApi.getScreen(new AdBeanCallback(this, this));
    }

    /**
     * Called by both the skip tap and the countdown's completion. Removing the subscription first
     * keeps a skip from letting the timer trigger a second navigation later.
     */
    final void goToMain() {
        subscriptions.remove(countdownSubscription);
        MainActivity.start(this);
        finish();
    }

    public void initViews() {
        skipLayout = (ConstraintLayout) findViewById(R.id.cl);
        skipLayout.setOnClickListener(v -> goToMain());
        skipText = (AppCompatTextView) findViewById(R.id.times);
        // 每秒一次，从 countdownSeconds 倒数到 0
        countdownSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(countdownSeconds + 1)
                .map((Func1<? super Long, Long>) (Long l) -> countdownSeconds - l)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountdownSubscriber(this));

        // Adding it to the composite lets onDestroy stop the timer if the activity closes before
        // the countdown ends.
        subscriptions.add(countdownSubscription);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        l.c(this);
        // The layout must be set before initViews and loadAd look up their views.
        setContentView(R.layout.activity_ad);
        initViews();
        loadAd();
    }

    @Override
    protected void onDestroy() {
        subscriptions.remove(countdownSubscription);
        super.onDestroy();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ADActivity.class));
    }
}
