/*
 * Launch screen that waits one second and then hands control to SplashJumpCallback. It passes the
 * boolean read through z.a under "isFirstIn", with true as the default. The pending timer is kept
 * so onDestroy can cancel it.
 */
package com.lk.beautybuy.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.blankj.utilcode.util.z;
import com.lk.beautybuy.R;
import com.qmuiteam.qmui.util.l;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashActivity extends AppCompatActivity {

    private Subscription jumpSubscription;

    public void delayedNavigate(boolean isFirstIn) {
        jumpSubscription = Observable.timer(1, TimeUnit.SECONDS).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SplashJumpCallback(this, isFirstIn));
    }

    @Override
    protected void onDestroy() {
        // The null check covers the early finish in onCreate, where no timer was ever started.
        if (jumpSubscription != null) {
            jumpSubscription.unsubscribe();
            jumpSubscription = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When other activities lie below this one in its task, it closes at once without a layout
        // or a timer.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        l.c(this);
        setContentView(R.layout.activity_splash);
        boolean isFirstIn = z.a("isFirstIn", true);
        delayedNavigate(isFirstIn);
    }
}
