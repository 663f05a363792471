// Stand-in for ShareSDK's Platform: a share/sign-in target. The platform apps and services are not reachable here, so sign-in and share report an error; no account is ever made up.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {

    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_VIDEO = 6;

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_SHARE = 9;

    /** What to share; set the fields the share type needs. */
    public static class ShareParams {
        private final HashMap<String, Object> values = new HashMap<>();

        public void setShareType(int shareType) {
            values.put("shareType", shareType);
        }

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setText(String text) {
            values.put("text", text);
        }

        public void setUrl(String url) {
            values.put("url", url);
        }

        public void setImageUrl(String imageUrl) {
            values.put("imageUrl", imageUrl);
        }

        public void setImageData(Bitmap imageData) {
            values.put("imageData", imageData);
        }

        public void setImageArray(String[] imageArray) {
            values.put("imageArray", imageArray);
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    public abstract String getName();

    /** The signed-in account; as no one signs in here, it stays empty. */
    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Reports an error: the platform's app is not available to sign in with. */
    public void authorize() {
        fail(ACTION_AUTHORIZING, getName() + " sign-in is not available");
    }

    /** Reports an error: the platform's app is not available to share to. */
    public void share(ShareParams params) {
        fail(ACTION_SHARE, getName() + " is not available, nothing was shared");
    }

    private void fail(final int action, String message) {
        final Throwable error = new IllegalStateException(message);
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onError(Platform.this, action, error);
            }
        });
    }
}
