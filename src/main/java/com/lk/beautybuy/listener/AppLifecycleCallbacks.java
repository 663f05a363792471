/*
 * Counts started activities to tell when the whole app moves between foreground and background,
 * and switches the Tencent IM SDK and toast placement to match. When the last activity stops it
 * reports the total unread count to the SDK, sets toast gravity to top and registers a listener
 * that hands incoming IM messages to ThirdPushHandler. When the first activity starts again it
 * calls doForeground, removes that listener and resets toast gravity with -1 values.
 */
package com.lk.beautybuy.listener;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lk.beautybuy.common.AppContext;
import com.lk.beautybuy.ui.activity.SplashActivity;
import com.tencent.imsdk.TIMBackgroundParam;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;

public class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Number of started but not yet stopped activities; 0 means no activity is visible.
     */
    private int activityCount = 0;
    /**
     * Set from isChangingConfigurations when an activity stops, so the start that follows a
     * configuration change does not run the foreground branch.
     */
    private boolean changingConfigs;
    private IMEventListener imEventListener = new NewMessageListener(this);

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LogUtils.i("onActivityCreated bundle: " + savedInstanceState);
        // A non-null bundle means the activity is being recreated from saved state; SplashActivity
        // is then launched in a new task from the application context.
        if (null != savedInstanceState) {
            Intent intent = new Intent(activity, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppContext.getInstance().startActivity(intent);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activityCount++;
        if (activityCount == 1 && !changingConfigs) {
            LogUtils.i("application enter foreground");
            TIMManager.getInstance().doForeground(new ForegroundCallBack(this));
            TUIKit.removeIMEventListener(imEventListener);
            ToastUtils.setGravity(-1, -1, -1);
        }
        // Cleared after every start, so only the start right after a config-change stop is
        // skipped.
        changingConfigs = false;
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        activityCount--;
        if (activityCount == 0) {
            LogUtils.i("application enter background");
            int unReadCount = 0;
            // Sums unread counts across all conversations; this total is passed as the C2C unread
            // figure in the background parameter.
            for (TIMConversation conversation : TIMManager.getInstance().getConversationList()) {
                unReadCount += conversation.getUnreadMessageNum();
            }
            TIMBackgroundParam param = new TIMBackgroundParam();
            param.setC2cUnread(unReadCount);
            TIMManager.getInstance().doBackground(param, new BackgroundCallBack(this));
            // The listener stays registered only while backgrounded and is removed on the next
            // foreground entry.
            TUIKit.addIMEventListener(imEventListener);
            ToastUtils.setGravity(Gravity.TOP, -1, -1);
        }
        changingConfigs = activity.isChangingConfigurations();
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
