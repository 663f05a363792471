/*
 * Binds the ticket transfer-out screen. The base list binding runs first, then six views,
 * including both balance labels, are looked up into the activity's fields. The all_withdraw and
 * transfer_out views get debounced listeners built from this binding and the activity. unbind
 * clears all of it and then releases the base binding.
 */
package com.lk.beautybuy.ui.activity.account;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.BaseListActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class TicketOutActivity_ViewBinding extends BaseListActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by the first unbind; a second unbind sees null and throws
   * IllegalStateException.
   */
  private TicketOutActivity target;

  private View viewAllWithdraw;

  private View viewTransferOut;

  @UiThread
  public TicketOutActivity_ViewBinding(final TicketOutActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.tv_txt2 = Utils.findRequiredViewAsType(source, R.id.tv_txt2, "field 'tv_txt2'", AppCompatTextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", AppCompatEditText.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", AppCompatEditText.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", AppCompatTextView.class);
    // The lookup throws if total_price2 is absent or not an AppCompatTextView, so any layout used
    // with this screen must define it.
    target.total_price2 = Utils.findRequiredViewAsType(source, R.id.total_price2, "field 'total_price2'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.all_withdraw, "method 'all_withdraw'");
    viewAllWithdraw = view;
    view.setOnClickListener(new TicketOutWithdrawClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.transfer_out, "method 'transfer_out'");
    viewTransferOut = view;
    view.setOnClickListener(new TicketOutTransferClickListener(this, target));
  }

  @Override
  public void unbind() {
    TicketOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.tv_txt2 = null;
    target.et_phone = null;
    target.et_price = null;
    target.total_price = null;
    target.total_price2 = null;

    // After this, the views no longer reference the listeners, which hold this binding and the
    // activity.
    viewAllWithdraw.setOnClickListener(null);
    viewAllWithdraw = null;
    viewTransferOut.setOnClickListener(null);
    viewTransferOut = null;

    super.unbind();
  }
}
