/*
 * ButterKnife binding for ChooseFragment: the constructor looks up the RecyclerView and stores it
 * in the fragment, and unbind clears it again.
 */
package com.lk.beautybuy.ui.fragment.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class ChooseFragment_ViewBinding implements Unbinder {
    private ChooseFragment target;

    @UiThread
    public ChooseFragment_ViewBinding(ChooseFragment chooseFragment, View view) {
        this.target = chooseFragment;
        // findRequiredViewAsType throws if recycler_view is missing from the view or has another
        // type; the string only names the field in that error.
        chooseFragment.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseFragment chooseFragment = this.target;
        if (chooseFragment == null) {
            // A second unbind call fails here, because the first call sets target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the field, so the fragment holds no binding state afterwards.
        this.target = null;
        chooseFragment.mRecyclerView = null;
    }
}
