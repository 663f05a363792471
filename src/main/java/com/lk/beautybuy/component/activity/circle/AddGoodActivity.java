/*
 * Shows a list of goods that the caller passes in the "result" intent extra, with 10dp white
 * spacing between rows. It hands the confirm button, item child clicks and search text changes to
 * helper listener objects that receive this activity. Those helpers are what act on the three list
 * fields.
 */
package com.lk.beautybuy.component.activity.circle;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lk.beautybuy.R;
import com.lk.beautybuy.base.BaseTopBarActivity;
import com.lk.beautybuy.component.adapter.GoodsListAdapter;
import com.lk.beautybuy.component.bean.GoodsBean;
import com.lk.beautybuy.utils.DensityUtils;
import com.lk.beautybuy.widget.ClearEditText;
import com.lk.beautybuy.widget.decoration.NormalLLRVDecoration;

import java.util.ArrayList;
import java.util.List;

public class AddGoodActivity extends BaseTopBarActivity {
    @BindView(R.id.recycler_view)
    RecyclerView good_list;
    @BindView(R.id.search_view)
    ClearEditText search_view;
    /**
     * Starts as an empty list, but initView replaces it with the intent's "result" extra, which is
     * null when the caller did not supply one.
     */
    private List<GoodsBean> selectedGoods = new ArrayList<>();
    GoodsListAdapter goodsAdapter;
    List<GoodsBean> displayGoods = new ArrayList<>();
    private List<GoodsBean> filteredGoods = new ArrayList<>();

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_add_good;
    }

    @Override
    public void initView(View view) {
        topBar.a("添加商品");
        topBar.setBackgroundColor(getResources().getColor(R.color.white));
        // The right-hand "确定" button is created with the standard QMUI right-button id, and its
        // clicks go to ConfirmClickListener.
        topBar.b("确定", R.id.qmui_topbar_item_right_btn).setOnClickListener(new ConfirmClickListener(this));
        topBar.a().setOnClickListener(v -> {
            onBackPressed();
        });
        // This unchecked cast assumes the extra was written as a serializable List of GoodsBean;
        // any other list element type only fails later, when an element is read as GoodsBean.
        selectedGoods = (List<GoodsBean>) getIntent().getSerializableExtra("result");
        good_list.setLayoutManager(new LinearLayoutManager(this));
        NormalLLRVDecoration decoration = new NormalLLRVDecoration(this, DensityUtils.
                dp2px(this, 10.0F), R.color.white);
        good_list.addItemDecoration(decoration);
        goodsAdapter = new GoodsListAdapter();
        good_list.setAdapter(goodsAdapter);
        // Assigns the same list object, not a copy, so a change made through displayGoods is also
        // seen through selectedGoods.
        displayGoods = selectedGoods;
        goodsAdapter.setOnItemChildClickListener(new GoodsSelectClickListener(this));

        search_view.addTextChangedListener(new SearchTextWatcher(this));

    }

}
