/*
 * Binds the title, deduction, total, day and threshold edit fields and three clickable views of
 * TCAnchorPrepareActivity, on top of the parent CommonListActivity binding. The constructor lets
 * the parent bind its own views first, then fills the target's fields and attaches click
 * listeners. unbind clears this class's fields and listeners first and hands off to the parent's
 * unbind last. A second unbind throws.
 */
package com.lk.beautybuy.ui.live;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonListActivity_ViewBinding;

public class TCAnchorPrepareActivity_ViewBinding extends CommonListActivity_ViewBinding {
  /**
   * A separate typed reference to the same activity the parent holds, used to clear this
   * subclass's fields.
   */
  private TCAnchorPrepareActivity target;

  private View photosView;

  private View btnPublish;

  private View ivAddGoods;

  @UiThread
  public TCAnchorPrepareActivity_ViewBinding(TCAnchorPrepareActivity target, View source) {
    // Must run first so the parent's bindings exist before this class adds its own.
    super(target, source);

    this.target = target;

    target.mLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'mLiveTitle'", AppCompatEditText.class);
    target.mLiveDeduct = Utils.findRequiredViewAsType(source, R.id.tv_live_deduct, "field 'mLiveDeduct'", AppCompatEditText.class);
    target.mLiveTotal = Utils.findRequiredViewAsType(source, R.id.tv_live_total, "field 'mLiveTotal'", AppCompatEditText.class);
    target.mLiveDay = Utils.findRequiredViewAsType(source, R.id.tv_live_day, "field 'mLiveDay'", AppCompatEditText.class);
    target.mLiveEnough = Utils.findRequiredViewAsType(source, R.id.tv_live_enough, "field 'mLiveEnough'", AppCompatEditText.class);
    View view;
    // A single lookup serves both the mPhotosSnpl field and the click handler, so the view is
    // found once and used twice.
    view = Utils.findRequiredView(source, R.id.snpl_moment_add_photos, "field 'mPhotosSnpl' and method 'snpl_moment_add_photos'");
    // castView throws if the found view is not an AppCompatImageView, so a layout change to
    // another widget type fails at bind time.
    target.mPhotosSnpl = Utils.castView(view, R.id.snpl_moment_add_photos, "field 'mPhotosSnpl'", AppCompatImageView.class);
    photosView = view;
    view.setOnClickListener(new AddPhotosClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.anchor_btn_publish, "method 'anchor_btn_publish'");
    btnPublish = view;
    view.setOnClickListener(new AnchorPublishClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_add_goods, "method 'iv_add_goods'");
    ivAddGoods = view;
    view.setOnClickListener(new AnchorAddGoodsClickListener(this,target));
  }

  @Override
  public void unbind() {
    TCAnchorPrepareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the clean-up steps makes a repeated call hit the exception above.
    this.target = null;

    target.mLiveTitle = null;
    target.mLiveDeduct = null;
    target.mLiveTotal = null;
    target.mLiveDay = null;
    target.mLiveEnough = null;
    target.mPhotosSnpl = null;

    photosView.setOnClickListener(null);
    photosView = null;
    btnPublish.setOnClickListener(null);
    btnPublish = null;
    ivAddGoods.setOnClickListener(null);
    ivAddGoods = null;

    // Called last, after this class has released its own views, so the parent's clean-up runs only
    // on a partly cleared binding.
    super.unbind();
  }
}
