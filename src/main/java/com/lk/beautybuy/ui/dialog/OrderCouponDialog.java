/*
 * Bottom-sheet list of coupons. setCouponList feeds a BaseQuickAdapter shown in rv_coupons, and a
 * child click on a row posts a CouponSelectedEvent with that coupon's fields on the default
 * EventBus, then closes the sheet. The constructor does all setup in order: window animation,
 * content view, close button, then the list. This means the adapter exists before any
 * setCouponList call. An empty layout is shown inside the list's parent when there are no coupons.
 */
package com.lk.beautybuy.ui.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.event.CouponSelectedEvent;
import com.lk.beautybuy.ui.bean.CouponsBean;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class OrderCouponDialog extends BottomSheetDialog implements BaseQuickAdapter.OnItemChildClickListener {


    private BaseQuickAdapter<CouponsBean, BaseViewHolder> adapter;

    private Context context;

    public OrderCouponDialog(@NonNull Context context) {
        super(context, R.style.BaseDialog);
        this.context = context;
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialog_anim_bottom); //添加动画
        // The content must be set before the findViewById calls below, which search this layout.
        setContentView(R.layout.dialog_goods_coupon);
        findViewById(R.id.tv_close).setOnClickListener(v -> {
            dismiss();
        });
        initRecyclerView();

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data. Each setCouponList call replaces that list.
        CouponsBean item = this.adapter.getData().get(position);
        if (item != null) {
            // backtype is parsed as a decimal int here. A non-numeric value makes parseInt throw
            // NumberFormatException before anything is posted or dismissed.
            EventBus.getDefault().post(new CouponSelectedEvent(
                    item.id,
                    item.getBackStr(),
                    item.contype,
                    Integer.parseInt(item.backtype),
                    item.deduct,
                    item.discount
            ));
            dismiss();
        }
    }

    private void initRecyclerView() {
        RecyclerView rvCoupon = findViewById(R.id.rv_coupons);
        rvCoupon.setLayoutManager(new LinearLayoutManager(context));
        adapter = new OrderCouponAdapter(this, R.layout.item_coupon);
        rvCoupon.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_empty, (ViewGroup) rvCoupon.getParent());
        adapter.setOnItemChildClickListener(this);
    }

    public void setCouponList(@Nullable List<CouponsBean> coupons) {
        if (adapter != null) {
            adapter.setNewData(coupons);
        }
    }

}
