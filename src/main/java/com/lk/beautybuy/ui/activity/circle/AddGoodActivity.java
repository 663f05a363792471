/*
 * Screen for choosing goods. It takes an already chosen list from the launching intent under the
 * "result" key and shows a list of goods with a search field above it. It also requests the first
 * page of store goods. Item child clicks, search text changes and the top bar's right-hand button
 * are each handled by a helper object that receives this activity.
 */
package com.lk.beautybuy.ui.activity.circle;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lk.beautybuy.R;
import com.lk.beautybuy.api.ShopApi;
import com.lk.beautybuy.ui.adapter.GoodsListAdapter;
import com.lk.beautybuy.ui.base.BaseTopBarActivity;
import com.lk.beautybuy.ui.bean.GoodsBean;
import com.lk.beautybuy.utils.AppUtils;
import com.lk.beautybuy.widget.ClearEditText;
import com.lk.beautybuy.widget.decoration.NormalLLRVDecoration;

import java.util.ArrayList;
import java.util.List;

public class AddGoodActivity extends BaseTopBarActivity {


    @BindView(R.id.recycler_view)
    RecyclerView good_list;
    @BindView(R.id.search_view)
    ClearEditText search_view;
    GoodsListAdapter adapter;
    /**
     * Replaced in initView by the intent's "result" extra. goods is then set to this same list
     * object, so both fields point to one list rather than to copies.
     */
    private List<GoodsBean> intentGoods = new ArrayList<>();
    List<GoodsBean> goods = new ArrayList<>();

    List<GoodsBean> cachedGoods = new ArrayList<>();

    @Override
    public void initView(View root) {
        topBar.a("添加商品");
        topBar.setBackgroundColor(getResources().getColor(R.color.white));
        topBar.b("确定", R.id.qmui_topbar_item_right_btn)
                .setOnClickListener(new ConfirmGoodsClickListener(this));
        topBar.a().setOnClickListener(v -> onBackPressed());
        intentGoods = (List<GoodsBean>) getIntent().getSerializableExtra("result");
        good_list.setLayoutManager(new LinearLayoutManager(this));
        // Items are separated by a white 10 dp gap, converted to pixels for the current screen
        // density.
        NormalLLRVDecoration decoration = new NormalLLRVDecoration(this, AppUtils.dpToPx(this, 10.0F), R.color.white);
        good_list.addItemDecoration(decoration);
        adapter = new GoodsListAdapter();
        good_list.setAdapter(adapter);
        goods = intentGoods;
        adapter.setOnItemChildClickListener(new GoodsCheckListener(this));

        search_view.addTextChangedListener(new GoodsSearchWatcher(this));
        // Only page 1 of the store goods is requested here; no later page is requested anywhere in
        // this class.
        ShopApi.getStoreGoods(1, new LinkableGoodsCallback(this, this));
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.activity_add_good;
    }
}
