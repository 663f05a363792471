/*
 * A reusable centred confirmation dialog whose text and options are set through chained setters;
 * convertView copies those fields into the dialog_with_title_v2 views. Tapping cancel only
 * dismisses, while confirm dismisses and then passes the tapped view to the optional
 * ConfirmListener. The title row shows only when a non-empty title was given, and the cancel
 * button and its divider line are hidden together.
 */
package com.lk.beautybuy.component.dialog;

import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.base.CommonDialogFragment;
import com.lk.beautybuy.base.CommonViewHolder;

/**
 *  通用的带标题的弹出框
 */
 
public class RoundCornerDialog extends CommonDialogFragment {



    private String title;//弹窗标题
    private boolean showTitle;//是否显示标题
    private String message;//弹窗提示正文
    /**
     * Stays black when setTextColor is never called.
     */
    private int textColor = Color.BLACK;//弹窗正文颜色
    private boolean showCancel = true;


    public RoundCornerDialog.ConfirmListener confirmListener;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_with_title_v2;
    }

    @Override
    public void convertView(CommonViewHolder holder, CommonDialogFragment dialog) {
        // Fields are read as they are at this call, so setters called later do not reach the views
        // unless convertView runs again.
        holder.setText(R.id.tv_title, title);
        holder.setText(R.id.tv_message, message);
        holder.setTextColor(R.id.tv_message, textColor);
        holder.setVisible(R.id.tv_title, showTitle);
        // v_line takes the same visibility as tv_cancel, so the two always appear or disappear
        // together.
        holder.setVisible(R.id.tv_cancel,showCancel);
        holder.setVisible(R.id.v_line,showCancel);
    }

    /**
     * 取消对话框
     */
    @OnClick(R.id.tv_cancel)
    public void cancel(){
        dismiss();
    }

    /**
     * 点击了确定
     */
    @OnClick(R.id.tv_confirm)
    public void confirm(View view){
        // With no listener set, confirm just closes the dialog.
        dismiss();
        if (confirmListener != null) {
            confirmListener.onClick(view);
        }
    }

    /**
     * 弹窗正文
     */
    public RoundCornerDialog setMessage(String message) {
        this.message = message;
        return this;
    }


    /**
     * 弹窗标题
     */
    public RoundCornerDialog setTitle(String title) {
        this.title = title;
        // StringUtils.isEmpty is true for both null and "", so setTitle(null) and setTitle("")
        // hide the title while setTitle(" ") shows it.
        if (StringUtils.isEmpty(this.title)){
            this.showTitle = false;
        }else {
            this.showTitle = true;
        }
        return this;
    }

    public RoundCornerDialog setTextColor(@ColorInt int textColor) {
        this.textColor = textColor;
        return this;
    }


    @Override
    public void initParams() {
        setGravity(Gravity.CENTER);
    }

    public RoundCornerDialog setShowCancel(boolean showCancel){
        this.showCancel = showCancel;
        return this;
    }

    public RoundCornerDialog setConfirmListener(RoundCornerDialog.ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }


    public interface ConfirmListener {
        void onClick(View view);
    }

}
