/*
 * Renders each virtual-order entry as a row with its title, a click target on card_on, and a
 * nested vertical list of the entry's key/value pairs filled by an AddressTypeListAdapter. The ll
 * block is visible only when the entry's url is non-empty. Rows are recycled, so every bind gives
 * the nested RecyclerView a new layout manager and adapter. Its divider is added only once per
 * view, and a tag records that it is there.
 */
package com.lk.beautybuy.component.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.component.bean.OrderDetailsBean;
import com.lk.beautybuy.utils.DensityUtils;
import com.lk.beautybuy.widget.decoration.NormalLLRVDecoration;

public class AddressListAdapter extends BaseQuickAdapter<OrderDetailsBean.OrdervirtualBean, BaseViewHolder> {

    /**
     * Refers only to the nested adapter of the row bound most recently, because each convert call
     * replaces it.
     */
    private AddressTypeListAdapter typeAdapter;

    public AddressListAdapter() {
        super(R.layout.item_address_list, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailsBean.OrdervirtualBean item) {
        helper.setText(R.id.tv_title, item.title)
                .addOnClickListener(R.id.card_on);
        RecyclerView recyclerView = helper.getView(R.id.type);
        LinearLayout ll = helper.getView(R.id.ll);
        // Both branches set visibility explicitly because a recycled row keeps whatever visibility
        // its previous item left on it.
        if (TextUtils.isEmpty(item.url)) {
            ll.setVisibility(View.GONE);
        } else {
            ll.setVisibility(View.VISIBLE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        typeAdapter = new AddressTypeListAdapter();
        // A recycled RecyclerView keeps its item decorations. The Boolean tag stored under
        // R.id.type marks that the divider was already added, so rebinding the view does not stack
        // a second divider.
        if (recyclerView.getTag(R.id.type) == null) {
            recyclerView.addItemDecoration(new NormalLLRVDecoration(mContext, DensityUtils.dp2px(mContext, 0.1f), R.color.line));
            recyclerView.setTag(R.id.type, Boolean.TRUE);
        }
        recyclerView.setAdapter(typeAdapter);
        typeAdapter.setNewData(item.list);
    }
}
