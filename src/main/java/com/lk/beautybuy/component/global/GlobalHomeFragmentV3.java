/*
 * Shows the shopping cart as a single unpaged list backed by GlobalCartAdapter, which reports
 * quantity changes back through changeCount. A top-bar edit button switches the bottom bar between
 * ordering mode (total and order button) and deleting mode (delete button). Each time the tab is
 * shown again, the cart reloads and the view returns to ordering mode. Loading, count changes,
 * deletion and settlement are all sent through ApiService to callbacks that receive this fragment.
 * Delete and settle read the selection from cartBean and do nothing while it is null.
 */
package com.lk.beautybuy.component.global;

import android.content.Context;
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

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.CommonListFragment;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.dialog.RoundCornerDialog;
import com.lk.beautybuy.component.global.adapter.GlobalCartAdapter;
import com.lk.beautybuy.component.global.bean.GlobalCartBean;

public class GlobalHomeFragmentV3 extends CommonListFragment<GlobalCartBean.ListBean>
        implements GlobalCartAdapter.CartChangeListener, CompoundButton.OnCheckedChangeListener {

    private GlobalHomeActvity hostActivity;
    GlobalCartAdapter cartAdapter;
    /**
     * Read by deleteGoods, settlement and onCheckedChanged; each of them checks for null first.
     */
    GlobalCartBean cartBean;
    private Button editButton;

    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.btn_order)
    Button btnOrder;
    @BindView(R.id.btn_delete)
    Button btnDelete;

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    /**
     * For example, "12.50" is shown as "合计：¥12.50" ("Total: ¥12.50").
     */
    public void setTotalPrice(String price) {
        tvTotalPrice.setText("合计：¥" + price);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    protected void loadData() {
        hostActivity.getTopBar().d();
        // The returned button is kept so toggleEditMode can read and change its text.
        editButton = hostActivity.getTopBar().b("编辑", R.id.topbar_shopping_cart_r1);
        editButton.setOnClickListener(this::toggleEditMode);
    }

    public void toggleEditMode(View view) {

        // The mode is read from the button's own text. Trace: "编辑" (Edit) becomes "完成" (Done), the
        // total hides but keeps its space, the order button leaves the layout and delete appears.
        // Any other text takes the else branch back to ordering mode.
        if (editButton.getText().toString().trim().equals("编辑")) {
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

    @Override
    public BaseQuickAdapter<GlobalCartBean.ListBean, BaseViewHolder> createAdapter() {
        cartAdapter = new GlobalCartAdapter(cbSelectAll, tvTotalPrice);
        // Registers this fragment to receive the adapter's changeCount calls.
        cartAdapter.setOnChangeCountListener(this);
        return cartAdapter;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_global_home_v3;
    }

    @Override
    protected void onAttachContext(Context context) {
        super.onAttachContext(context);
        hostActivity = (GlobalHomeActvity) context;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Reloads on every reshow. The lines below recreate the button with its "Edit" text
            // and set the bottom bar to match, so the text and the mode agree.
            loadCartData(true);
            hostActivity.getTopBar().d();
            editButton = hostActivity.getTopBar().b("编辑", R.id.topbar_shopping_cart_r1);
            editButton.setOnClickListener(this::toggleEditMode);
            tvTotalPrice.setVisibility(View.VISIBLE);
            btnOrder.setVisibility(View.VISIBLE);
            btnDelete.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btn_delete)
    public void deleteGoods(View view) {
        if (cartBean == null) {
            return;
        }

        // deleteIds() is called again inside the confirm listener, so the request sends the
        // selection as it stands when the user confirms.
        if (cartBean.deleteIds().size() > 0) {
            new RoundCornerDialog().setTitle("提示").setMessage("确定要删除商品吗？").setConfirmListener(v -> {
                // Sent only when the dialog is confirmed; cancelling sends nothing.
                ApiService.deleteCartGoods(cartBean.deleteIds(), new GlobalCartDeleteCallback(this, getContext()));
            }).show(getChildFragmentManager());
        } else {
            // Shows "Please select the items to delete".
            ToastUtils.showShort("请选择要删除的商品");
        }
    }

    /*
     * 监听全选
     * */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked sets ischeckall to 1, shows the select icon and selects every item; unchecked
        // sets it to 0, shows the unselect icon and clears the selection.
        if (isChecked) {
            if (cartBean != null) cartBean.setIscheckall(1);
            cbSelectAll.setButtonDrawable(R.mipmap.select);
            cartAdapter.selectAll();
        } else {
            if (cartBean != null) cartBean.setIscheckall(0);
            cbSelectAll.setButtonDrawable(R.mipmap.unselect);
            cartAdapter.unselectAll();
        }
    }

    @Override
    public void loadCartData(boolean isRefresh) {
        ApiService.getCartList(new GlobalCartListCallback(this, getContext()));
    }

    @Override
    public void initView(CommonViewHolder viewHolder) {
        cbSelectAll.setOnCheckedChangeListener(this);
    }

    @Override
    public void changeCount(GlobalCartBean.ListBean listBean) {
        // Sends the item's id together with its current total value.
        ApiService.changeCartCount(listBean.id, listBean.total, new GlobalCartCountCallback(this, getContext()));

    }

    @OnClick(R.id.btn_order)
    public void settlement(View view) {
        if (cartBean == null) {
            return;
        }

        // A null or empty id string means nothing is selected, and a "Please select items to
        // settle" toast is shown instead.
        if (!TextUtils.isEmpty(cartBean.settlementIds())) {
            ApiService.settleCart(cartBean.settlementIds(), new GlobalSettlementCallback(this, getContext()));
        } else {
            ToastUtils.showShort("请选择要结算的商品");
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes every adapter item is a ListBean; a null item is ignored, otherwise the
        // goods detail for its goodsid opens.
        GlobalCartBean.ListBean listBean = (GlobalCartBean.ListBean) adapter.getItem(position);
        if (listBean != null) GlobalGoodsDetailActivity.start(getContext(), listBean.goodsid);
    }
}
