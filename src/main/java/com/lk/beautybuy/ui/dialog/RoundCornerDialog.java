/*
 * Centered confirm dialog with an optional title and content text. Its setters return this for
 * chaining, and bindContent copies the stored text into the layout. Cancel only dismisses, while
 * confirm dismisses and then passes the clicked view to the callback, if one is set.
 */
package com.lk.beautybuy.ui.dialog;

import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonDialogFragment;
import com.lk.beautybuy.ui.base.ViewFinder;

public class RoundCornerDialog extends CommonDialogFragment {
    private String title;
    private String content;
    /**
     * False until setTitle is given a non-empty string, so the title view stays hidden by default.
     */
    private boolean hasTitle;
    public OnConfirmClickListener callback;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_with_title_v2;
    }

    @Override
    public void bindContent(ViewFinder finder, CommonDialogFragment fragment) {
        finder.setText(R.id.tv_title, title);
        finder.setText(R.id.tv_content, content);
        finder.setVisible(R.id.tv_title, hasTitle);
    }

    public RoundCornerDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public RoundCornerDialog setTitle(String title) {
        this.title = title;
        hasTitle = !com.blankj.utilcode.util.StringUtils.isEmpty(this.title);
        return this;
    }

    @Override
    public void setupWindow() {
        setGravity(Gravity.CENTER);
    }

    @OnClick(R.id.tv_cancel)
    public void cancel() {
        dismiss();
    }

    @OnClick(R.id.tv_confirm)
    public void confirm(View v) {
        dismiss();
        // Read once into a local so the null check and the call see the same listener.
        OnConfirmClickListener callback = this.callback;
        if (callback != null) {
            callback.onClick(v);
        }
    }

    public RoundCornerDialog setCallback(OnConfirmClickListener callback) {
        this.callback = callback;
        return this;
    }

    public interface OnConfirmClickListener {
        void onClick(View v);
    }
}
