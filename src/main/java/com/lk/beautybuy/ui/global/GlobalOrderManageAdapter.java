/*
 * Binds one order row: the order number, the status and an HTML total line, click hooks for the
 * seven action buttons, and a nested list of the order's goods. Setup that depends on the order
 * status is handed to the fragment.
 */
package com.lk.beautybuy.ui.global;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.global.adapter.GlobalGoodsListAdapter;
import com.lk.beautybuy.ui.global.bean.GlobalOrderManageBean;

class GlobalOrderManageAdapter extends BaseQuickAdapter<GlobalOrderManageBean.ListBean, BaseViewHolder> {
    final GlobalOrderManageFragment fragment;

    GlobalOrderManageAdapter(GlobalOrderManageFragment globalOrderManageFragment, int layoutResId) {
        super(layoutResId);
        this.fragment = globalOrderManageFragment;
    }

    @Override
    protected void convert(BaseViewHolder h, final GlobalOrderManageBean.ListBean item) {
        // With 2 goods and a price of 99.00 this reads 共2个商品 实付:￥99.00, with the price part
        // coloured through a font tag that Html.fromHtml turns into a span.
        String text = "共" + item.goods.size() + "个商品 实付:<font color= '#E3294D'>￥" + item.price + "</font>";
        h.setText(R.id.tv_orderno, item.ordersn).setText(R.id.tv_statusstr, item.statusstr).setText(R.id.tv_total_price, Html.fromHtml(text)).addOnClickListener(R.id.tv_cancel_order).addOnClickListener(R.id.tv_confirm_payment).addOnClickListener(R.id.tv_confirm_receive).addOnClickListener(R.id.tv_to_evaluate).addOnClickListener(R.id.tv_delete_order).addOnClickListener(R.id.tv_check_logistics).addOnClickListener(R.id.tv_check_progress);
        this.fragment.bindItemView(h, item);
        // A new child adapter and layout manager are created on each bind, and tapping any goods
        // row opens the details of the whole order.
        BaseQuickAdapter adapter = new GlobalGoodsListAdapter(item.goods);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> GlobalOrderDetailsActivity.start(fragment.getContext(), item));
        RecyclerView child = h.getView(R.id.rv_shop_list);
        child.setLayoutManager(new LinearLayoutManager(mContext));
        child.setHasFixedSize(true);
        // Nested scrolling is turned off so the outer list handles scrolling.
        child.setNestedScrollingEnabled(false);
        child.setAdapter(adapter);
    }
}
