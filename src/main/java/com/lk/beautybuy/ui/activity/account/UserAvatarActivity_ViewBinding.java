/*
 * Attaches four views of UserAvatarActivity to its fields by id, and nulls them on unbind. No
 * click listeners are set here, and unlike a subclass binding there is no base binding to delegate
 * to.
 */
package com.lk.beautybuy.ui.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.lk.beautybuy.R;

public class UserAvatarActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so its null state marks a binding that has already been cleared.
   */
  private UserAvatarActivity target;

  @UiThread
  public UserAvatarActivity_ViewBinding(UserAvatarActivity target, View source) {
    this.target = target;

    // A required lookup fails at once if the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", AppCompatImageView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", AppCompatImageView.class);
    // The layout id avatar is stored in the field user_avatar, so the id and the field name
    // differ.
    target.user_avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'user_avatar'", AppCompatImageView.class);
    target.bottomSheetLayout = Utils.findRequiredViewAsType(source, R.id.bottomSheetLayout, "field 'bottomSheetLayout'", BottomSheetLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAvatarActivity target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.more = null;
    target.user_avatar = null;
    target.bottomSheetLayout = null;
  }
}
