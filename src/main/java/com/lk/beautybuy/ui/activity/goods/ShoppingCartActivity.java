/*
 * Shows the shopping cart as an expandable list of grouped goods, with select-all, settlement, and
 * an edit mode that swaps the order button for a delete button. Loading calls ShopApi with a
 * CartLoadCallback, which stores the result in cartBean and then calls showCartList. A deletion
 * reloads the cart through reloadCart. A quantity change reported by the adapter is sent to the
 * server without a reload. cartBean stays null until the first load succeeds, and delete and
 * settle do nothing while it is null.
 */
package com.lk.beautybuy.ui.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.adapter.ShoppingCarAdapter;
import com.lk.beautybuy.ui.base.CommonTitleActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.bean.ShoppingCarBean;
import com.lk.beautybuy.ui.dialog.RoundCornerDialog;

import java.util.List;

public class ShoppingCartActivity extends CommonTitleActivity implements ExpandableListView.OnGroupClickListener, CompoundButton.OnCheckedChangeListener, ShoppingCarAdapter.OnChangeCountListener {
    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.elv_shopping_car)
    ExpandableListView elvShoppingCar;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.btn_order)
    Button btnOrder;
    @BindView(R.id.btn_delete)
    Button btnDelete;

    /**
     * Recreated on each setupAdapter call, which also attaches it to the list view again.
     */
    private ShoppingCarAdapter cartAdapter;
    private Button editButton;
    /**
     * The last successfully loaded cart; delete and settle take the selected ids from it.
     */
    ShoppingCarBean cartBean = null;

    public static void start(Context context) {
        Intent intent = new Intent(context, ShoppingCartActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    public void initView(ViewFinder finder) {
        // The empty layout is set before loading so an empty result can show the no-content view.
        stateView.setEmptyResource(R.layout.view_shopping_cart_no_content);

        // Toggling select-all calls onCheckedChanged, which selects or clears every item.
        cbSelectAll.setOnCheckedChangeListener(this);

        setupAdapter();
        reloadCart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume repeats the setup and the reload, so each return to the screen fetches the cart
        // again.
        stateView.setEmptyResource(R.layout.view_shopping_cart_no_content);
        cbSelectAll.setOnCheckedChangeListener(this);
        setupAdapter();
        reloadCart();
    }

    @Override
    public String getTitleText() {
        // The edit button is created while the title is built. showCartList and onEdit use
        // editButton, so it must exist before the first cart load returns.
        editButton = topBar.addRightTextButton("编辑", R.id.topbar_shopping_cart_r1);
        editButton.setOnClickListener(this::onEdit);
        return "购物车";
    }

    private void setupAdapter() {
        // The adapter receives the select-all box and the total-price label directly.
        cartAdapter = new ShoppingCarAdapter(context, cbSelectAll, tvTotalPrice);
        cartAdapter.setOnChangeCountListener(this);
        elvShoppingCar.setAdapter(cartAdapter);
        // Group clicks are consumed in onGroupClick, so groups cannot be collapsed by tapping.
        elvShoppingCar.setOnGroupClickListener(this);
    }

    final void reloadCart() {
        ShopApi.getCartList(new CartLoadCallback(this, context));
    }

    void showCartList(List<ShoppingCarBean.ListBean> list) {
        // A null or empty list shows the empty-state layout and leaves the adapter's data
        // unchanged.
        if (list != null && list.size() > 0) {
            stateView.showContent();
            cartAdapter.setData(list);
            // Every group is expanded once the data is set.
            for (int i = 0; i < cartAdapter.getGroupCount(); i++) {
                elvShoppingCar.expandGroup(i);
            }

            // Each non-empty load resets the screen to normal mode: the edit label is restored,
            // the total and the order button are shown, and delete is hidden.
            editButton.setText("编辑");
            editButton.setVisibility(View.VISIBLE);
            tvTotalPrice.setVisibility(View.VISIBLE);
            btnOrder.setVisibility(View.VISIBLE);
            btnDelete.setVisibility(View.GONE);
        } else {
            stateView.showEmpty();
        }
    }

    /**
     * 全部商品
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking swaps the drawable and selects all goods; unchecking clears them all.
        if (isChecked) {
            cbSelectAll.setButtonDrawable(R.mipmap.select);
            cartAdapter.selectAll();
        } else {
            cbSelectAll.setButtonDrawable(R.mipmap.unselect);
            cartAdapter.unselectAll();
        }
    }

    @Override
    public void updateGoodsCount(ShoppingCarBean.ListBean.GoodsBean goodsBean) {
        // Sends the item's id, new total and option id; the server's reply does not refresh the
        // list.
        ShopApi.updateCartItem(goodsBean.id, goodsBean.total, goodsBean.option_id, new CartGoodsUpdateCallback(this, context));
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        //禁止ExpandableListView 点击item 后item收缩不可用
        return true;
    }

    public void onEdit(View view) {
        // The mode is read from the button's own label. The edit label switches to edit mode, and
        // any other label switches back to normal mode.
        if (editButton.getText().toString().trim().equals("编辑")) {
            editButton.setText("完成");
            // INVISIBLE keeps the total's space in the bar, while GONE removes the order button's
            // space.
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
     * 删除
     */
    @OnClick(R.id.btn_delete)
    public void deleteGoods(View v) {
        // Nothing has loaded yet, so there is nothing to delete.
        if (cartBean == null) {
            return;
        }
        // The confirmation dialog appears only when at least one id is selected; with none, a
        // toast asks for a selection.
        if (cartBean.deleteIds().size() > 0) {
            new RoundCornerDialog().setTitle("提示").setContent("确定要删除商品吗？").setCallback(view -> deleteSelected()).show(getSupportFragmentManager());
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort("请选择要删除的商品");
        }
    }

    private void deleteSelected() {
        // The ids are read again when the dialog is confirmed, not when it was opened.
        ShopApi.removeCartItems(cartBean.deleteIds(), new CartDeleteCallback(this, context));
    }

    /**
     * 结算
     */
    @OnClick(R.id.btn_order)
    public void settlement(View v) {
        if (cartBean == null) {
            return;
        }
        // Settlement submits the same selected-id list that deletion uses; with none selected, a
        // toast is shown instead.
        if (cartBean.deleteIds().size() > 0) {
            ShopApi.submitCart(cartBean.deleteIds(), new CartSettlementCallback(this, context));
        } else {
            com.blankj.utilcode.util.ToastUtils.showShort("请选择要结算的商品");
        }
    }
}
