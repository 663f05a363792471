/*
 * ButterKnife binding for ChoosePictureFragment. The constructor stores the grid and the bottom
 * bar in the fragment and puts a NextButtonClickListener on btn_next. unbind undoes all three.
 */
package com.lk.beautybuy.ui.fragment.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

public class ChoosePictureFragment_ViewBinding implements Unbinder {
    private ChoosePictureFragment target;
    /**
     * Kept only so unbind can remove the click listener from btn_next.
     */
    private View nextButton;

    @UiThread
    public ChoosePictureFragment_ViewBinding(ChoosePictureFragment choosePictureFragment, View view) {
        this.target = choosePictureFragment;
        // Throws if recycler_view is absent or of another type; the text only names the field in
        // that error.
        choosePictureFragment.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        choosePictureFragment.ll_bottom = Utils.findRequiredViewAsType(view, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        // The "method 'btn_next'" text appears only in the error thrown when btn_next is missing.
        View findRequiredView = Utils.findRequiredView(view, R.id.btn_next, "method 'btn_next'");
        this.nextButton = findRequiredView;
        // The listener gets both this binding and the fragment.
        findRequiredView.setOnClickListener(new NextButtonClickListener(this, choosePictureFragment));
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoosePictureFragment choosePictureFragment = this.target;
        if (choosePictureFragment == null) {
            // unbind may run only once; the first call sets target to null, so the second fails
            // here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        choosePictureFragment.mRecyclerView = null;
        choosePictureFragment.ll_bottom = null;
        // The listener is detached before the reference is dropped, so a later click on btn_next
        // does not reach the fragment.
        this.nextButton.setOnClickListener(null);
        this.nextButton = null;
    }
}
