/*
 * Binds the taoker home screen on top of the common list binding. The app bar, back logo, two
 * search boxes and banner are written into the activity's fields, and five views get debouncing
 * click listeners. Each clickable view is also kept here so unbind can detach its listener. The
 * constructor runs the superclass first, and unbind clears this class's own bindings before
 * calling super.unbind.
 */
package com.lk.beautybuy.ui.taoker;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.internal.Utils;

import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.base.CommonListActivity_ViewBinding;
import com.youth.banner.Banner;

public class TaokerHomeActivity_ViewBinding extends CommonListActivity_ViewBinding {
  /**
   * Set to null by unbind; a second unbind finds null and throws.
   */
  private TaokerHomeActivity target;

  /**
   * This and the next four views are kept only so unbind can remove their click listeners.
   */
  private View tvBackLogo2View;

  private View etSearchKuangView;

  private View etSearchKuang2View;

  private View scrollTopView;

  private View backLogoView;

  @UiThread
  public TaokerHomeActivity_ViewBinding(TaokerHomeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Butterknife's findRequiredView calls fail, naming the quoted field, when the id is absent
    // from the layout, so every id here must exist in the inflated view.
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back_logo2, "field 'tvBackLogo2' and method 'backLogo'");
    target.tvBackLogo2 = Utils.castView(view, R.id.tv_back_logo2, "field 'tvBackLogo2'", AppCompatTextView.class);
    tvBackLogo2View = view;
    // The description strings name backLogo as the handler for both tv_back_logo2 and
    // tv_back_logo, each wired through its own listener class.
    view.setOnClickListener(new TaokerHomeBackLogoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.et_search_kuang, "field 'etSearchKuang' and method 'gotoSearch'");
    target.etSearchKuang = Utils.castView(view, R.id.et_search_kuang, "field 'etSearchKuang'", AppCompatTextView.class);
    etSearchKuangView = view;
    // Both search boxes name gotoSearch as their handler, through separate listener classes.
    view.setOnClickListener(new TaokerHomeSearchClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.et_search_kuang2, "field 'etSearchKuang2' and method 'gotoSearch'");
    target.etSearchKuang2 = Utils.castView(view, R.id.et_search_kuang2, "field 'etSearchKuang2'", AppCompatTextView.class);
    etSearchKuang2View = view;
    view.setOnClickListener(new TaokerHomeSearchBoxClickListener(this, target));
    target.tkBanner = Utils.findRequiredViewAsType(source, R.id.tk_banner, "field 'tkBanner'", Banner.class);
    // scroll_top and tv_back_logo get no activity field; only their listeners are wired.
    view = Utils.findRequiredView(source, R.id.scroll_top, "method 'scrollTop'");
    scrollTopView = view;
    view.setOnClickListener(new TaokerHomeScrollTopClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_back_logo, "method 'backLogo'");
    backLogoView = view;
    view.setOnClickListener(new TaokerHomeBackButtonClickListener(this, target));
  }

  @Override
  public void unbind() {
    TaokerHomeActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBarLayout = null;
    target.tvBackLogo2 = null;
    target.etSearchKuang = null;
    target.etSearchKuang2 = null;
    target.tkBanner = null;

    // Each listener was built with the activity, so removing it drops that link from the detached
    // view.
    tvBackLogo2View.setOnClickListener(null);
    tvBackLogo2View = null;
    etSearchKuangView.setOnClickListener(null);
    etSearchKuangView = null;
    etSearchKuang2View.setOnClickListener(null);
    etSearchKuang2View = null;
    scrollTopView.setOnClickListener(null);
    scrollTopView = null;
    backLogoView.setOnClickListener(null);
    backLogoView = null;

    // The base list bindings are released last.
    super.unbind();
  }
}
