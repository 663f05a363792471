/*
 * Base dialog fragment. Chained setters store window options in fields, and onStart pushes them to
 * the dialog window after the configureWindow hooks have run. onCreate sets the no-title style and
 * reads the layout id. onCreateView inflates that layout, binds the ButterKnife fields and runs
 * the onDialogEvent chain of empty view hooks for subclasses. Setters only write fields and return
 * this, so calls made before show take effect at the next onStart.
 */
package com.lk.beautybuy.ui.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.FloatRange;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.B;
import com.lk.beautybuy.R;

/**
 * Base dialog. Window settings are collected through chained setters and applied in onStart.
 * Subclasses supply the layout and wire their views in one of the hooks onDialogEvent calls.
 */
public abstract class CommonDialogFragment extends DialogFragment {

    /**
     * Inflated in onCreateView and null before it; the ViewFinder given to the view hooks wraps
     * this view.
     */
    protected View contentView;
    @LayoutRes
    protected int layoutRes;

    private float dimAmount = 0.5f;
    /**
     * Zero means default: onStart turns a zero width into MATCH_PARENT and a zero height into
     * WRAP_CONTENT.
     */
    private int width, height;
    /**
     * 0 leaves the window's own animations in place; only setAnimType changes it.
     */
    private int animRes = 0;
    private boolean cancelable = true;
    private int gravity = Gravity.CENTER;
    /**
     * Only positive values are copied to the window, so 0 or a negative offset keeps the window's
     * existing x and y.
     */
    private int offsetX = 0, offsetY = 0;

    //<editor-fold defaultstate="collapsed" desc="生命周期">

    public int getLayoutId() {
        return getLayoutRes();
    }

    public int getLayoutRes() {
        // 0 is not a layout resource, so a subclass must override this or getLayoutId before
        // onCreate reads the id for inflation.
        return 0;
    }

    public void configureWindow() {
        // Runs from onStart before applyWindowParams, so setters called in these hooks still reach
        // the window.
        setupWindow();
        initWindow();
    }

    public void setupWindow() {
    }

    public void initWindow() {
    }

    @TargetApi(23)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onAttachContext(context);
    }

    /**
     * Deprecated in API 23
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This overload forwards to onAttachContext only below API 23 (M).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onAttachContext(activity);
        }
    }

    /**
     * 如果要使用context，重写此方法
     */
    protected void onAttachContext(Context context) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //关于设置样式在onCreate()中使用的常见做法是设置选项：
        setStyle(STYLE_NO_TITLE, R.style.BaseDialog);
        // Read once here; onCreateView inflates this stored value and never calls getLayoutId
        // again.
        layoutRes = getLayoutId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated against the container without attaching it (false); the returned view is added
        // by the fragment machinery.
        contentView = inflater.inflate(layoutRes, container, false);
        ButterKnife.bind(this, contentView);
        // Runs after ButterKnife binding, so every hook can use the bound fields.
        onDialogEvent(new ViewFinder(contentView), this);
        return contentView;
    }

    /**
     * Subclasses wire their views in whichever of these hooks they override.
     */
    public void onDialogEvent(ViewFinder finder, CommonDialogFragment dialog) {
        // Each hook is empty here and they run in this fixed order, so an override of a later hook
        // sees what an earlier one set up.
        bindContent(finder, dialog);
        bindViews(finder, dialog);
        bindView(finder, dialog);
        convertView(finder, dialog);
        loadPosterImage(finder, dialog);
    }

    public void bindContent(ViewFinder finder, CommonDialogFragment dialog) {
    }

    public void bindViews(ViewFinder finder, CommonDialogFragment dialog) {
    }

    public void bindView(ViewFinder finder, CommonDialogFragment dialog) {
    }

    public void convertView(ViewFinder finder, CommonDialogFragment dialog) {
    }

    public void loadPosterImage(ViewFinder finder, CommonDialogFragment dialog) {
    }

    @Override
    public void onStart() {
        super.onStart();
        configureWindow();
        // Runs on every onStart, so a dialog that is started again picks up the current field
        // values.
        applyWindowParams();
    }

    private void applyWindowParams() {
        Window window = this.getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = dimAmount;
            params.gravity = gravity;
            if (offsetX > 0) {
                params.x = offsetX;
            }
            if (offsetY > 0) {
                params.y = offsetY;
            }
            // Example: setSize(0, 400) gives a MATCH_PARENT width and a fixed height of 400.
            if (width == 0) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                params.width = width;
            }
            if (height == 0) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                params.height = height;
            }
            if (animRes != 0) {
                window.setWindowAnimations(animRes);
            }
            window.setAttributes(params);
        }
        // Outside the null check, so the cancelable flag is applied even when there is no window.
        setCancelable(cancelable);
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="属性">

    public CommonDialogFragment setDimAmount(@FloatRange(from = 0.0, to = 1.0) float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    /**
     * Writes the same fields as setMargins, setWidthMargin and setHeightMargin, so the last of
     * these calls wins.
     */
    public CommonDialogFragment setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /**
     * 设置四边的间距
     */
    public CommonDialogFragment setMargins(int width, int height) {
        setWidthMargin(width);
        setHeightMargin(height);
        return this;
    }

    public CommonDialogFragment setHeightMargin(int margin) {
        // Example: if B.a() returns 2000, 90% gives 1800 and a margin of 200 leaves a height of
        // 1600; a margin of 0 keeps the full 1800.
        int heightPixels = (int) (B.a() * 0.9);
        height = heightPixels - margin;
        return this;
    }

    public CommonDialogFragment setWidthMargin(int margin) {
        // Same rule on 80% of B.b(): if it returns 1000, 800 minus a margin of 100 gives a width
        // of 700.
        int widthPixels = (int) (B.b() * 0.8);
        width = widthPixels - margin;
        return this;
    }

    /**
     * 设置弹窗的位置
     */
    public CommonDialogFragment setGravity(int gravityStyle) {
        this.gravity = gravityStyle;
        return this;
    }

    /**
     * 执行弹窗动画，分别为左上右下中间
     */
    public CommonDialogFragment setAnimType(AnimInType animType) {
        // Each of the five enum values matches one case, so animRes is always set here.
        switch (animType.getIntType()) {
            case 0:
                animRes = R.style.dialog_zoom;
                break;
            case 1:
                animRes = R.style.dialog_anim_left;
                break;
            case 2:
                animRes = R.style.dialog_anim_top;
                break;
            case 3:
                animRes = R.style.dialog_anim_right;
                break;
            case 4:
                animRes = R.style.dialog_anim_bottom;
                break;
        }
        return this;
    }

    public CommonDialogFragment show(FragmentManager fragmentManager) {
        // The tag is the current time in milliseconds, so each call normally gets a different tag
        // and cannot be looked up under a fixed name.
        super.show(fragmentManager, String.valueOf(System.currentTimeMillis()));
        return this;
    }

    public CommonDialogFragment showDialog(FragmentManager fragmentManager) {
        return show(fragmentManager);
    }

    public CommonDialogFragment setAnimInType(AnimInType animType) {
        return setAnimType(animType);
    }

    /**
     * 设置左右的间距
     */
    public CommonDialogFragment setMargin(int margin) {
        // Changes only the width; the height keeps its earlier value.
        return setWidthMargin(margin);
    }

    public enum AnimInType {
        CENTER(0), LEFT(1), TOP(2), RIGHT(3), BOTTOM(4);
        /**
         * The number setAnimType switches on; CENTER to BOTTOM map to 0 to 4.
         */
        final int intType;

        AnimInType(int intType) {
            this.intType = intType;
        }

        public int getIntType() {
            return intType;
        }
    }
    //</editor-fold>


}
