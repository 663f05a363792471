/*
 * Adds the edit-group screen's add-group click binding on top of the list bindings from
 * CommonListActivity_ViewBinding, and removes it in unbind.
 */
package com.lk.beautybuy.ui.chat;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonListActivity_ViewBinding;

public class ChatEditGroupActivity_ViewBinding extends CommonListActivity_ViewBinding {

  private ChatEditGroupActivity target;

  private View addGroupView;

  @UiThread
  public ChatEditGroupActivity_ViewBinding(final ChatEditGroupActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_add_group, "method 'tv_add_group'");
    addGroupView = view;
    view.setOnClickListener(new AddGroupClickListener(this, target));
  }

  @Override
  public void unbind() {
    // A second unbind throws. The listener is cleared before super.unbind releases the base
    // bindings.
    ChatEditGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    addGroupView.setOnClickListener(null);
    addGroupView = null;

    super.unbind();
  }
}
