/*
 * Butter Knife view binding for VideoReleaseActivity: the constructor finds each required view in
 * the source view, assigns it to the activity's fields and attaches click listeners to the count,
 * price, bonus layout and release views. unbind reverses this, and the four clicked views are also
 * kept here so unbind can clear their listeners after the activity's fields are nulled.
 */
package com.lk.beautybuy.ui.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.widget.GridViewForScrollView;

public class VideoReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind nulls it, which is how a second unbind is detected.
   */
  private VideoReleaseActivity target;

  /**
   * countView, priceView, bounsLayoutView and releaseView hold the views that get listeners, so
   * unbind can detach them.
   */
  private View countView;

  private View priceView;

  private View bounsLayoutView;

  private View releaseView;

  @UiThread
  public VideoReleaseActivity_ViewBinding(VideoReleaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has the wrong
    // class; the quoted text names the field in that error.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gv_goodPhoto, "field 'mGridView'", GridViewForScrollView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", AppCompatEditText.class);
    // Views that also take a click are found untyped first, so the same View is both cast into the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_count, "field 'mTvCount' and method 'bouns_layout'");
    target.mTvCount = Utils.castView(view, R.id.tv_count, "field 'mTvCount'", AppCompatEditText.class);
    countView = view;
    // The descriptions name method 'bouns_layout' for the count, price and bonus layout views,
    // each of which gets its own listener class.
    view.setOnClickListener(new BounsLayoutFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'mTvPrice' and method 'bouns_layout'");
    target.mTvPrice = Utils.castView(view, R.id.tv_price, "field 'mTvPrice'", AppCompatEditText.class);
    priceView = view;
    view.setOnClickListener(new BounsLayoutSecondClickListener(this, target));
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", AppCompatTextView.class);
    target.mRedMsg = Utils.findRequiredViewAsType(source, R.id.send_msg, "field 'mRedMsg'", AppCompatEditText.class);
    target.charge = Utils.findRequiredViewAsType(source, R.id.charge, "field 'charge'", AppCompatTextView.class);
    target.tag_layout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tag_layout'", LinearLayout.class);
    target.cl_more = Utils.findRequiredViewAsType(source, R.id.cl_more, "field 'cl_more'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.bouns_layout, "field 'bouns_layout' and method 'bouns_layout'");
    target.bouns_layout = Utils.castView(view, R.id.bouns_layout, "field 'bouns_layout'", LinearLayout.class);
    bounsLayoutView = view;
    view.setOnClickListener(new BounsLayoutThirdClickListener(this, target));
    target.crop_img = Utils.findRequiredViewAsType(source, R.id.crop_img, "field 'crop_img'", AppCompatImageView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.add_address, "field 'mAddress'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_release, "field 'btn_release' and method 'release'");
    target.btn_release = Utils.castView(view, R.id.btn_release, "field 'btn_release'", AppCompatButton.class);
    releaseView = view;
    view.setOnClickListener(new ReleaseClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoReleaseActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.mGridView = null;
    target.mEtContent = null;
    target.mTvCount = null;
    target.mTvPrice = null;
    target.num = null;
    target.mRedMsg = null;
    target.charge = null;
    target.tag_layout = null;
    target.cl_more = null;
    target.bouns_layout = null;
    target.crop_img = null;
    target.mAddress = null;
    target.btn_release = null;

    // Listeners are detached before the references are dropped, since each listener was built with
    // this binding and the activity.
    countView.setOnClickListener(null);
    countView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    bounsLayoutView.setOnClickListener(null);
    bounsLayoutView = null;
    releaseView.setOnClickListener(null);
    releaseView = null;
  }
}
