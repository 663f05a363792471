/*
 * Looks up three required views in the gift dialog's inflated layout and stores them in the
 * dialog's fields, then nulls those fields on unbind. The dialog's fields are usable only between
 * construction and unbind.
 */
package com.lk.beautybuy.ui.live.dialog;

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

    // findRequiredViewAsType throws if the id is missing or the view has another type, and puts
    // the quoted field name in the error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mAccountMoney = Utils.findRequiredViewAsType(source, R.id.tv_account_money, "field 'mAccountMoney'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TCLiveGiftDialog target = this.target;
    // target is nulled on the first unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mMagicIndicator = null;
    target.mAccountMoney = null;
  }
}
