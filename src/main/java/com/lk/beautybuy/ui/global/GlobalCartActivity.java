/*
 * Shows the global shop cart as a single-page list where the user selects items, changes counts,
 * checks out or deletes. CommonListActivity drives the list through the overrides here: getAdapter
 * builds the cart adapter around the select-all box and price label, and loadData fetches the
 * whole cart through ShopApi into a callback. The top-bar button added in getTitleText switches
 * between checkout mode and delete mode. Settlement and deletion read the selected ids from
 * cartBean and do nothing while it is null.
 */
package com.lk.beautybuy.ui.global;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.CommonListActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.dialog.RoundCornerDialog;
import com.lk.beautybuy.ui.global.adapter.GlobalCartAdapter;
import com.lk.beautybuy.ui.global.bean.GlobalCartBean;

public class GlobalCartActivity extends CommonListActivity<GlobalCartBean.ListBean> implements GlobalCartAdapter.CartChangeCountListener, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.btn_order)
    Button btnOrder;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    /**
     * Created in getTitleText; its label text doubles as the mode flag that onEdit reads.
     */
    private Button editButton;

    /**
     * Not assigned by this class's own methods; each handler here that reads it checks it for null
     * first.
     */
    GlobalCartBean cartBean;
    GlobalCartAdapter cartAdapter;

    /**
     * Paging is off, so loadData ignores isRefresh and each load requests the full cart.
     */
    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_global_cart;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, GlobalCartActivity.class);
        context.startActivity(intent);
    }

    @Override
    public String getTitleText() {
        // The button is added as a side effect of building the title, so editButton is set only
        // once the base class asks for the title text.
        editButton = topBar.b("编辑", R.id.topbar_shopping_cart_r1);
        editButton.setOnClickListener(this::onEdit);
        return "购物车";
    }

    @Override
    public GlobalCartAdapter getAdapter() {
        // The adapter gets the select-all box and the price label directly, and reports count
        // changes back through onCountChanged.
        cartAdapter = new GlobalCartAdapter(cbSelectAll, tvTotalPrice);
        cartAdapter.setOnChangeCountListener(this);
        return cartAdapter;
    }

    @Override
    public void loadData(boolean isRefresh) {
        ShopApi.getCartList2(new CartLoadCallback(this, context));
    }

    @Override
    public void onInit(ViewFinder finder) {
        cbSelectAll.setOnCheckedChangeListener(this);
    }

    @OnClick({R.id.btn_order})
    public void settlement(View view) {
        if (cartBean == null) {
            return;
        }

        // An empty or null id string means nothing is selected, which shows a toast instead of
        // sending a request.
        if (!TextUtils.isEmpty(cartBean.settlementIds())) {
            ShopApi.submitCart(cartBean.settlementIds(), new CartOrderConfirmCallback(this, context));
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort("请选择要结算的商品");
        }
    }

    @OnClick({R.id.btn_delete})
    public void deleteGoods(View view) {
        if (cartBean == null) {
            return;
        }

        // The confirm callback reads deleteIds again when it fires, after the user has confirmed.
        if (cartBean.deleteIds().size() > 0) {
            new RoundCornerDialog().setTitle("提示")
                    .setContent("确定要删除商品吗？")
                    .setCallback(v -> ShopApi.removeFromCart(cartBean.deleteIds(), new CartRefreshCallback(this, context))).show(getSupportFragmentManager());
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort("请选择要删除的商品");
        }
    }

    @Override
    public void onCountChanged(GlobalCartBean.ListBean bean) {
        // Each count change is sent at once with the item id and its new total.
        ShopApi.updateCart(bean.id, bean.total, new CartNoopCallback(this, context));
    }

    /**
     * Updates three things together: the model's ischeckall flag (1 or 0), the box's icon and
     * every adapter row; with no cartBean only the icon and the rows change.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (cartBean != null) {
                cartBean.setIscheckall(1);
            }
            cbSelectAll.setButtonDrawable(R.mipmap.select);

            cartAdapter.selectAll();
        } else {
            if (cartBean != null) {
                cartBean.setIscheckall(0);
            }
            cbSelectAll.setButtonDrawable(R.mipmap.unselect);

            cartAdapter.deselectAll();
        }
    }

    /**
     * For a total of "12.50" the label reads 合计：¥12.50.
     */
    public void showTotalPrice(String totalPrice) {
        tvTotalPrice.setText("合计：¥" + totalPrice);
    }

    /**
     * The label 编辑 means checkout mode, and pressing the button switches to delete mode, hiding
     * the price and the order button; any other label switches back.
     */
    public void onEdit(View view) {
        String tag = editButton.getText().toString().trim();
        if (tag.equals("编辑")) {
            editButton.setText("完成");
            tvTotalPrice.setVisibility(View.INVISIBLE);
            btnOrder.setVisibility(View.GONE);
            btnDelete.setVisibility(View.VISIBLE);
        } else {
            editButton.setText("编辑");
            tvTotalPrice.setVisibility(View.VISIBLE);
            btnOrder.setVisibility(View.VISIBLE);
            btnDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Any child click opens the goods detail for that row's goodsid; a null item is ignored.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        GlobalCartBean.ListBean bean = (GlobalCartBean.ListBean) adapter.getItem(position);
        if (bean != null) {
            GlobalGoodsDetailActivity.start(context, bean.goodsid);
        }
    }
}
