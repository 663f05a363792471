/*
 * Binds the points transfer screen on top of BaseListActivity_ViewBinding. The base binds the list
 * views first; this class then finds the top bar, balance and input fields and wires the two
 * buttons. unbind clears its own fields and listeners, and then calls the base's unbind.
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

/**
 * Binds the points transfer screen over the list views of its base, with its "all" and
 * "transfer" buttons.
 */
public class PinBoOutActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private PinBoOutActivity target;
  private View viewAllWithdraw;
  private View viewTransferOut;

  @UiThread
  public PinBoOutActivity_ViewBinding(PinBoOutActivity target, View source) {
    // Runs first, so the list views the base binds are in place before this screen's own fields
    // are filled.
    super(target, source);
    this.target = target;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.mTopBar, "field 'mTopBar'", QMUITopBar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", AppCompatTextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", AppCompatEditText.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", AppCompatEditText.class);
    viewAllWithdraw = Utils.findRequiredView(source, R.id.all_withdraw, "method 'all_withdraw'");
    // The listener gets both this binding and the activity, and calls all_withdraw on the
    // activity.
    viewAllWithdraw.setOnClickListener(new AllWithdrawClickListener(this, target));
    viewTransferOut = Utils.findRequiredView(source, R.id.transfer_out, "method 'transfer_out'");
    viewTransferOut.setOnClickListener(new TransferOutClickListener(this, target));
  }

  @Override
  public void unbind() {
    PinBoOutActivity target = this.target;
    // A second unbind throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mTopBar = null;
    target.title = null;
    target.total_price = null;
    target.et_phone = null;
    target.et_price = null;
    viewAllWithdraw.setOnClickListener(null);
    viewAllWithdraw = null;
    viewTransferOut.setOnClickListener(null);
    viewTransferOut = null;
    // Called last, after this screen's own fields and listeners are cleared, so the base cleans up
    // its list views afterwards.
    super.unbind();
  }
}
