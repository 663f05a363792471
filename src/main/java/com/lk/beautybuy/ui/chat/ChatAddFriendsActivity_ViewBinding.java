/*
 * Butter Knife binding for ChatAddFriendsActivity: it attaches the verification text field after
 * the parent binding runs, and it releases that field again on unbind.
 */
package com.lk.beautybuy.ui.chat;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonListActivity_ViewBinding;

public class ChatAddFriendsActivity_ViewBinding extends CommonListActivity_ViewBinding {
    private ChatAddFriendsActivity target;

    @UiThread
    public ChatAddFriendsActivity_ViewBinding(ChatAddFriendsActivity target, View source) {
        super(target, source);
        this.target = target;
        // Throws if the layout lacks tv_verify_nickname or if that view is not an
        // AppCompatEditText.
        target.mAddWording = Utils.findRequiredViewAsType(source, R.id.tv_verify_nickname, "field 'mAddWording'", AppCompatEditText.class);
    }

    @Override
    public void unbind() {
        ChatAddFriendsActivity target = this.target;
        // A second unbind throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mAddWording = null;
        // The parent's bindings are cleared last, after this class's own field.
        super.unbind();
    }
}
