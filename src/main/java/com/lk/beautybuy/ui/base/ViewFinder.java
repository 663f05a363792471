/*
 * Wraps one root view and finds its children by id through a per-id cache, so later calls for an
 * id skip the tree search. The set methods return this so calls can be chained. The view type is
 * inferred from the caller, so a view of the wrong class fails with ClassCastException where it is
 * assigned.
 */
package com.lk.beautybuy.ui.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Looks up the views of a layout by id, caching each one, and sets their common properties.
 */
public class ViewFinder {

    private final View contentView;
    private final SparseArray<View> views = new SparseArray<>();

    public ViewFinder(View contentView) {
        this.contentView = contentView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        View view = views.get(id);
        // A miss stores null, and SparseArray returns null for it again, so a missing id is
        // searched on every call.
        if (view == null) {
            view = contentView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public <T extends View> T getView(int id) {
        return findView(id);
    }

    public ViewFinder setText(int id, CharSequence text) {
        TextView view = findView(id);
        view.setText(text);
        return this;
    }

    public ViewFinder setInputText(int id, CharSequence text) {
        EditText view = findView(id);
        view.setText(text);
        // Moves the cursor to the end of the new text.
        view.setSelection(view.getText().length());
        return this;
    }

    public ViewFinder setImageResource(int id, int resId) {
        ImageView view = findView(id);
        view.setImageResource(resId);
        return this;
    }

    public ViewFinder setVisible(int id, boolean visible) {
        // Hidden views use GONE, so they also give up their space.
        findView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewFinder setOnClickListener(int id, View.OnClickListener listener) {
        findView(id).setOnClickListener(listener);
        return this;
    }
}
