/*
 * Attaches a SocialCouponToPinBoBiActivity to its inflated layout. The constructor lets the base
 * binding handle its part first, then stores five views in the activity's fields. It also sets
 * debounced click listeners that forward taps on the all_withdraw and exchange views to the
 * activity methods of the same names. unbind reverses all of this and can run only once, because
 * it nulls target.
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

public class SocialCouponToPinBoBiActivity_ViewBinding extends BaseListActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind, so its null state marks a binding that has
   * already been cleared.
   */
  private SocialCouponToPinBoBiActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View allWithdrawView;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View exchangeView;

  @UiThread
  public SocialCouponToPinBoBiActivity_ViewBinding(final SocialCouponToPinBoBiActivity target,
      View source) {
    // The base binding runs first, so the list views it handles are bound before this subclass's
    // fields.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails at once if the id is missing or the view has a different type; the quoted
    // text names the field in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBar.class);
    target.tv_txt2 = Utils.findRequiredViewAsType(source, R.id.tv_txt2, "field 'tv_txt2'", AppCompatTextView.class);
    target.tv_txt3 = Utils.findRequiredViewAsType(source, R.id.tv_txt3, "field 'tv_txt3'", AppCompatTextView.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", AppCompatEditText.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", AppCompatTextView.class);
    // The quoted text names the activity method this view is bound to, for the error raised when
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.all_withdraw, "method 'all_withdraw'");
    allWithdrawView = view;
    // The debouncing listener drops taps that come too quickly after one another, so a double tap
    // does not call all_withdraw twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.all_withdraw();
      }
    });
    view = Utils.findRequiredView(source, R.id.exchange, "method 'exchange'");
    exchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exchange();
      }
    });
  }

  @Override
  public void unbind() {
    SocialCouponToPinBoBiActivity target = this.target;
    // A second unbind call stops here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.tv_txt2 = null;
    target.tv_txt3 = null;
    target.et_price = null;
    target.total_price = null;

    // Listeners are removed before the view references are dropped, so the views stop holding the
    // anonymous classes that capture the activity.
    allWithdrawView.setOnClickListener(null);
    allWithdrawView = null;
    exchangeView.setOnClickListener(null);
    exchangeView = null;

    // The base binding is cleared last, after this subclass has released its own fields and
    // listeners.
    super.unbind();
  }
}
