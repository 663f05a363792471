/*
 * Binds one order row in the order management list. Each row gets its order number, status text, a
 * styled total line and click registration for seven action buttons. It then asks the owning
 * fragment which buttons to show, and fills a nested list of the order's goods.
 */
package com.lk.beautybuy.ui.activity.order;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.ui.adapter.OrderShopListAdapter;
import com.lk.beautybuy.ui.bean.OrderManageBean;

class OrderManageAdapter extends BaseQuickAdapter<OrderManageBean.ListBean, BaseViewHolder> {
    final OrderManageFragment fragment;

    OrderManageAdapter(final OrderManageFragment fragment, final int n) {
        super(n);
        this.fragment=fragment;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final OrderManageBean.ListBean listBean) {
        // Builds HTML from the goods count and the price. For 3 goods costing 12.50, the values 3
        // and 12.50 are joined between the fixed text pieces. The price sits in a font tag with
        // colour #E3294D, which Html.fromHtml turns into coloured text.
        final String s = "\u5171" + listBean.goods.size() + "\u4e2a\u5546\u54c1 " + "\u5b9e\u4ed8:" + "<font color= '#E3294D'>" + "\uffe5" + listBean.price + "</font>";
        // Each id registered here is one of the cases in the fragment's onItemChildClick switch,
        // so adding a button needs both places.
        baseViewHolder.setText(R.id.tv_orderno, listBean.orderno)
                .setText(R.id.tv_statusstr, listBean.statusstr)
                .setText(R.id.tv_total_price, Html.fromHtml(s))
                .addOnClickListener(R.id.tv_cancel_order)
                .addOnClickListener(R.id.tv_confirm_payment)
                .addOnClickListener(R.id.tv_confirm_receive)
                .addOnClickListener(R.id.tv_to_evaluate)
                .addOnClickListener(R.id.tv_delete_order)
                .addOnClickListener(R.id.tv_check_logistics)
                .addOnClickListener(R.id.tv_check_progress);

        // Visibility comes after listener registration. A hidden button keeps its listener but
        // can't be tapped.
        fragment.updateItemButtons(baseViewHolder, listBean);

        // Position and the activity's lvType are written onto the bean before it goes to
        // OrderShopListAdapter, which receives the whole bean.
        listBean.setLayoutPosition(baseViewHolder.getLayoutPosition());
        listBean.setLv_type(this.fragment.mActivity.lvType);

        // A fresh nested adapter is made on every bind. Nested scrolling is off so that only the
        // outer list scrolls.
        final OrderShopListAdapter orderShopListAdapter = new OrderShopListAdapter(listBean);
        final RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.rv_shop_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.mContext));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(orderShopListAdapter);
    }
}
