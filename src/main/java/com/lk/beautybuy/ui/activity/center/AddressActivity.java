/*
 * Lists the user's delivery addresses page by page on top of CommonListActivity, loading each page
 * from ShopApi with the current pageIndex. The add button and each item's edit button open
 * AddOrModifyActivity for a result with request code 10003. A successful return feeds the returned
 * AddressBean back into the list. When the screen is started through startForResult, the
 * "address_tag" extra marks picking mode, in which tapping an item returns it as "selectAddress"
 * and closes the screen.
 */
package com.lk.beautybuy.ui.activity.center;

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
 * 地址选择、管理列表
 */
public class AddressActivity extends CommonListActivity<AddressBean.DataBean> {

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
        return new AddressListAdapter(this, R.layout.item_address);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to request code 10003 with RESULT_OK; a missing intent or a missing
        // "result_address_data" bean leaves the list as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 10003) {
            if (data == null) return;
            AddressBean addressBean = (AddressBean) data.getSerializableExtra("result_address_data");
            if (addressBean == null) {
                return;
            }
            // Passes the returned page data and page_size to loadDataWithMin, with both flags set
            // to true.
            loadDataWithMin(true, addressBean.data, addressBean.page_size, true);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the edit button is handled; other child views of an item do nothing.
        if (view.getId() == R.id.tv_update) {
            //修改收货地址
            AddOrModifyActivity.start(this, (Serializable) adapter.getData().get(position));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AddressBean.DataBean dataBean = (AddressBean.DataBean) adapter.getData().get(position);
        if (dataBean == null) {
            return;
        }

        // Reuses the launching intent as the result, so the caller also gets back its
        // "address_tag" extra alongside "selectAddress".
        Intent intent = getIntent();
        // Only the extra's presence is checked, so after a plain start() a tap does nothing.
        if (intent.hasExtra("address_tag")) {
            intent.putExtra("selectAddress", dataBean);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public String getTitleText() {
        Button button = topBar.b("添加", R.id.topbar_address_r1);
        button.setTextColor(context.getResources().getColor(R.color.color_e3294d));
        button.setOnClickListener(view -> {
            AddOrModifyActivity.start(context);
        });
        return "地址管理";
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, AddressActivity.class);
        context.startActivity(intent);
    }

    public static void startForResult(Context context, int requestCode) {
        Intent intent = new Intent(context, AddressActivity.class);
        // The given requestCode is stored only as the extra's value, while the screen is launched
        // with request code 2005, so callers must match 2005 in their onActivityResult.
        intent.putExtra("address_tag", requestCode);
        ((Activity) context).startActivityForResult(intent, 2005);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_list;
    }

    @Override
    public void initView(ViewFinder finder) {

    }


    @Override
    public void loadData(boolean isFirstPage) {
        // isFirstPage is handed on to AddressListCallback together with this list screen.
        ShopApi.getAddressList(pageIndex, new AddressListCallback(this, context, isFirstPage));
    }
}
