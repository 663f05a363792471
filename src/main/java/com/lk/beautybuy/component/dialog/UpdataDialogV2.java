/*
 * Builds an update prompt on an AppCompatDialog from the settings held by an a_2 manager. The
 * constructor copies five values from the manager, inflates dialog_update2, sizes the window and
 * then wires the views; this order matters because initView reads the copied fields. The update
 * button passes 0 to the manager's button listener. The close button dismisses only when the
 * update is not forced; in forced mode it is removed and a key listener is installed instead.
 */
package com.lk.beautybuy.component.dialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.azhon.appupdate.a.a_2;
import com.azhon.appupdate.c.b_2;
import com.azhon.appupdate.c.f;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.AppConstants;

/**
 * description: 更新对话框
 */
public class UpdataDialogV2 extends AppCompatDialog implements View.OnClickListener {
    private boolean forceUpdate;

    private Context context;
    private Button updateButton;
    /**
     * button functional button
     */
    private OnButtonClickListener buttonListener;

    private int iconResId;

    private int textColor;

    private int backgroundColor;

    public UpdataDialogV2(Context context, a_2 manager) {
        super(context, R.style.UpdateDialog);
        buildDialog(context, manager);
    }


    private void buildDialog(Context context, a_2 manager) {
        this.context = context;
        forceUpdate = manager.e();
        buttonListener = manager.d();
        iconResId = manager.c();
        textColor = manager.b();
        backgroundColor = manager.a();
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_update2, null);
        setContentView(dialogView);
        setSize(context);
        initView(dialogView);
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_update:
                if (buttonListener != null) {
                    // Passes 0, the same value stored as the button's tag in initView. The dialog
                    // stays open, so any further action is up to the listener.
                    buttonListener.a(0);
                }
                break;
            case R.id.ib_close:
                //only optional update can be closed
                if (!forceUpdate) {
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    private void initView(View dialogView) {
        View ib = dialogView.findViewById(R.id.ib_close);
        ImageView iv_bg = dialogView.findViewById(com.azhon.appupdate.R.id.iv_bg);
        TextView tvTitle = dialogView.findViewById(R.id.tv_title);
        TextView tvSize = dialogView.findViewById(R.id.tv_size);
        TextView tvDescription = dialogView.findViewById(R.id.tv_description);
        updateButton = dialogView.findViewById(R.id.btn_update);
        updateButton.setTag(Integer.valueOf(0));
        updateButton.setOnClickListener(this);
        ib.setOnClickListener(this);
        // A value of -1 from the manager means no custom setting, so the layout's own background,
        // text colour or button background is kept; the same check guards all three.
        if (iconResId != -1) {
            iv_bg.setBackgroundResource(iconResId);
        }
        if (textColor != -1) {
            updateButton.setTextColor(textColor);
        }
        if (backgroundColor != -1) {
            // StateListDrawable uses the first entry that matches, and the empty state set matches
            // every state, so the pressed entry must come before it. Both use the same rounded
            // drawable, so the button does not change colour when pressed.
            StateListDrawable drawable = new StateListDrawable();
            GradientDrawable mNormalDrawable = new GradientDrawable();
            mNormalDrawable.setColor(backgroundColor);
            mNormalDrawable.setCornerRadius(b_2.a(context, 3));
            drawable.addState(new int[]{android.R.attr.state_pressed}, mNormalDrawable);
            drawable.addState(new int[]{}, mNormalDrawable);
            updateButton.setBackgroundDrawable(drawable);
        }
        // In forced mode the close view is GONE, so it takes no space, and the ib_close branch in
        // onClick also refuses to dismiss.
        if (forceUpdate) {
            ib.setVisibility(View.GONE);
            //Interception key
            setOnKeyListener(new UpdataDialogKeyListener(this));
        }
        // The title is built from the dialog_new format and this app's VERSION_NAME constant, not
        // from a version held by the manager. The size line and the description are fixed text.
        tvTitle.setText(String.format(context.getResources().getString(R.string.dialog_new), AppConstants.VERSION_NAME));
        tvSize.setText(String.format(context.getResources().getString(R.string.dialog_new_size), "36.1"));
        tvSize.setVisibility(View.VISIBLE);
        tvDescription.setText("1、解决已知问题\n2、优化性能体验");
    }

    /**
     * Set the width and height of the update dialog,
     * here set to 0.7 scale of the screen width
     *
     * @param context context
     */
    private void setSize(Context context) {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // The cast truncates. If f.a returns 1080 the width is 756; if it returns 1081 the width
        // is 756.7, truncated to 756.
        params.width = (int) (f.a(context) * 0.7f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(params);
    }
}
