/*
 * Fills the gift dialog's list, page indicator and balance label fields from its layout, and nulls
 * them again in unbind.
 */
package com.lk.beautybuy.component.live.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TCLiveGiftDialog_ViewBinding implements Unbinder {
  private TCLiveGiftDialog target;

  @UiThread
  public TCLiveGiftDialog_ViewBinding(TCLiveGiftDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not of the named class, so
    // each id must map to the matching view type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mAccountMoney = Utils.findRequiredViewAsType(source, R.id.tv_account_money, "field 'mAccountMoney'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first while the dialog's view fields are still
    // reachable; a second call throws.
    TCLiveGiftDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mMagicIndicator = null;
    target.mAccountMoney = null;
  }
}
