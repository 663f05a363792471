/*
 * Binds the add-friends screen's search view to a LiveSearchClickListener that holds this binding
 * and the activity, on top of the base list bindings.
 */
package com.lk.beautybuy.ui.chat;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonListActivity_ViewBinding;

public class ChatFunAddFriendsActivity_ViewBinding extends CommonListActivity_ViewBinding {

  private ChatFunAddFriendsActivity target;

  private View liveSearchView;

  @UiThread
  public ChatFunAddFriendsActivity_ViewBinding(final ChatFunAddFriendsActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_live_search, "method 'tv_live_search'");
    liveSearchView = view;
    view.setOnClickListener(new LiveSearchClickListener(this, target));
  }

  @Override
  public void unbind() {
    // Only one unbind is allowed, and a second call throws. The search listener is removed before
    // the base class releases its own bindings.
    ChatFunAddFriendsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    liveSearchView.setOnClickListener(null);
    liveSearchView = null;

    super.unbind();
  }
}
