/*
 * Binds PublishActivity's close button on top of the base list-activity bindings. The base views
 * are bound first and released last, and unbind may run only once.
 */
package com.lk.beautybuy.component.video;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.base.CommonListActivity_ViewBinding;

public class PublishActivity_ViewBinding extends CommonListActivity_ViewBinding {
    private PublishActivity target;

    private View view2131296939;

    @UiThread
    public PublishActivity_ViewBinding(final PublishActivity target, View source) {
        // Binds the base class's views before this class looks up the close view.
        super(target, source);
        this.target = target;

        View view;
        // Throws if the layout has no iv_close view.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
        view2131296939 = view;
        // close() takes no argument, so the clicked view is not passed on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.close();
            }
        });
    }

    @Override
    public void unbind() {
        // Uses this class's own target field, so a second call throws before super.unbind is
        // reached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        view2131296939.setOnClickListener(null);
        view2131296939 = null;

        // The base bindings are cleared after this class's listener has been removed.
        super.unbind();
    }
}
