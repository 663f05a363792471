/*
 * Serves as the Application object. It exposes itself through a static getter and sets up the
 * utility, HTTP, lifecycle and IM libraries when it is created. It keeps the login token in
 * private SharedPreferences and the signed-in user in memory; logout clears both.
 */
package com.lk.beautybuy.common;

import android.app.Application;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.lk.beautybuy.listener.AppLifecycleCallbacks;
import com.lk.beautybuy.listener.LoginInterceptor;
import com.lk.beautybuy.ui.bean.UserInfoBean;
import com.tencent.qcloud.tim.uikit.TUIBasicLibInit;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.OkHttpClient;

/**
 * The application: keeps the login token and the signed-in user, and sets up the libraries.
 */
public class AppContext extends Application {

    private static final String PREFS = "app";
    private static final String KEY_TOKEN = "token";

    /**
     * Set in onCreate, so getInstance returns null for anything that runs before the system has
     * created the application.
     */
    private static AppContext instance;

    public boolean isTestMode;
    public boolean isInitialized;
    /**
     * Held only in memory, never written to preferences, so after a process restart it is null
     * until setUserInfo is called again.
     */
    private UserInfoBean userInfo;

    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        // Installs LoginInterceptor on the shared OkHttpUtils client, so requests sent through
        // that client pass through it.
        OkHttpUtils.initClient(new OkHttpClient.Builder().addInterceptor(new LoginInterceptor()).build());
        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks());
        TUIBasicLibInit.init(this);
    }

    private SharedPreferences prefs() {
        return getSharedPreferences(PREFS, MODE_PRIVATE);
    }

    public String getToken() {
        // Returns an empty string, not null, when no token has been saved or after logout.
        return prefs().getString(KEY_TOKEN, "");
    }

    public void saveToken(String token) {
        prefs().edit().putString(KEY_TOKEN, token).apply();
    }

    /**
     * Forgets the token and the signed-in user.
     */
    public void logout() {
        // apply() writes to disk in the background, but later getToken calls already see the
        // removal.
        prefs().edit().remove(KEY_TOKEN).apply();
        userInfo = null;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
