/*
 * Binds the promote activity's edit text, selection count, copy button and QR checkbox into its
 * fields. It also wires five copy and share views to debouncing listener classes that call the
 * activity's handlers. The base list binding is set up first in the constructor and released last
 * in unbind.
 */
package com.lk.beautybuy.ui.taoker;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonListActivity_ViewBinding;

public class TaokerPromoteActivity_ViewBinding extends CommonListActivity_ViewBinding {
  /**
   * Set to null by unbind; a second unbind finds null and throws.
   */
  private TaokerPromoteActivity target;

  /**
   * This and the next four views are kept only so unbind can remove their click listeners.
   */
  private View copyContentView;

  private View shareContentView;

  private View shareWxView;

  private View sharePyqView;

  private View shareXzView;

  @UiThread
  public TaokerPromoteActivity_ViewBinding(TaokerPromoteActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etKouLing = Utils.findRequiredViewAsType(source, R.id.et_kou_ling, "field 'etKouLing'", AppCompatEditText.class);
    target.tvSelectCount = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tvSelectCount'", AppCompatTextView.class);
    // tv_copy_content is both a field and a click target, so it is found once, cast, stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_copy_content, "field 'tvCopyContent' and method 'copyContent'");
    target.tvCopyContent = Utils.castView(view, R.id.tv_copy_content, "field 'tvCopyContent'", AppCompatTextView.class);
    copyContentView = view;
    view.setOnClickListener(new TaokerPromoteCopyClickListener(this, target));
    target.cbImageCode = Utils.findRequiredViewAsType(source, R.id.cb_image_code, "field 'cbImageCode'", AppCompatCheckBox.class);
    // The four share views are click-only, and the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.tv_share_content, "method 'shareContent'");
    shareContentView = view;
    view.setOnClickListener(new TaokerPromoteShareClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_share_wx, "method 'shareWX'");
    shareWxView = view;
    view.setOnClickListener(new TaokerPromoteShareWxClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_share_pyq, "method 'sharePYQ'");
    sharePyqView = view;
    view.setOnClickListener(new TaokerPromoteSharePyqClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_share_xz, "method 'shareXZ'");
    shareXzView = view;
    view.setOnClickListener(new TaokerPromoteShareXzClickListener(this, target));
  }

  @Override
  public void unbind() {
    TaokerPromoteActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so the activity no longer references the detached views.
    target.etKouLing = null;
    target.tvSelectCount = null;
    target.tvCopyContent = null;
    target.cbImageCode = null;

    // Each listener was built with the activity, so removing it drops that link from the view.
    copyContentView.setOnClickListener(null);
    copyContentView = null;
    shareContentView.setOnClickListener(null);
    shareContentView = null;
    shareWxView.setOnClickListener(null);
    shareWxView = null;
    sharePyqView.setOnClickListener(null);
    sharePyqView = null;
    shareXzView.setOnClickListener(null);
    shareXzView = null;

    // The base list bindings are released after this class's own.
    super.unbind();
  }
}
