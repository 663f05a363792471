/*
 * Shows an app update prompt in a centered window 70 percent as wide as the value from
 * com.azhon.appupdate.c.f.a. The constructor copies the force flag, click listener, background and
 * colors from the configuration. It then inflates dialog_update2, sizes the window and binds the
 * views. The update button calls the configured listener with 0. The close button dismisses unless
 * the update is forced; in that case the button is hidden and UpdateDialogBackKeyListener takes
 * the back key.
 */
package com.lk.beautybuy.ui.dialog;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.azhon.appupdate.a.a_2;
import com.azhon.appupdate.c.b_2;
import com.azhon.appupdate.listener.OnButtonClickListener;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.PrefKeys;

public class UpdataDialogV2  extends AppCompatDialog implements android.view.View.OnClickListener {

    /**
     * Context given to the constructor, used later for string lookups and for b_2.a when styling
     * the button.
     */
    private Context context;
    private Button updateButton;
    private boolean forceUpdate;    //是否强制更新
    private int backgroundRes;      //更新顶部背景图片id
    private int textColor;          //更新按钮字体色
    private int cornerColor;        //更新按钮背景色
    private OnButtonClickListener buttonClickListener;  //更新按钮监听

    public UpdataDialogV2(Context context, a_2 configuration) {
        super(context, R.style.UpdateDialog);
        setup(context, configuration);
    }

    /**
     * The fields must be filled before initViews, which reads forceUpdate, backgroundRes,
     * textColor and cornerColor.
     */
    private void setup(Context context, a_2 configuration) {
        this.context = context;
        forceUpdate = configuration.e();
        buttonClickListener = configuration.d();
        backgroundRes = configuration.c();
        textColor = configuration.b();
        cornerColor = configuration.a();

        // A null parent drops the root's layout params, so setDialogWidth sets the window size
        // instead.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_update2, null);
        setContentView(view);
        setDialogWidth(context);
        initViews(view);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_update:
                if (buttonClickListener != null) {
                    // A null listener makes the update button do nothing.
                    buttonClickListener.a(0);
                }
                break;
            case R.id.ib_close:
                if (!forceUpdate) {
                    dismiss();
                }
                break;
        }
    }

    private void initViews(View view) {
        View closeIvBtn=view.findViewById(R.id.ib_close);
        // iv_bg is looked up through the library's R class rather than the app's, so
        // dialog_update2 must contain that library id.
        ImageView imageView = (ImageView) view.findViewById(com.azhon.appupdate.R.id.iv_bg);
        TextView title = (TextView) view.findViewById(R.id.tv_title);
        TextView size = (TextView) view.findViewById(R.id.tv_size);
        TextView description = (TextView) view.findViewById(R.id.tv_description);
        updateButton = (Button) view.findViewById(R.id.btn_update);
        updateButton.setTag(0);//第一次进入设置成0
        updateButton.setOnClickListener(this);
        closeIvBtn.setOnClickListener(this);
        // A value of -1 in backgroundRes, textColor or cornerColor keeps the layout's default for
        // that part.
        if (backgroundRes != -1) {
            imageView.setBackgroundResource(backgroundRes);
        }
        if (textColor != -1) {
            updateButton.setTextColor(textColor);
        }
        if (cornerColor != -1) {
            // The pressed state and the default state share one shape, so the button looks the
            // same when pressed, and its corner radius comes from b_2.a(context, 3f).
            StateListDrawable stateListDrawable = new StateListDrawable();
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(cornerColor);
            shape.setCornerRadius(b_2.a(context, 3f));
            stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, shape);
            stateListDrawable.addState(new int[]{}, shape);
            updateButton.setBackgroundDrawable(stateListDrawable);
        }
        // GONE removes the close button from the layout, and the key listener takes the back key,
        // so neither one can close a forced dialog.
        if (forceUpdate) {
            closeIvBtn.setVisibility(View.GONE);
            setOnKeyListener(new UpdateDialogBackKeyListener(this));
        }
        // Only the title uses a runtime value, PrefKeys.androidVersionsKey; the size and
        // description are fixed text, not taken from the configuration.
        title.setText(String.format(context.getResources().getString(R.string.dialog_new), PrefKeys.androidVersionsKey));
        size.setText(String.format(context.getResources().getString(R.string.dialog_new_size),"67.3"));
        size.setVisibility(View.VISIBLE);
        description.setText("1、解决已知问题\n2、优化性能体验");
    }

    private void setDialogWidth(Context context) {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is 0.7 of f.a(context), truncated to int; for example, 1080 gives 756. Height
        // wraps the content.
        params.width = (int) (com.azhon.appupdate.c.f.a(context) * 0.7f);
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }
}
