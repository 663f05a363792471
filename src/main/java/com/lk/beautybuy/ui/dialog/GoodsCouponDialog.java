/*
 * Bottom sheet listing a goods item's coupons. The constructor inflates the layout, wires the
 * close text and creates the coupon adapter, after which setCoupons fills the list. A tap on a
 * row's child view reaches onItemChildClick, which sends that coupon's id to ShopApi.getGoodsPay
 * with a GoodsCouponCallback holding this dialog.
 */
package com.lk.beautybuy.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.bean.GoodsDetailBean;

import java.util.List;

public class GoodsCouponDialog extends BottomSheetDialog implements BaseQuickAdapter.OnItemChildClickListener {
    private Context context;

    public GoodsCouponDialog(@NonNull Context context) {
        super(context, R.style.BaseDialog);

        this.context = context;
        getWindow().setWindowAnimations(R.style.dialog_anim_bottom);

        setContentView(R.layout.dialog_goods_coupon);

        // Views are looked up after setContentView, since findViewById searches the content that
        // call installs.
        findViewById(R.id.tv_close).setOnClickListener(view -> {
            dismiss();
        });

        setupCouponList();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        // getItem returns null for a position outside the current data, and then no request is
        // sent.
        GoodsDetailBean.CouponBean couponBean = (GoodsDetailBean.CouponBean) adapter.getItem(i);
        if (couponBean != null) {
            ShopApi.getGoodsPay(couponBean.id, new GoodsCouponCallback(this, getContext()));
        }
    }

    private BaseQuickAdapter<GoodsDetailBean.CouponBean, BaseViewHolder> couponAdapter;

    private void setupCouponList() {
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(context));

        recycler.setAdapter(couponAdapter = new GoodsCouponAdapter(this, R.layout.item_coupon));
    }

    public void setCoupons(@Nullable List<GoodsDetailBean.CouponBean> coupons) {
        // couponAdapter is created in the constructor, so this check passes on any constructed
        // dialog. The item-child listener is attached here together with the data.
        if (couponAdapter != null) {
            couponAdapter.setOnItemChildClickListener(this);
            couponAdapter.setNewData(coupons);
        }
    }
}
