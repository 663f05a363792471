/*
 * Lists VIP goods in a vertical list inside the shared CommonListActivity frame, with rows drawn
 * by MemberAdapter from item_open_member. loadData asks ShopApi.getVipGoods for the page in the
 * inherited pageIndex and passes the forward flag on to MemberListCallback. Tapping a row opens
 * GoodsDetailActivity for that item's id.
 */
package com.lk.beautybuy.ui.activity.center;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.activity.goods.GoodsDetailActivity;
import com.lk.beautybuy.ui.base.CommonListActivity;
import com.lk.beautybuy.ui.base.ViewFinder;
import com.lk.beautybuy.ui.bean.OpenMemberBean;

public class OpenMemberActivity extends CommonListActivity<OpenMemberBean> {


    public static void launch(Context context) {
        Intent intent = new Intent(context, OpenMemberActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_member;
    }

    @Override
    public String getBarTitle() {
        return "开通会员";
    }

    @Override
    public RecyclerView.LayoutManager loadContacts() {
        return new LinearLayoutManager(context);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Returning null leaves the list without a divider decoration.
        return null;
    }

    @Override
    public BaseQuickAdapter<OpenMemberBean, BaseViewHolder> getAdapter() {
        return new MemberAdapter(this, R.layout.item_open_member);
    }

    @Override
    public void bindData(ViewFinder header) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OpenMemberBean item = (OpenMemberBean) adapter.getItem(position);
        // getItem can yield null for a position outside the adapter's data, so such taps are
        // ignored.
        if (item != null) {
            GoodsDetailActivity.start(context, item.id);
        }
    }

    @Override
    public void loadData(boolean forward) {
        // The page requested depends on pageIndex as the base class manages it. The callback
        // receives the activity, the context and the forward flag.
        ShopApi.getVipGoods(pageIndex, new MemberListCallback(this, context, forward));
    }
}
