/*
 * Butter Knife binding for the search screen. It finds four required views in the layout and gives
 * each one a click listener built from this binding and the target activity. unbind removes those
 * listeners and drops the references, then lets the base binding release its own views.
 */
package com.lk.beautybuy.ui.chat;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonListActivity_ViewBinding;

public class ChatSearchActivity_ViewBinding extends CommonListActivity_ViewBinding {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private ChatSearchActivity target;
    private View ivToBackView;
    private View ivToSearchView;
    private View tvFindC2cView;
    private View tvFindGroupView;

    @UiThread
    public ChatSearchActivity_ViewBinding(ChatSearchActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout. The quoted text names the
        // handler method in that error.
        view = Utils.findRequiredView(source, R.id.iv_to_back, "method 'iv_to_back'");
        this.ivToBackView = view;
        view.setOnClickListener(new BackClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.iv_to_search, "method 'iv_to_search'");
        this.ivToSearchView = view;
        view.setOnClickListener(new SearchClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_find_c2c, "method 'tv_find_c2c'");
        this.tvFindC2cView = view;
        view.setOnClickListener(new FindC2cClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.tv_find_group, "method 'tv_find_group'");
        this.tvFindGroupView = view;
        view.setOnClickListener(new FindGroupClickListener(this, target));
    }

    @Override
    public void unbind() {
        // A second unbind fails here instead of running into the views that were already set to
        // null.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        this.ivToBackView.setOnClickListener(null);
        this.ivToBackView = null;

        this.ivToSearchView.setOnClickListener(null);
        this.ivToSearchView = null;

        this.tvFindC2cView.setOnClickListener(null);
        this.tvFindC2cView = null;

        this.tvFindGroupView.setOnClickListener(null);
        this.tvFindGroupView = null;

        // The base class unbinds after this class has released its views.
        super.unbind();
    }
}
