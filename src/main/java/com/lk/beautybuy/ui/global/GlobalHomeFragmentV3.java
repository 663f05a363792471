/*
 * Shows the user's global shopping cart as a list. loadData fetches the cart through
 * ShopApi.getCartList2, and showing the tab again reloads it. The adapter is given the select-all
 * box and the total-price view so that it can update them. An edit button in the host's top bar
 * switches the bottom bar between settlement mode, with the total and the order button, and delete
 * mode, with the delete button. Deleting and settling both read the selected ids from cartBean and
 * do nothing while it is null.
 */
package com.lk.beautybuy.ui.global;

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
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.CommonListFragment;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.dialog.RoundCornerDialog;
import com.lk.beautybuy.ui.global.adapter.GlobalCartAdapter;
import com.lk.beautybuy.ui.global.bean.GlobalCartBean;

public class GlobalHomeFragmentV3 extends CommonListFragment<GlobalCartBean.ListBean> implements GlobalCartAdapter.CartChangeCountListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.btn_order)
    Button btnOrder;
    @BindView(R.id.btn_delete)
    Button btnDelete;

    GlobalCartAdapter cartAdapter;

    private GlobalHomeActvity activity;

    @Override
    public BaseQuickAdapter<GlobalCartBean.ListBean, BaseViewHolder> createAdapter() {
        // cartAdapter is kept in a field because onCheckedChanged calls its selectAll and
        // deselectAll. Registering this fragment as the count listener sends each quantity change
        // to onCountChanged.
        cartAdapter = new GlobalCartAdapter(cbSelectAll, tvTotalPrice);
        cartAdapter.setOnChangeCountListener(this);
        return cartAdapter;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Each time the tab is shown, the cart is fetched again and the bottom bar is reset to
            // settlement mode. This matches the new button text "编辑", which onEditClick reads as
            // "not editing".
            loadData(true);
            activity.getTopBar().d();
            // The edit button is made again on every show. Its text is the only record of the edit
            // mode.
            editButton = activity.getTopBar().b("编辑", R.id.topbar_shopping_cart_r1);
            editButton.setOnClickListener(this::onEditClick);
            tvTotalPrice.setVisibility(View.VISIBLE);
            btnOrder.setVisibility(View.VISIBLE);
            btnDelete.setVisibility(View.GONE);
        }
    }

    @Override
    protected void refreshTopBar() {
        activity.getTopBar().d();
        // Unlike onHiddenChanged, this path resets the button text but leaves the bottom-bar
        // visibility as it is.
        editButton = activity.getTopBar().b("编辑", R.id.topbar_shopping_cart_r1);
        editButton.setOnClickListener(this::onEditClick);
    }

    /**
     * rv_cart item 点击事件
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        GlobalCartBean.ListBean item = (GlobalCartBean.ListBean) adapter.getItem(position);
        // Guards positions for which the adapter returns no item.
        if (item != null) {
            GlobalGoodsDetailActivity.start(getContext(), item.goodsid);
        }

    }

    @OnClick(R.id.btn_delete)
    public void deleteGoods(View view) {
        if (cartBean == null) {
            return;
        }

        // deleteIds() is read once here and again when the dialog is confirmed. A selection
        // changed while the dialog is open is therefore what gets removed, and the removal then
        // refreshes through RefreshCallback.
        if (cartBean.deleteIds().size() > 0) {
            new RoundCornerDialog().setTitle("提示").setContent("确定要删除商品吗？").setCallback((v) -> {
                // 从购物车中移除商品
                ShopApi.removeFromCart(cartBean.deleteIds(), new RefreshCallback(GlobalHomeFragmentV3.this, getContext()));
            }).show(getChildFragmentManager());
        } else {
            ToastUtils.showShort("请选择要删除的商品");
        }
    }

    @OnClick(R.id.btn_order)
    public void settlement(View view) {
        if (cartBean == null) {
            return;
        }
        // TextUtils.isEmpty treats both null and "" as "nothing selected".
        if (!TextUtils.isEmpty(cartBean.settlementIds())) {
            //提交购物车
            ShopApi.submitCart(cartBean.settlementIds(), new OrderSubmitCallback(this, getContext()));
        } else {
            ToastUtils.showShort("请选择要结算的商品");
        }
    }

    @Override
    public void onCountChanged(GlobalCartBean.ListBean bean) {
        // Each quantity change is sent to the server at once, using the row's id and its new
        // total.
        ShopApi.updateCart(bean.id, bean.total, new EmptyStringCallback(this, getContext()));
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    public void updateTotalPrice(String totalPrice) {// 总价
        // The string is used unformatted: "12.50" shows as "合计：¥12.50".
        tvTotalPrice.setText("合计：¥" + totalPrice);
    }

    @Override
    protected boolean isRefreshable() {
        // Pull-to-refresh is off; fresh data comes from the reload in onHiddenChanged.
        return false;
    }

    @Override
    protected void onAttachContext(Context context) {
        super.onAttachContext(context);
        activity = (GlobalHomeActvity) context;
    }


    GlobalCartBean cartBean;

    private Button editButton;

    public void onEditClick(View view) {
        // Example: when the text is "编辑", it becomes "完成". The total becomes INVISIBLE, keeping
        // its layout space, the order button becomes GONE and the delete button is shown. Any
        // other text switches back.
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
    public void loadData(boolean isLoadMore) {
        // isLoadMore is ignored; the whole cart is always fetched in one request.
        ShopApi.getCartList2(new CartDataCallback(this, getContext()));
    }


    @Override
    public void initView(ViewFinder viewFinder) {
        //点击全选
        cbSelectAll.setOnCheckedChangeListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_global_home_v3;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // The check-all flag (1 or 0) is written only when a cart has loaded, but the adapter
            // is told to select or deselect in either case.
            if (cartBean != null) cartBean.setIscheckall(1);
            cbSelectAll.setButtonDrawable(R.mipmap.select);
            cartAdapter.selectAll();
        } else {
            if (cartBean != null) cartBean.setIscheckall(0);
            cbSelectAll.setButtonDrawable(R.mipmap.unselect);
            cartAdapter.deselectAll();
        }
    }

}
