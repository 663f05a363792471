/*
 * Bottom sheet listing coupons in a RecyclerView. Tapping a child view of a row posts a
 * CouponEvent on the default EventBus and closes the sheet. The list is built in the constructor,
 * and setCoupons replaces its data afterwards.
 */
package com.lk.beautybuy.component.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.component.bean.CouponsBean;
import com.lk.beautybuy.event.CouponEvent;

import java.util.List;

public class OrderCouponDialog extends BottomSheetDialog implements BaseQuickAdapter.OnItemChildClickListener {

    private BaseQuickAdapter<CouponsBean, BaseViewHolder> adapter;
    private Context context;

    public OrderCouponDialog(@NonNull Context context) {
        super(context, R.style.BaseDialog);
        this.context = context;
        // The window animation and content view are set before initList, which looks up rv_list
        // inside that content view.
        getWindow().setWindowAnimations(R.style.dialog_anim_bottom);
        setContentView(R.layout.dialog_goods_coupon);
        findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());

        initList();
    }

    private void initList() {
        RecyclerView rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CouponListAdapter(this, R.layout.item_coupon);
        rvList.setAdapter(adapter);
        // The empty layout is attached to the RecyclerView's parent and appears while the data
        // list is empty.
        adapter.setEmptyView(R.layout.layout_empty, (ViewGroup) rvList.getParent());
        adapter.setOnItemChildClickListener(this);
    }

    public void setCoupons(@Nullable List<CouponsBean> couponsBeans) {
        if (null != adapter)
            adapter.setNewData(couponsBeans);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the dialog's own adapter field by position, not from the adapter parameter.
        CouponsBean couponsBean = this.adapter.getData().get(position);
        if (null == couponsBean)
            return;
       // backtype is parsed as a decimal int, so a non-numeric value throws NumberFormatException
       // before the event is posted.
       org.greenrobot.eventbus.EventBus.getDefault().post(new CouponEvent(couponsBean.id, couponsBean.getBackStr(),
               couponsBean.contype, Integer.parseInt(couponsBean.backtype), couponsBean.deduct, couponsBean.discount));
        dismiss();
    }
}
