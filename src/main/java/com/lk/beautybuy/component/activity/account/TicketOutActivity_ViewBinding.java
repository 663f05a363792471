/*
 * Attaches a TicketOutActivity to its inflated layout after the base binding has handled its own
 * views. It stores six views in the activity's fields, including the phone field and the second
 * total. It sets debounced click listeners that call the activity's all_withdraw and transfer_out
 * methods. unbind nulls the fields, detaches both listeners and then clears the base binding. A
 * second unbind call throws.
 */
package com.lk.beautybuy.component.activity.account;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.base.BaseListActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class TicketOutActivity_ViewBinding extends BaseListActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind, so its null state marks a binding that has
   * already been cleared.
   */
  private TicketOutActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View allWithdrawView;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View transferOutView;

  @UiThread
  public TicketOutActivity_ViewBinding(final TicketOutActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup fails at once if the id is missing or the view has a different type.
    // This layout must therefore contain et_phone and total_price2 as well as the views shared
    // with the other account screen.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.tv_txt2 = Utils.findRequiredViewAsType(source, R.id.tv_txt2, "field 'tv_txt2'", AppCompatTextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", AppCompatEditText.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", AppCompatEditText.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", AppCompatTextView.class);
    target.total_price2 = Utils.findRequiredViewAsType(source, R.id.total_price2, "field 'total_price2'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.all_withdraw, "method 'all_withdraw'");
    allWithdrawView = view;
    // Debouncing drops taps that come too quickly after one another, so a double tap does not call
    // all_withdraw twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.all_withdraw();
      }
    });
    view = Utils.findRequiredView(source, R.id.transfer_out, "method 'transfer_out'");
    transferOutView = view;
    // Debouncing here also stops a fast double tap on the transfer button from sending two
    // transfer requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.transfer_out();
      }
    });
  }

  @Override
  public void unbind() {
    TicketOutActivity target = this.target;
    // A second unbind call stops here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.tv_txt2 = null;
    target.et_phone = null;
    target.et_price = null;
    target.total_price = null;
    target.total_price2 = null;

    // Listeners are detached before the references are dropped, so the views no longer hold the
    // anonymous classes that capture the activity.
    allWithdrawView.setOnClickListener(null);
    allWithdrawView = null;
    transferOutView.setOnClickListener(null);
    transferOutView = null;

    // The base binding is cleared after this subclass's fields, in the reverse order of the
    // constructor.
    super.unbind();
  }
}
