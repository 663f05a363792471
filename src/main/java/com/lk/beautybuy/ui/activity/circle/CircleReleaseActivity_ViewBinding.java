/*
 * Butter Knife binder for CircleReleaseActivity. The constructor looks up each required view in
 * source by id, casts it, assigns it to the activity's field and attaches debounced click
 * listeners. The count field, the price field and the bonus row all call bouns_layout, and the
 * submit button calls release. unbind nulls every field and detaches the four listeners; a second
 * call throws IllegalStateException.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.lk.beautybuy.R;
import com.lk.beautybuy.widget.GridViewForScrollView;

public class CircleReleaseActivity_ViewBinding implements Unbinder {
  /**
   * A null value means unbind has already run.
   */
  private CircleReleaseActivity target;

  /**
   * The four clickable views are kept so unbind can detach their listeners.
   */
  private View viewTvCount;

  private View viewTvPrice;

  private View viewBounsLayout;

  private View viewBtnSubmit;

  @UiThread
  public CircleReleaseActivity_ViewBinding(final CircleReleaseActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the id is missing from the
    // layout or the view has the wrong type.
    target.mPhotoLayout = Utils.findRequiredViewAsType(source, R.id.photoLayout, "field 'mPhotoLayout'", BGASortableNinePhotoLayout.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gv_goodPhoto, "field 'mGridView'", GridViewForScrollView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", AppCompatEditText.class);
    // tv_count is looked up once as a plain View and then cast for the field, so the same instance
    // gets both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_count, "field 'mTvCount' and method 'bouns_layout'");
    target.mTvCount = Utils.castView(view, R.id.tv_count, "field 'mTvCount'", AppCompatEditText.class);
    viewTvCount = view;
    // Debouncing ignores rapid repeat clicks, so a double tap opens the envelope screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bouns_layout();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'mTvPrice' and method 'bouns_layout'");
    target.mTvPrice = Utils.castView(view, R.id.tv_price, "field 'mTvPrice'", AppCompatEditText.class);
    viewTvPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bouns_layout();
      }
    });
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", AppCompatTextView.class);
    target.mRedMsg = Utils.findRequiredViewAsType(source, R.id.send_msg, "field 'mRedMsg'", AppCompatEditText.class);
    target.charge = Utils.findRequiredViewAsType(source, R.id.charge, "field 'charge'", AppCompatTextView.class);
    target.tag_layout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tag_layout'", LinearLayout.class);
    target.cl_more = Utils.findRequiredViewAsType(source, R.id.cl_more, "field 'cl_more'", ConstraintLayout.class);
    target.parameter_layout = Utils.findRequiredViewAsType(source, R.id.parameter_layout, "field 'parameter_layout'", RecyclerView.class);
    // bouns_layout is both a field and a method on the activity: the field gets the LinearLayout,
    // and the listener calls the method.
    view = Utils.findRequiredView(source, R.id.bouns_layout, "field 'bouns_layout' and method 'bouns_layout'");
    target.bouns_layout = Utils.castView(view, R.id.bouns_layout, "field 'bouns_layout'", LinearLayout.class);
    viewBounsLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bouns_layout();
      }
    });
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.add_address, "field 'mAddress'", AppCompatTextView.class);
    target.cl_parameter = Utils.findRequiredViewAsType(source, R.id.cl_parameter, "field 'cl_parameter'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'release'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", AppCompatButton.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.release();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleReleaseActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoLayout = null;
    target.mGridView = null;
    target.mEtContent = null;
    target.mTvCount = null;
    target.mTvPrice = null;
    target.num = null;
    target.mRedMsg = null;
    target.charge = null;
    target.tag_layout = null;
    target.cl_more = null;
    target.parameter_layout = null;
    target.bouns_layout = null;
    target.mAddress = null;
    target.cl_parameter = null;
    target.btn_submit = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity.
    viewTvCount.setOnClickListener(null);
    viewTvCount = null;
    viewTvPrice.setOnClickListener(null);
    viewTvPrice = null;
    viewBounsLayout.setOnClickListener(null);
    viewBounsLayout = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
