/*
 * Connects the tv_add_group view in the inflated layout to ChatEditGroupActivity.tv_add_group, on
 * top of the bindings that CommonListActivity_ViewBinding makes, and undoes that connection in
 * unbind.
 */
package com.lk.beautybuy.component.chat;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.base.CommonListActivity_ViewBinding;

public class ChatEditGroupActivity_ViewBinding extends CommonListActivity_ViewBinding {
    private ChatEditGroupActivity target;
    private View addGroupView;

    @UiThread
    public ChatEditGroupActivity_ViewBinding(final ChatEditGroupActivity target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredView throws if the layout has no tv_add_group view, so every layout used by
        // this activity must contain it.
        addGroupView = Utils.findRequiredView(source, R.id.tv_add_group, "method 'tv_add_group'");
        addGroupView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_add_group();
            }
        });
    }

    @Override
    public void unbind() {
        // unbind may run only once, and a second call throws. This class clears its own listener
        // before the base class releases its bindings.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        addGroupView.setOnClickListener(null);
        addGroupView = null;
        super.unbind();
    }
}
