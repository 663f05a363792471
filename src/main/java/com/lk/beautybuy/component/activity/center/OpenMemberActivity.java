/*
 * Shows a paged list of membership offers and opens the goods detail screen for a tapped row. The
 * base list activity drives it: it asks this class for the layout, title, layout manager, adapter
 * and decoration, then calls loadData with the current page held in mPage. OpenMemberDataCallback
 * handles the reply for that request.
 */
package com.lk.beautybuy.component.activity.center;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.CommonListActivity;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.activity.goods.GoodsDetailActivity;
import com.lk.beautybuy.component.bean.OpenMemberBean;

/**
 * describe： 开通会员界面
 */
public class OpenMemberActivity extends CommonListActivity<OpenMemberBean> {
    /**
     * No extras are put on the intent, because the list is fetched through ApiService page by
     * page.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OpenMemberActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void initData(CommonViewHolder holder) {

    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    public BaseQuickAdapter<OpenMemberBean, BaseViewHolder> getAdapter() {
        return new OpenMemberAdapter(this, R.layout.item_open_member);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The null check drops the tap when the adapter finds no item at the position, so no
        // detail screen opens without an id.
        OpenMemberBean bean = (OpenMemberBean) adapter.getItem(position);
        if(bean != null){
            GoodsDetailActivity.start(mContext, bean.id);
        }
    }


    @Override
    public void loadData(boolean isRefresh) {
        // mPage selects the page to request, and isRefresh travels with the callback that handles
        // the reply for either a refresh or a further page.
        ApiService.getOpenMemberList(mPage, new OpenMemberDataCallback(this, mContext, isRefresh));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_member;
    }

    @Override
    public String getTitleText() {
        return "开通会员";
    }
}
