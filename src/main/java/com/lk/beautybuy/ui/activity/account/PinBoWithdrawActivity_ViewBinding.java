/*
 * Connects PinBoWithdrawActivity to its layout after the base binding has handled the list views.
 * The constructor looks up four views by id, stores them in the activity's fields and wires the
 * "all" and "withdraw" buttons to all_withdraw and exchange. It keeps both button views so that
 * unbind can detach their listeners. unbind clears the activity's fields and the listeners, throws
 * if it is called a second time, and calls the base unbind last.
 */
package com.lk.beautybuy.ui.activity.account;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.BaseListActivity_ViewBinding;
import com.qmuiteam.qmui.widget.QMUITopBar;

/**
 * Binds the points withdrawal screen over the list views of its base, with its "all" and
 * "withdraw" buttons.
 */
public class PinBoWithdrawActivity_ViewBinding extends BaseListActivity_ViewBinding {
  private PinBoWithdrawActivity target;
  private View viewAllWithdraw;
  private View viewExchange;

  @UiThread
  public PinBoWithdrawActivity_ViewBinding(final PinBoWithdrawActivity target, View source) {
    // The base binding runs first, so the list views it owns are bound before this class's own
    // fields.
    super(target, source);
    this.target = target;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.mTopBar, "field 'mTopBar'", QMUITopBar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'total_price'", AppCompatTextView.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", AppCompatEditText.class);
    viewAllWithdraw = Utils.findRequiredView(source, R.id.all_withdraw, "method 'all_withdraw'");
    // DebouncingOnClickListener ignores a second click until the first has been handled, so a
    // double tap does not run the handler twice.
    viewAllWithdraw.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.all_withdraw();
      }
    });
    viewExchange = Utils.findRequiredView(source, R.id.exchange, "method 'exchange'");
    viewExchange.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exchange();
      }
    });
  }

  @Override
  public void unbind() {
    PinBoWithdrawActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mTopBar = null;
    target.title = null;
    target.total_price = null;
    target.et_price = null;
    // Listeners are removed because each one holds the final target, which would keep the activity
    // reachable from the views.
    viewAllWithdraw.setOnClickListener(null);
    viewAllWithdraw = null;
    viewExchange.setOnClickListener(null);
    viewExchange = null;
    super.unbind();
  }
}
