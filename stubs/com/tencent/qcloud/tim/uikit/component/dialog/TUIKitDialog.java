// Stand-in for TUIKit 4.x TUIKitDialog: a plain dialog with a title and positive/negative buttons, set up by a chain.
package com.tencent.qcloud.tim.uikit.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.utils.KitViews;

public class TUIKitDialog {
    private final Context context;
    private final Dialog dialog;
    private final TextView titleView;
    private final LinearLayout buttons;
    private float widthRatio;

    public TUIKitDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = KitViews.row(context, "", null);
        root.addView(titleView);
        buttons = new LinearLayout(context);
        root.addView(buttons);
        dialog.setContentView(root);
    }

    /**
     * Only returns this in this stub, where the constructor builds the views; TUIKit's builder()
     * inflates them and must come first.
     */
    public TUIKitDialog builder() {
        return this;
    }

    public TUIKitDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public TUIKitDialog setCancelOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public TUIKitDialog setTitle(String title) {
        titleView.setText(title);
        return this;
    }

    /** Width as a share of the screen width, e.g. 0.75f. */
    public TUIKitDialog setDialogWidth(float ratio) {
        widthRatio = ratio;
        return this;
    }

    public TUIKitDialog setPositiveButton(String text, View.OnClickListener listener) {
        return addButton(text, listener);
    }

    public TUIKitDialog setNegativeButton(String text, View.OnClickListener listener) {
        return addButton(text, listener);
    }

    /**
     * Here each positive or negative call appends a button in call order; TUIKit sets text on its
     * own fixed pair.
     */
    private TUIKitDialog addButton(String text, final View.OnClickListener listener) {
        Button button = KitViews.button(context, text, v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
        buttons.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return this;
    }

    public void show() {
        dialog.show();
        if (widthRatio > 0 && dialog.getWindow() != null) {
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthRatio);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
