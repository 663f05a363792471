// Stand-in for BasePopup 2.2.x (BasePopupWindow): the members this app calls and overrides, written from its callers.
package razerdp.basepopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A PopupWindow that drops down from an anchor and covers the screen below it with a dimming background; the content
 * view from g() sits at its top, plays the show animation s() on show and the dismiss animation q() before it closes.
 * A tap on the background dismisses it.
 */
public abstract class BasePopupWindow {
    private final Context context;
    private final FrameLayout background;
    private final PopupWindow popupWindow;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View contentView;

    public BasePopupWindow(Context context) {
        this.context = context;
        background = new FrameLayout(context);
        background.setBackgroundColor(0x8f000000);
        background.setOnClickListener(v -> h());
        popupWindow = new PopupWindow(background, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
    }

    /** onCreateContentView: the popup's content, made on the first show. */
    public abstract View g();

    /** onCreateDismissAnimation; none by default. */
    protected Animation q() {
        return null;
    }

    /** onCreateShowAnimation; none by default. */
    protected Animation s() {
        return null;
    }

    /** createPopupById: inflates the layout with this popup's frame for its layout params. */
    public View a(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, background, false);
    }

    /** setBackground: the drawable behind the content. */
    public void b(int drawableResId) {
        background.setBackgroundResource(drawableResId);
    }

    /** setBackgroundColor: the colour behind the content. */
    public void c(int color) {
        background.setBackgroundColor(color);
    }

    /** getContext */
    public Context k() {
        return context;
    }

    /** showPopupWindow below the anchor. */
    public void show(View anchor) {
        if (contentView == null) {
            contentView = g();
            // Taps on the content must not reach the background, which dismisses.
            contentView.setClickable(true);
            background.addView(contentView);
        }
        if (popupWindow.isShowing()) {
            return;
        }
        contentView.clearAnimation();
        popupWindow.showAsDropDown(anchor);
        Animation animation = s();
        if (animation != null) {
            contentView.startAnimation(animation);
        }
    }

    /** dismiss, after the dismiss animation when there is one. */
    public void h() {
        if (!popupWindow.isShowing()) {
            return;
        }
        Animation animation = contentView == null ? null : q();
        if (animation == null) {
            popupWindow.dismiss();
            return;
        }
        animation.setFillAfter(true);
        contentView.startAnimation(animation);
        handler.postDelayed(() -> {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }, animation.getDuration());
    }
}
