// Stand-in for AndPermission 2.0 (AndPermission): the members this app calls, written from its callers.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.Arrays;
import java.util.List;

/**
 * Runtime permissions: AndPermission.a(context).a().a(permissions).a(onGranted).start(). start
 * calls onGranted at once when every permission is already granted; otherwise it asks the system
 * through a headless fragment and calls onGranted if the user grants them all.
 */
public final class AndPermission {

    private AndPermission() {
    }

    /** with. */
    public static Options a(Context context) {
        return new Options(context);
    }

    public static final class Options {
        private final Context context;

        Options(Context context) {
            this.context = context;
        }

        /** runtime. */
        public Options a() {
            return this;
        }

        /** permission. */
        public PermissionRequest a(String... permissions) {
            return new PermissionRequest(context, permissions);
        }
    }

    public static final class PermissionRequest {
        private final Context context;
        private final String[] permissions;
        private Action<List<String>> onGranted;

        PermissionRequest(Context context, String[] permissions) {
            this.context = context;
            this.permissions = permissions;
        }

        /** onGranted. */
        public PermissionRequest a(Action<List<String>> onGranted) {
            this.onGranted = onGranted;
            return this;
        }

        public void start() {
            if (allGranted()) {
                granted();
            } else if (context instanceof FragmentActivity) {
                FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
                RequestFragment fragment = new RequestFragment();
                fragment.request = this;
                manager.beginTransaction().add(fragment, RequestFragment.TAG).commitNowAllowingStateLoss();
                fragment.requestPermissions(permissions, RequestFragment.REQUEST_CODE);
            } else if (context instanceof Activity) {
                // Unlike AndPermission, which reports the user's answer back to the request, this
                // stub never calls onGranted on this path, even after the user grants every
                // permission. A Context that is not an Activity gets no request at all here.
                ActivityCompat.requestPermissions((Activity) context, permissions, RequestFragment.REQUEST_CODE);
            }
        }

        private boolean allGranted() {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }

        private void granted() {
            if (onGranted != null) {
                onGranted.onAction(Arrays.asList(permissions));
            }
        }
    }

    /** Asks the system for the permissions and reports back to its request, then removes itself. */
    public static final class RequestFragment extends Fragment {
        static final String TAG = "AndPermissionRequest";
        static final int REQUEST_CODE = 1;

        PermissionRequest request;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (isAdded()) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (requestCode != REQUEST_CODE || request == null) {
                return;
            }
            if (grantResults.length > 0 && request.allGranted()) {
                request.granted();
            }
        }
    }
}
