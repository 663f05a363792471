/*
 * Splash screen that waits one second and then hands control to NavigateAction. NavigateAction
 * gets the flag that z.a returns for "isFirstIn", with true passed as the second argument.
 */
package com.lk.beautybuy.component.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.blankj.utilcode.util.z;
import com.lk.beautybuy.R;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashActivity extends AppCompatActivity {

    public void navigateAfterDelay(boolean isFirstIn){
        // The timer subscription is not stored, so nothing cancels it if the screen closes within
        // the second.
        Observable.timer(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NavigateAction(this,isFirstIn));

    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When this activity is not the first in its task, it closes at once without a layout or
        // timer, so the start-up flow does not run again.
        if (!this.isTaskRoot()) {
            finish();
            return;
        }

        com.qmuiteam.qmui.util.l.c(this);
        setContentView(R.layout.activity_splash);

        navigateAfterDelay(z.a("isFirstIn",true));
    }
}
