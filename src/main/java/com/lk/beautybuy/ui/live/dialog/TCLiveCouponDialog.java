/*
 * Bottom sheet that lists live-room coupons. bindView sets up a vertical list with CouponAdapter
 * and requests coupons for the current keyword, with CouponResultCallback handling the reply.
 * Tapping a child view in a row asks the server to claim that coupon. setKeyword must run before
 * the view is bound for its value to reach the request.
 */
package com.lk.beautybuy.ui.live.dialog;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.CommonDialogFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.live.beans.TCCouponBean;

public class TCLiveCouponDialog extends CommonDialogFragment implements BaseQuickAdapter.OnItemChildClickListener {

  BaseQuickAdapter<TCCouponBean.ListBean, BaseViewHolder> adapter;
  boolean hasKeyword = false;
  private String keyword = "";

  @OnClick(R.id.iv_close)
  public void iv_close() {
    dismiss();
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // The item comes from this dialog's adapter field, not the parameter. An out-of-range position
    // yields null and no claim is sent.
    TCCouponBean.ListBean coupon = this.adapter.getItem(position);
    if (coupon != null) {
      // CouponReceiveCallback gets the chosen coupon along with the request so the reply can be
      // matched to that row.
      ShopApi.receiveCoupon(coupon.id, new CouponReceiveCallback(this, getContext(), coupon));
    }
  }

  @Override
  public void setupWindow() {
    setGravity(Gravity.BOTTOM);
    setAnimInType(AnimInType.BOTTOM);
  }

  public BaseQuickAdapter<TCCouponBean.ListBean, BaseViewHolder> createAdapter() {
    return new CouponAdapter(this, R.layout.item_live_coupon);
  }

  @Override
  public void bindView(ViewFinder finder, CommonDialogFragment dialog) {
    RecyclerView couponContainer = (RecyclerView) finder.getView(R.id.rv_recycler_view);
    couponContainer.setLayoutManager(new LinearLayoutManager(getContext()));
    // The field is assigned here, so adapter stays null until bindView runs. The child-click
    // listener below is attached to this same instance.
    couponContainer.setAdapter(adapter = createAdapter());
    adapter.setOnItemChildClickListener(this);
    // 执行请求
    ShopApi.getLiveCoupons(keyword, new CouponResultCallback(this, getContext()));
  }

  /**
   * Stores the search keyword and records in hasKeyword whether it is non-empty.
   */
  public void setKeyword(String keyword) {
    this.keyword = keyword;
    // TextUtils.isEmpty counts null as empty, so both null and "" set hasKeyword to false.
    if (TextUtils.isEmpty(keyword)) {
      hasKeyword = false;
    } else {
      hasKeyword = true;
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_live_coupon;
  }
}
