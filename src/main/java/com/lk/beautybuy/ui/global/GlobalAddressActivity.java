/*
 * Lists the user's shipping addresses page by page through ShopApi.getAddressList2 and opens
 * GlobalAddOrModifyActivity to add or edit one. Both openings use request 10003, and a successful
 * result with data triggers onRefresh. When opened through startWithTag, tapping a row returns
 * that address to the caller as "selectAddress" and finishes.
 */
package com.lk.beautybuy.ui.global;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.base.CommonListActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.bean.AddressBean;
import com.lk.beautybuy.widget.decoration.CustomItemDecoration;

import java.io.Serializable;

/**
 * 设置 地址列表页面
 */
public class GlobalAddressActivity extends CommonListActivity<AddressBean.DataBean> {
    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new CustomItemDecoration(this, CustomItemDecoration.LAYOUT_TYPE.VERTICAL_LIST);
    }

    @Override
    public BaseQuickAdapter<AddressBean.DataBean, BaseViewHolder> getAdapter() {
        //绑定适配器和数据
        return new AddressListAdapter(this, R.layout.item_address);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is refreshed only when the form returned RESULT_OK with a non-null intent; any
        // other result leaves the list as it is.
        if (resultCode == RESULT_OK && requestCode == 10003 && data != null) {
            onRefresh();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_update:
                // Passes the row's bean as the "address_data" extra, which switches the form into
                // edit mode.
                GlobalAddOrModifyActivity.startForEdit(this, (Serializable) adapter.getData().get(position));
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AddressBean.DataBean address = (AddressBean.DataBean) adapter.getData().get(position);
        if (address != null) {
            Intent intent = getIntent();
            // Only the presence of "address_tag" is tested, not its value. Without it, a row tap
            // does nothing.
            if (intent.hasExtra("address_tag")) {//以选择地址方式打开
                intent.putExtra("selectAddress", address);//返回选中的地址
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void initData(ViewFinder finder) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list;
    }


    @Override
    public String getTopBarTitle() {
        Button button = topBar.addRightTextButton("添加",R.id.topbar_address_r1);
        button.setTextColor(activity.getResources().getColor(R.color.color_e3294d));
        button.setOnClickListener(view -> GlobalAddOrModifyActivity.start(activity));
        return "我的收货地址";
    }

    /**
     * The caller receives the result under request code 2005, with the chosen address in
     * "selectAddress".
     */
    public static void startWithTag(Context context, int tag) {
        Intent intent = new Intent(context, GlobalAddressActivity.class);
        intent.putExtra("address_tag", tag);
        ((Activity) context).startActivityForResult(intent, 2005);
    }

    @Override
    public void loadData(boolean isLoadMore) {
        // pageIndex comes from the list base class, and isLoadMore is passed to the callback,
        // which receives this activity.
        ShopApi.getAddressList2(pageIndex,new AddressListCallback(this,activity,isLoadMore));
    }
}
