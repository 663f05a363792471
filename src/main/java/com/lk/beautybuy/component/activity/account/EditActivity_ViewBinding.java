/*
 * Looks up EditActivity's title label, ClearEditText input and counter by id when constructed, and
 * nulls those fields on unbind. A second unbind throws IllegalStateException.
 */
package com.lk.beautybuy.component.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.widget.ClearEditText;

public class EditActivity_ViewBinding implements Unbinder {
    private EditActivity target;

    @UiThread
    public EditActivity_ViewBinding(EditActivity target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
        // The input must be a ClearEditText in the layout, or the typed lookup throws.
        target.et_view = Utils.findRequiredViewAsType(source, R.id.et_view, "field 'et_view'", ClearEditText.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.et_view = null;
        target.num = null;
    }
}
