/*
 * Butter Knife binding for TCLiveSearchActivity. The constructor assigns the search box and the
 * two float layouts to the activity's fields. It routes clicks on the back, search, clear and
 * change views to gotoBack, clickSearch, clearDate and changeDate. The four clickable views are
 * kept here so unbind can remove their listeners. unbind is valid once: it nulls everything, and a
 * repeat call throws IllegalStateException.
 */
package com.lk.beautybuy.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.widget.ClearEditText;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

public class TCLiveSearchActivity_ViewBinding implements Unbinder {
    private TCLiveSearchActivity target;

    private View backView;
    private View clickSearchView;
    private View clearDateView;
    private View changeDateView;

    @UiThread
    public TCLiveSearchActivity_ViewBinding(final TCLiveSearchActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source or the view is not of the requested
        // type.
        target.etSearchText = Utils.findRequiredViewAsType(source, R.id.et_search_text, "field 'etSearchText'", ClearEditText.class);
        target.mHotSearch = Utils.findRequiredViewAsType(source, R.id.fl_hot_search, "field 'mHotSearch'", QMUIFloatLayout.class);
        target.mHistorySearch = Utils.findRequiredViewAsType(source, R.id.fl_history_search, "field 'mHistorySearch'", QMUIFloatLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'gotoBack'");
        backView = view;
        // Debouncing drops a repeat click until the main thread re-enables clicks, so a double tap
        // on back calls finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gotoBack(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_click_search, "method 'clickSearch'");
        clickSearchView = view;
        // clickSearch takes no view, so unlike gotoBack, clearDate and changeDate it does not
        // receive v.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickSearch();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clear_date, "method 'clearDate'");
        clearDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearDate(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change_date, "method 'changeDate'");
        changeDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeDate(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        TCLiveSearchActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The field is cleared before the rest, so the null check catches a second unbind.
        this.target = null;

        target.etSearchText = null;
        target.mHotSearch = null;
        target.mHistorySearch = null;

        // Detaching the listeners stops the views from reaching the activity through the anonymous
        // listeners that captured it.
        backView.setOnClickListener(null);
        backView = null;
        clickSearchView.setOnClickListener(null);
        clickSearchView = null;
        clearDateView.setOnClickListener(null);
        clearDateView = null;
        changeDateView.setOnClickListener(null);
        changeDateView = null;
    }
}
