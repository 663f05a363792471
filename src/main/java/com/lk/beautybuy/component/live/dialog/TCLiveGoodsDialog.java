/*
 * Shows the room's goods in a bottom sheet. convert attaches a list adapter and loads goods for
 * the current keyword, and GoodsListCallback receives the response along with this dialog. Tapping
 * a child view in a row opens that product's detail screen.
 */
package com.lk.beautybuy.component.live.dialog;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ApiService;
import com.lk.beautybuy.base.CommonDialogFragment;
import com.lk.beautybuy.base.CommonViewHolder;
import com.lk.beautybuy.component.activity.goods.GoodsDetailActivity;
import com.lk.beautybuy.component.bean.HomeGoodsBean;

public class TCLiveGoodsDialog extends CommonDialogFragment implements BaseQuickAdapter.OnItemChildClickListener {

    BaseQuickAdapter<HomeGoodsBean.ListBean, BaseViewHolder> adapter;

    boolean hasKeyword = false;
    private String keyword = "";

    /**
     * Read once by convert when it issues the load, so it has to be set before the dialog builds
     * its view.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setHasKeyword(boolean hasKeyword) {
        this.hasKeyword = hasKeyword;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_goods;
    }

    @Override
    public void configure() {
        setGravity(Gravity.BOTTOM);
        setAnimInType(AnimInType.BOTTOM);
    }

    public BaseQuickAdapter<HomeGoodsBean.ListBean, BaseViewHolder> createAdapter() {
        return new GoodsAdapter(this, R.layout.item_store_goods);
    }

    @Override
    public void convert(CommonViewHolder baseViewHolder, CommonDialogFragment dialog) {
        RecyclerView rv = (RecyclerView) baseViewHolder.getView(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = createAdapter();
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        // The second argument is always an empty string in this dialog.
        ApiService.loadGoods(keyword, "", new GoodsListCallback(this, getContext()));
    }

    @OnClick(R.id.iv_close)
    public void iv_close() {
        dismiss();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        // Looks the row up through the adapter field; when getItem gives null nothing opens,
        // otherwise the goods id and its room id are passed to GoodsDetailActivity.start.
        HomeGoodsBean.ListBean goods = this.adapter.getItem(i);
        if (goods != null) {
            GoodsDetailActivity.start(getContext(), goods.id, goods.roomid);
        }
    }
}
