/*
 * Lists coupons in a bottom-anchored sheet and lets the viewer claim one. convert builds the list
 * and requests coupons for the current keyword, and CouponListCallback receives the result along
 * with this dialog. A child click on a row sends a receive request for that coupon's id.
 */
package com.lk.beautybuy.component.live.dialog;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.CommonDialogFragment;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.live.beans.TCCouponBean;

public class TCLiveCouponDialog extends CommonDialogFragment implements BaseQuickAdapter.OnItemChildClickListener {

    BaseQuickAdapter<TCCouponBean.ListBean, BaseViewHolder> adapter;

    boolean hasKeyword = false;
    private String keyword = "";

    /**
     * Call before the dialog builds its view, since convert reads keyword when it issues the
     * search; null and "" both count as no keyword here.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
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

    @Override
    public void configure() {
        setGravity(Gravity.BOTTOM);
        setAnimInType(AnimInType.BOTTOM);
    }

    public BaseQuickAdapter<TCCouponBean.ListBean, BaseViewHolder> createAdapter() {
        return new CouponAdapter(this, R.layout.item_live_coupon);
    }

    @Override
    public void convert(CommonViewHolder baseViewHolder, CommonDialogFragment dialog) {
        RecyclerView rv = (RecyclerView) baseViewHolder.getView(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = createAdapter();
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        // The adapter is assigned before the request is issued, so it already exists when
        // CouponListCallback, which is given this dialog, runs.
        ApiService.searchCoupons(keyword, new CouponListCallback(this, getContext()));
    }

    @OnClick(R.id.iv_close)
    public void iv_close() {
        dismiss();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        // Reads from the adapter field rather than the parameter; a null item makes the tap do
        // nothing.
        TCCouponBean.ListBean coupon = this.adapter.getItem(i);
        if (coupon != null) {
            ApiService.receiveCoupon(coupon.id, new CouponReceiveCallback(this, getContext(), coupon));
        }
    }
}
