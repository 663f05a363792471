/*
 * Two ways of asking for runtime permissions share this class. On the static path, any call adds
 * the missing permissions to one process-wide queue and registers a lifecycle watcher the first
 * time. The queue is then sent to whichever activity is resumed, under request code 1000, and
 * nothing here reads the result. On the builder path, one activity checks its own permissions,
 * asks for those not yet granted, and maps the result the activity forwards onto the callback.
 */
package com.lk.beautybuy.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.lk.beautybuy.common.AppContext;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 功能：运行时权限申请
 * <p>
 * The static calls (init, check, update, requestPermissions) ask, through the activity in front,
 * for whichever of the given permissions are not granted yet. with(activity) builds a request
 * whose result goes to a PermissionHelper.PermissionCallback once the activity forwards
 * onRequestPermissionsResult.
 */
public class ConfigUtils {

    private static final int APP_REQUEST_CODE = 1000;

    /**
     * Shared by all static calls; a permission queued twice is asked for once, in the order it was
     * first added.
     */
    private static final Set<String> pendingPermissions = new LinkedHashSet<>();
    private static Activity resumedActivity;
    /**
     * Set once the watcher is registered. If AppContext is not an Application, no watcher is ever
     * registered, resumedActivity stays null, and queued permissions wait indefinitely.
     */
    private static boolean watching;

    public static void init(String[] permissions) {
        requestPermissions(permissions);
    }

    public static void check(String[] permissions) {
        requestPermissions(permissions);
    }

    public static void update(String[] permissions) {
        requestPermissions(permissions);
    }

    /**
     * Missing permissions are asked for at once when an activity is in front, otherwise as soon
     * as the next activity resumes.
     */
    public static void requestPermissions(String[] permissions) {
        Context app = AppContext.getInstance();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(app, permission) != PackageManager.PERMISSION_GRANTED) {
                pendingPermissions.add(permission);
            }
        }
        if (!watching && app instanceof Application) {
            ((Application) app).registerActivityLifecycleCallbacks(new ResumeWatcher());
            watching = true;
        }
        // Without a resumed activity the queue is kept, and ResumeWatcher sends it on the next
        // onActivityResumed.
        if (resumedActivity != null) {
            requestPending(resumedActivity);
        }
    }

    static void requestPending(Activity activity) {
        if (pendingPermissions.isEmpty()) {
            return;
        }
        // The queue is copied and emptied before the request, so a resume that follows the system
        // dialog does not ask again for the same permissions.
        String[] permissions = pendingPermissions.toArray(new String[0]);
        pendingPermissions.clear();
        ActivityCompat.requestPermissions(activity, permissions, APP_REQUEST_CODE);
    }

    private final Activity activity;
    /**
     * An empty default means that request() without permissions(...) reports onPermissionGranted
     * at once.
     */
    private String[] permissions = new String[0];
    /**
     * Defaults to the same code, 1000, that the static path uses.
     */
    private int requestCode = APP_REQUEST_CODE;
    private PermissionHelper.PermissionCallback callback;

    private ConfigUtils(Activity activity) {
        this.activity = activity;
    }

    public static ConfigUtils with(Activity activity) {
        return new ConfigUtils(activity);
    }

    public ConfigUtils permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public ConfigUtils requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public ConfigUtils callback(PermissionHelper.PermissionCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * With everything already granted the callback hears onPermissionGranted at once.
     */
    public void request() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onPermissionGranted();
            }
            return;
        }
        // Only the missing permissions are asked for; the answer comes back through the activity's
        // onRequestPermissionsResult, which must be passed on to this object.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
    }

    public void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
        if (callback == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        boolean neverAskAgain = false;
        // Bounded by the shorter array. A cancelled request with empty arrays leaves denied empty,
        // so the callback hears onPermissionGranted.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
                // After a denial, a false rationale flag is taken to mean the user chose not to be
                // asked again.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    neverAskAgain = true;
                }
            }
        }
        // Precedence: all granted, then any "never ask again", then plain denial. Example: CAMERA
        // granted and RECORD_AUDIO denied with rationale true gives
        // onPermissionsDenied([RECORD_AUDIO]); with rationale false it gives onPermissionsRefused
        // instead.
        if (denied.isEmpty()) {
            callback.onPermissionGranted();
        } else if (neverAskAgain) {
            callback.onPermissionsRefused();
        } else {
            callback.onPermissionsDenied(denied.toArray(new String[0]));
        }
    }

    /**
     * Remembers the activity in front and hands it the permissions still waiting to be asked for.
     */
    static class ResumeWatcher implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            // Every resume updates the activity in front and sends it whatever is queued.
            resumedActivity = activity;
            requestPending(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Cleared only if the paused activity is still the one recorded, so a newer activity
            // that has already resumed is not forgotten.
            if (resumedActivity == activity) {
                resumedActivity = null;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
